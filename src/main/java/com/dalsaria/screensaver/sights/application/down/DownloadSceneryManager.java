/*
 * Queues downloads of scenery pictures that are not yet in the video directory, and posts a
 * picture event on RxBus2 as each one finishes. startDownloadScenery builds one task for each
 * missing picture, tagged "scenery_" plus a part of its URL. It hands the batch to a shared queue
 * set that runs the tasks sequentially. The listener's completed callback reads that tag back, and
 * getSceneryInfo resolves the local file before posting. Callers reach the single instance through
 * getInstance.
 */
package com.dalsaria.screensaver.sights.application.down;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.rxevents.RxDownVideoSuccessEvent;
import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;
import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItemType;
import com.dalsaria.screensaver.sights.provider.dal.util.VideoFileUtil;
import com.dalsaria.xlog.XLog;
import com.ralrerix.ralrerix_base_support.rxbus.RxBus2;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadSceneryManager {

    private static final String TAG = "downloadScenery";

    /**
     * Shared listener for every task queued here. Each callback first checks that the task still
     * reports this listener, so callbacks for tasks bound to another listener are ignored. Only
     * completed acts on the result.
     */
    FileDownloadListener listener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (task.getListener() != listener) return;
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (task.getListener() != listener) return;
            XLog.d(TAG, " progress = task:" + task.getPath());
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // The log runs before the listener check, so it records every completion this callback
            // receives.
            XLog.d(TAG, "completed = " + task.getTag());
            if (task.getListener() != listener) return;

            Object tag = task.getTag();
            if (tag instanceof String) {
                // Limit 2 splits at the first underscore only, so the URL part keeps any
                // underscores of its own: "scenery_a_b.jpg" gives ["scenery", "a_b.jpg"].
                String[] split = ((String) tag).split("_", 2);
                if (split.length > 0) {
                    // Only the "scenery" prefix is handled; any other tag falls through without
                    // effect.
                    switch (split[0]) {
                        case "scenery":
                            getSceneryInfo(split);
                            break;
                    }
                }
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (task.getListener() != listener) return;
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            XLog.d(TAG, " error = task:" + task.getPath());
            if (task.getListener() != listener) return;
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            XLog.d(TAG, " warn = task:" + task.getPath());
            if (task.getListener() != listener) return;
        }
    };
    /**
     * One queue set for the whole manager, bound to the listener above; each start call
     * reconfigures it and starts it again.
     */
    private FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);
    private FileAccessor fileAccessor;

    /**
     * The file accessor comes from the ProviderApplication component, so that component must be
     * set up before the first getInstance call.
     */
    private DownloadSceneryManager() {
        fileAccessor = ProviderApplication.getInstance().providerApplicationComponent.providerFileAccessor();
    }

    private void getSceneryInfo(String[] split) {
        File dir = fileAccessor.getDir(FileStructure.VIDEO);
        // A tag with no URL part, such as "scenery" alone, yields one field and posts nothing.
        if (split.length > 1) {
            String sceneryUrl = split[1];
            // The event is posted only if the file for that URL part exists in the video
            // directory, and it carries the local path rather than the remote URL.
            if (VideoFileUtil.isFileCachedOriginUrl(dir, sceneryUrl)) {
                XLog.d(TAG, "sceneryUrl:" + sceneryUrl);
                RxDownVideoSuccessEvent rxDownVideoEvent = new RxDownVideoSuccessEvent();
                rxDownVideoEvent.setType(ScreenSaverFeedItemType.TYPE_PIC.getCode());
                rxDownVideoEvent.setPicUrl(VideoFileUtil.getLocalFileWithOriginPath(dir, sceneryUrl));
                RxBus2.get().post(rxDownVideoEvent);
            }
        }
    }

    public static DownloadSceneryManager getInstance() {
        return DownloadSceneryManager.Holder.instance;
    }

    /**
     * 开始下载风景图片
     */
    public void startDownloadScenery(List<ScreenSaverFeedItem> list) {
        // Null or empty input queues nothing and leaves the queue set untouched.
        if (list == null || list.size() == 0) return;
        File dir = fileAccessor.getDir(FileStructure.VIDEO);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        // 分析图片
        for (ScreenSaverFeedItem item : list) {
            String picUrl = item.getPic();
            // Pictures already cached are skipped, so a repeated call only fetches what is
            // missing. Each task writes to the local path derived from the same URL that
            // getSceneryInfo later checks.
            if (!VideoFileUtil.isFileCached(dir, picUrl)) {
                tasks.add(FileDownloader.getImpl().create(picUrl).setTag("scenery_" + VideoFileUtil.getSubstringUrl(picUrl)).setPath(VideoFileUtil.getLocalFilePath(dir, picUrl)));
            }
        }
        if (tasks.size() > 0) {
            queueSet.disableCallbackProgressTimes();
            // 由于是队列任务, 这里是我们假设了现在不需要每个任务都回调`FileDownloadListener#progress`, 我们只关系每个任务的状态.
            queueSet.setAutoRetryTimes(1);
            // Tasks run one after another in list order, not in parallel.
            queueSet.downloadSequentially(tasks);
            queueSet.start();
        }
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization makes that creation happen once.
     */
    private static class Holder {
        static DownloadSceneryManager instance = new DownloadSceneryManager();
    }
}
