/*
 * Supplies the screen saver's data through ScreenSaverPlayerInteractor. It first delivers the
 * cached feed as view models, falling back to default items when the feed is empty or fails. After
 * a successful first load it downloads fresh data, shows the first ad and hands the items to
 * DownloadVideoManager. It also resolves cover images, mapping the two bundled default videos to
 * local copies and drawable covers. Every subscription is passed to attachDisposable so that the
 * base presenter can dispose of it.
 */
package com.dalsaria.screensaver.sights.ui.main;

import com.dalsaria.ralrerix.util.TextUtil;
import com.dalsaria.screensaver.sights.R;
import com.dalsaria.screensaver.sights.application.down.DownloadVideoManager;
import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.interactor.contract.ScreenSaverPlayerInteractor;
import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverAdsItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverDataEntity;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.util.CollectionUtil;
import com.dalsaria.screensaver.sights.provider.dal.util.VideoFileUtil;
import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;
import com.dalsaria.xlog.XLog;
import com.ralrerix.ralrerix_base_support.bridge.compat.RxCompat;
import com.ralrerix.ralrerix_base_support.bridge.compat.RxCompatObserver;
import com.ralrerix.ralrerix_base_support.bridge.compat.subscriber.RxCompatException;
import com.wangjiegulu.mvparchitecture.library.presenter.RxBasePresenter;
import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ScreenSaverPresenter extends RxBasePresenter implements ScreenSaverContract.IScreenSaverPresenter {

	/**
	 * Held weakly so that the presenter does not keep the activity alive.
	 */
	private  WeakReference<ScreenSaverContract.IScreenSaverViewer> viewer;

	private ScreenSaverPlayerInteractor saverPlayerInteractor;

	/**
	 * The passed viewer must implement IScreenSaverViewer, or the cast throws ClassCastException;
	 * the interactor comes from the application's component.
	 */
	public ScreenSaverPresenter(Viewer viewer) {
		this.viewer = new WeakReference<ScreenSaverContract.IScreenSaverViewer>(((ScreenSaverContract.IScreenSaverViewer) viewer));
		saverPlayerInteractor = ProviderApplication.getInstance().providerApplicationComponent.providerScreenSaverPlayerInteractor();
	}


	@Override
	public void requestMainData() {
		// Each feed item is wrapped in a ScreenSaverItemVM. A null items list maps to an empty
		// list, which onNextCompat replaces with the default data.
		saverPlayerInteractor.requestScreenSaverData2()
				.map(new Function<ScreenSaverDataEntity, List<ScreenSaverItemVM>>() {
					@Override
					public List<ScreenSaverItemVM> apply(@NonNull ScreenSaverDataEntity screenSaverDataEntity) throws Exception {
						List<ScreenSaverItemVM> vmList = new ArrayList<>();
						if (screenSaverDataEntity.getItems() != null) {
							for (ScreenSaverFeedItem item : screenSaverDataEntity.getItems()) {
								ScreenSaverItemVM itemVM = new ScreenSaverItemVM(item);
								vmList.add(itemVM);
							}
						}
						return vmList;
					}
				})
				.compose(RxCompat.<List<ScreenSaverItemVM>>observableOnMain())
				.subscribe(new RxCompatObserver<List<ScreenSaverItemVM>>() {
					@Override
					public void onSubscribeCompat(Disposable d) {
						attachDisposable(d);
					}

					@Override
					public void onErrorCompat(RxCompatException e) {
						super.onErrorCompat(e);
						// On failure the default items are delivered so the grid still has
						// something to play, and no refresh download follows.
						viewer.get().onRequestMainData(providerDefaultData());
					}

					@Override
					public void onNextCompat(List<ScreenSaverItemVM> screenSaverDataEntity) {
						if (CollectionUtil.isEmpty(screenSaverDataEntity)) {
							viewer.get().onRequestMainData(providerDefaultData());
						} else {
							viewer.get().onRequestMainData(screenSaverDataEntity);
						}
						// The network refresh starts only after the first list has been handed to
						// the viewer, and only on the success path.
						requestScreenSaverData();
					}
				});
	}

	@Override
	public void requestScreenSaverData() {
		// Only the first ad is considered, and only when its picture URL is non-empty; feed items
		// are then queued for download.
		saverPlayerInteractor.downloadScreenSaverData()
				.compose(RxCompat.<ScreenSaverDataEntity>observableOnMain())
				.subscribe(new RxCompatObserver<ScreenSaverDataEntity>() {
					@Override
					public void onSubscribeCompat(Disposable d) {
						attachDisposable(d);
					}

					@Override
					public void onNextCompat(ScreenSaverDataEntity screenSaverDataEntity) {
						if (screenSaverDataEntity == null) {
							return;
						}
						List<ScreenSaverAdsItem> ads = screenSaverDataEntity.getAds();
						if (!CollectionUtil.isEmpty(ads)) {
							ScreenSaverAdsItem adsItem = ads.get(0);
							if (adsItem != null && !TextUtil.isEmpty(adsItem.getPic())) {
								XLog.d("---screen---", "ads url:"+adsItem.getPic());
								viewer.get().onRequestAdvertUrl(adsItem.getPic());
							}
						}
						List<ScreenSaverFeedItem> items = screenSaverDataEntity.getItems();
						if (CollectionUtil.isEmpty(items)) return;
						downScreenSaverData(items);
					}

					@Override
					public void onErrorCompat(RxCompatException e) {
						super.onErrorCompat(e);
						XLog.d("---screen---", "onErrorCompat");
					}
				});
	}


	private void downScreenSaverData(final List<ScreenSaverFeedItem> items) {

		// The download manager is started on the DB scheduler to keep that work off the main
		// thread; the Boolean result is ignored.
		io.reactivex.Observable.just(items)
				.compose(RxCompat.subscribeOnDb())
				.map(new Function<List<ScreenSaverFeedItem>, Boolean>() {
					@Override
					public Boolean apply(@NonNull List<ScreenSaverFeedItem> items) throws Exception {
						DownloadVideoManager.getInstance().startDownloadVideo(items);
						return true;
					}
				})
				.compose(RxCompat.<Boolean>observableOnMain())
				.subscribe(new RxCompatObserver<Boolean>() {
					@Override
					public void onSubscribeCompat(Disposable d) {
						attachDisposable(d);
					}

					@Override
					public void onErrorCompat(RxCompatException e) {
						super.onErrorCompat(e);
						XLog.d("---screen---", "net onErrorCompat:"+e.getMessage());
					}

					@Override
					public void onNextCompat(Boolean o) {
					}
				});
	}

	/**
	 * Suppose url is the video1 assets URL. If getAssertFileCopyNum is 1 or more, the URL becomes
	 * the local video1.mp4 in the DEFAULT_VIDEO cache; if it is 0, the assets URL passes
	 * unchanged. The cover is the Integer R.drawable.icon_one. video2 works the same way but needs
	 * a count above 1. Any other URL is passed on with the item's pic String.
	 */
	@Override
	public void requestFirstImage(int position,ScreenSaverFeedItem  model) {
		String url = model.getVideoUrl();
		String pic = model.getPic();
		if (TextUtil.isEquals(url, "assets:///defaultVideo/video1.mp4")) {
			File path;
			if (ProviderApplication.getInstance().getAssertFileCopyNum() > 0){
				path = saverPlayerInteractor.getCachePath(FileStructure.DEFAULT_VIDEO);
				url = VideoFileUtil.getLocalFilePath(path, "video1.mp4");
			}
			viewer.get().onRequestFrontCoverByUrl(position, url,R.drawable.icon_one);
		}else if (TextUtil.isEquals(url, "assets:///defaultVideo/video2.mp4")){
			File path;
			if (ProviderApplication.getInstance().getAssertFileCopyNum() > 1){
				//表示打包时的assets文件夹里defaultVideo文件夹下的文件已经成功复制进来
				path = saverPlayerInteractor.getCachePath(FileStructure.DEFAULT_VIDEO);
				url = VideoFileUtil.getLocalFilePath(path, "video2.mp4");
			}
			viewer.get().onRequestFrontCoverByUrl(position, url,R.drawable.icon_two);
		}else {
			XLog.d("screenImage", "network:"+url+pic);
			viewer.get().onRequestFrontCoverByUrl(position, url,pic);
		}
	}


	/**
	 * Wraps each of the interactor's built-in default items in a view model, preserving their
	 * order.
	 */
	private List<ScreenSaverItemVM> providerDefaultData() {
		List<ScreenSaverItemVM> result = new ArrayList<ScreenSaverItemVM>();
		List<ScreenSaverFeedItem> items = saverPlayerInteractor.providerDefaultData();
		for (ScreenSaverFeedItem item : items) {
			ScreenSaverItemVM itemVM = new ScreenSaverItemVM(item);
			result.add(itemVM);
		}
		return result;

	}
}
