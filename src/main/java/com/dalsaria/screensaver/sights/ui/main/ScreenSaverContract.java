/*
 * Defines the MVP contract for the screen saver: the presenter loads and downloads the feed and
 * resolves covers, and the viewer receives the item list, each cover and an ad image URL.
 */
package com.dalsaria.screensaver.sights.ui.main;

import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;
import com.wangjiegulu.mvparchitecture.library.presenter.Presenter;
import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;

import java.util.List;

public class ScreenSaverContract {
	interface IScreenSaverViewer extends Viewer {

	void onRequestMainData(List<ScreenSaverItemVM> data);

	/**
	 * pic is null, a String local path or an Integer drawable resource id.
	 */
	void onRequestFrontCoverByUrl(int position, String videoUrl,Object pic);

	void onRequestAdvertUrl(String url);
}

	interface IScreenSaverPresenter extends Presenter {
		void requestMainData();

		void requestScreenSaverData();

		void requestFirstImage(int position,ScreenSaverFeedItem model);
	}
}
