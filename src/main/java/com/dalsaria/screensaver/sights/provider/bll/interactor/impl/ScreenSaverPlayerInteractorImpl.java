/*
 * Builds the screen saver playlist and keeps the media cache in step with the server feed.
 * downloadScreenSaverData fetches the feed and stores it as JSON in global prefs.
 * requestScreenSaverData2 later reads that JSON back and keeps only the items whose media files
 * are all in the video cache directory, rewriting their URLs to local paths. It then deletes any
 * cached file the feed no longer names. The two built-in pictures always head the list, so there
 * is content even with no feed or an empty cache.
 */
package com.dalsaria.screensaver.sights.provider.bll.interactor.impl;

import com.dalsaria.ralrerix.gson.GsonHelper;
import com.dalsaria.ralrerix.util.TextUtil;
import com.dalsaria.screensaver.sights.provider.R;
import com.dalsaria.screensaver.sights.provider.bll.interactor.base.BaseInteractor;
import com.dalsaria.screensaver.sights.provider.bll.interactor.contract.ScreenSaverPlayerInteractor;
import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;
import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.net.http.XRequestCreator;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverDataEntity;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItemType;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverLocal;
import com.dalsaria.screensaver.sights.provider.dal.net.http.response.ScreenSaverHttpResponse;
import com.dalsaria.screensaver.sights.provider.dal.net.http.webapi.WebApiConstants;
import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;
import com.dalsaria.screensaver.sights.provider.dal.util.FileManagerSdcardUtils;
import com.dalsaria.screensaver.sights.provider.dal.util.VideoFileUtil;
import com.dalsaria.xlog.XLog;
import com.google.gson.Gson;
import com.ralrerix.ralrerix_base_support.bridge.compat.RxCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

public class ScreenSaverPlayerInteractorImpl extends BaseInteractor implements ScreenSaverPlayerInteractor {
    @Inject
    XRequestCreator xRequestCreator;
    /**
     * Written by saveScreenSaverJsonData and read by getScreenSaverDataEntity under the same key,
     * PREFS_SCREEN_SAVER_VIDEO; it carries the same PREFS_GLOBAL qualifier as fileAccessor.
     */
    @Inject
    @Named("PREFS_GLOBAL")
    PrefsHelper prefsHelper;
    @Inject
    @Named("PREFS_GLOBAL")
    FileAccessor fileAccessor;

    public ScreenSaverPlayerInteractorImpl() {
        // Fills the @Inject fields from the application component; every method except
        // providerDefaultData needs them, so nothing may be called on this object before this line
        // runs.
        getProviderApplicationComponent().inject(this);
    }

    @Override
    public Observable<ScreenSaverDataEntity> requestScreenSaverData2() {
        // defer delays the prefs read, the directory scan and the file deletion until
        // subscription, so each subscriber gets a result built from the feed saved most recently;
        // the work runs wherever RxCompat.subscribeOnDb places it.
        return Observable.defer(new Callable<ObservableSource<? extends ScreenSaverDataEntity>>() {
            @Override
            public ObservableSource<? extends ScreenSaverDataEntity> call() throws Exception {
                return getScreenSaverDataEntity();
            }
        }).compose(RxCompat.<ScreenSaverDataEntity>subscribeOnDb());
    }

    /**
     * Posts to the "all" endpoint with a 3 second timeout and one retry. Only a response that
     * checkResponseDefault passes has its payload saved.
     */
    @Override
    public Observable<ScreenSaverDataEntity> downloadScreenSaverData() {
        //后台
        return xRequestCreator.createRequest(WebApiConstants.formatHttpWebApi("all"))
                .post()
                .setTimeoutSeconds(3)
                .setRetryCount(1)
                .observable(ScreenSaverHttpResponse.class)
                .compose(RxCompat.<ScreenSaverHttpResponse>subscribeOnNet())
                .compose(this.<ScreenSaverHttpResponse>checkResponseDefault())
                .doOnNext((baseResponse) -> {
                    // Saving runs before map, so the new feed is already in prefs when subscribers
                    // receive it, and a later requestScreenSaverData2 builds from it.
                    saveScreenSaverJsonData(baseResponse.getData());
                })
                .map((r) -> r.getData());
    }

    @Override
    public File getCachePath(FileStructure videoName) {
        // getScreenSaverDataEntity uses the same lookup with FileStructure.VIDEO to find the cache
        // directory.
        return fileAccessor.getDir(videoName);
    }


    private void saveScreenSaverJsonData(ScreenSaverDataEntity entity) {
        XLog.d("screenImpl", "dataEntity:" + entity.toString());
        // Stores the whole entity as one JSON string, including items whose media are not yet on
        // disk, and replaces any earlier feed under this key.
        prefsHelper.putString("PREFS_SCREEN_SAVER_VIDEO", GsonHelper.getOriginalGson().toJson(entity)).commit();
    }

    /**
     * 1.获取Prefs里面存储的最新的屏保信息。
     * 2.如果没有获取到屏保信息，就用本地的默认数据来代替屏保数据。
     * 3.如果有数据，只保留已经缓存到本地的条目，并删掉不再需要的本地文件。
     *
     * @return entity
     */
    private Observable<ScreenSaverDataEntity> getScreenSaverDataEntity() {

        //返回的大的数据对象
        ScreenSaverDataEntity dataEntity = new ScreenSaverDataEntity();
        //所有需要播放的item.从上到下的显示顺序
        List<ScreenSaverFeedItem> items = new ArrayList<>();

        File file = fileAccessor.getDir(FileStructure.VIDEO);
        String result = prefsHelper.getString("PREFS_SCREEN_SAVER_VIDEO");
        if (!file.exists()) {
            file.mkdirs();
        }
        // No feed has been saved yet: items is still empty, so providerLocalDataEntity fills it
        // with the two defaults, and no files are deleted.
        if (TextUtil.isEmpty(result)) {
            providerLocalDataEntity(dataEntity, items);
            return Observable.just(dataEntity);
        }

        Gson gson = GsonHelper.getGson();
        ScreenSaverDataEntity screenSaverDataEntity = gson.fromJson(result, ScreenSaverDataEntity.class);
        List<ScreenSaverFeedItem> screenSaverFeedItems = screenSaverDataEntity.getItems();
        // A saved feed with no items also falls back to the defaults and skips cleanup, so cached
        // files are kept.
        if (screenSaverFeedItems == null || screenSaverFeedItems.size() == 0) {
            providerLocalDataEntity(dataEntity, items);
            return Observable.just(dataEntity);
        }
        //初始化默认数据
        items.addAll(providerDefaultData());
        //缓存到本地url
        List<String> cachedUrls = new ArrayList<>();
        // Must run before removeOverdueData. It records the name of every file the feed refers to,
        // cached or not, and removeOverdueData deletes whatever is absent from that list. Example:
        // a feed with one video whose start picture is on disk but whose video is not. The item is
        // dropped and the list holds only the two defaults, yet all three names stay recorded, so
        // the file already on disk survives.
        getVideoCacheData(items, file, screenSaverFeedItems, cachedUrls);
        removeOverdueData(file, cachedUrls);
        providerLocalDataEntity(dataEntity, items);
        return Observable.just(dataEntity);
    }

    private void providerLocalDataEntity(ScreenSaverDataEntity dataEntity, List<ScreenSaverFeedItem> items) {
        // Only the fallback paths arrive here with an empty list; a list that already has items is
        // attached as is.
        if (items.size() == 0) {
            items.addAll(providerDefaultData());
        }

        dataEntity.setItems(items);
    }


    /**
     * Appends each feed item whose files are all cached, in feed order, after rewriting its URLs
     * to local paths in place. A video item needs its video, start picture and end picture; any
     * other type needs only its picture and is relabelled TYPE_PIC. Every URL goes into cachedUrls
     * through getSubstringUrl whether it is cached or not.
     */
    private void getVideoCacheData(List<ScreenSaverFeedItem> items, File file, List<ScreenSaverFeedItem> screenSaverFeedItems, List<String> cachedUrls) {
        for (ScreenSaverFeedItem item : screenSaverFeedItems) {
            if (item.getType() == ScreenSaverFeedItemType.TYPE_VIDEO.getCode()) {
                //视频
                String url = item.getVideoUrl();
                String picUrl = item.getPic();
                String picEndUrl = item.getPicEnd();
                cachedUrls.add(VideoFileUtil.getSubstringUrl(url));
                cachedUrls.add(VideoFileUtil.getSubstringUrl(picUrl));
                cachedUrls.add(VideoFileUtil.getSubstringUrl(picEndUrl));
                if (VideoFileUtil.isFileCached(file, url) && VideoFileUtil.isFileCached(file, picUrl) && VideoFileUtil.isFileCached(file, picEndUrl)) {
                    //如果3个文件已经缓存到Disk
                    item.setPic(VideoFileUtil.getLocalFilePath(file, picUrl));
                    item.setVideoUrl(VideoFileUtil.getLocalFilePath(file, url));
                    item.setPicEnd(VideoFileUtil.getLocalFilePath(file, picEndUrl));
                    items.add(item);
                }
            } else {
                //其他类型都按图片处理
                String url = item.getPic();
                cachedUrls.add(VideoFileUtil.getSubstringUrl(url));
                if (VideoFileUtil.isFileCached(file, url)) {
                    item.setPic(VideoFileUtil.getLocalFilePath(file, url));
                    item.setType(ScreenSaverFeedItemType.TYPE_PIC.getCode());
                    items.add(item);
                }

            }

        }
    }

    /**
     * 删除已经过期的文件数据
     *
     * @param file
     * @param cachedUrls
     */
    private void removeOverdueData(File file, List<String> cachedUrls) {
        // Collects the names of the cache directory's entries, not their full paths; cachedUrls
        // entries must match these names exactly for a file to be kept.
        List<String> localFiles = new ArrayList<>();
        if (file.exists() && file.listFiles().length > 0) {
            File[] filelist = file.listFiles();
            for (File f : filelist) {
                localFiles.add(f.getName());
            }
        }
        // Deletion needs both lists to be non-empty, so an empty list of recorded names never
        // clears the directory.
        if (localFiles.size() > 0 && cachedUrls.size() > 0) {
            for (int i = 0; i < localFiles.size(); i++) {
                String fileName = localFiles.get(i);
                if (!cachedUrls.contains(fileName)) {
                    //删除文件
                    FileManagerSdcardUtils.deleteFile(VideoFileUtil.getLocalFileWithOriginPath(file, fileName));
                    XLog.d("ScreenSaverImpl", "delete File:" + fileName);
                }
            }
        }
    }

    @Override
    public List<ScreenSaverFeedItem> providerDefaultData() {
        List<ScreenSaverFeedItem> items = new ArrayList<>();
        int[] pics = new int[]{
                R.drawable.pic_01,
                R.drawable.pic_02
        };
        for (int rId : pics) {
            ScreenSaverLocal screenSaverLocal = new ScreenSaverLocal();
            screenSaverLocal.setResourceID(rId);
            screenSaverLocal.setType(ScreenSaverFeedItemType.TYPE_LOCAL.getCode());
            items.add(screenSaverLocal);
        }

        return items;
    }
}
