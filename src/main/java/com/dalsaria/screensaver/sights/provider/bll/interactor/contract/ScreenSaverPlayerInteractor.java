/*
 * Contract for getting the screen saver playlist: one method builds it from stored data and local
 * files, and another fetches it from the network. It also offers a cache directory lookup and the
 * built-in default items.
 */
package com.dalsaria.screensaver.sights.provider.bll.interactor.contract;

import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverDataEntity;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface ScreenSaverPlayerInteractor {

    Observable<ScreenSaverDataEntity> requestScreenSaverData2();

    Observable<ScreenSaverDataEntity> downloadScreenSaverData();

    File getCachePath(FileStructure videoName);

    List<ScreenSaverFeedItem> providerDefaultData();
}
