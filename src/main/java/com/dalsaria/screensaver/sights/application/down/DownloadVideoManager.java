/*
 * Downloads screensaver media into the video directory and announces finished items on RxBus2. For
 * each feed item, startDownloadVideo queues whichever of the cover picture, end picture and video
 * are missing, all under one underscore-joined "video_" tag; a non-video item gets a single
 * picture under a "scenery_" tag. startDownloadVideos queues videos alone. All tasks share one
 * listener and one sequential queue set. When a task completes, its tag is split and routed:
 * scenery tags post a picture event, and video tags post a video event once all three files exist
 * and the video's MD5 matches. postedVideos stops repeat posts until the item is requested again.
 */
package com.dalsaria.screensaver.sights.application.down;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.rxevents.RxDownVideoSuccessEvent;
import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;
import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItemType;
import com.dalsaria.screensaver.sights.provider.dal.util.FileManagerSdcardUtils;
import com.dalsaria.screensaver.sights.provider.dal.util.VideoAuthUtil;
import com.dalsaria.screensaver.sights.provider.dal.util.VideoFileUtil;
import com.dalsaria.xlog.XLog;
import com.ralrerix.ralrerix_base_support.rxbus.RxBus2;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DownloadVideoManager {

    private static final String TAG = "downloadScenery";

    /**
     * Shared listener for every task from this manager, and pauseTasks pauses by it. Each callback
     * returns early unless the task still reports this listener, and only completed acts on the
     * result.
     */
    FileDownloadListener listener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (task.getListener() != listener) return;
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            // The base implementation runs before the listener check, for every task this callback
            // receives.
            super.connected(task, etag, isContinue, soFarBytes, totalBytes);

            if (task.getListener() != listener) return;
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (task.getListener() != listener) return;

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            XLog.e("video-download", "completed = " + task.getTag());
            if (task.getListener() != listener) return;

            Object tag = task.getTag();
            if (tag instanceof String) {
                // This splits on every underscore. Video tags need all five positional fields, so
                // the parts joined into the tag must contain no underscore of their own.
                String[] split = ((String) tag).split("_");
                if (split.length > 0) {
                    switch (split[0]) {
                        case "scenery":
                            // Scenery tags are split again with limit 2, so the URL part stays
                            // whole even if it contains underscores.
                            getSceneryInfo(((String) tag).split("_", 2));
                            break;
                        case "video":
                            getVideoInfo(split);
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
            XLog.e("video-download", " error = task:" + task.getPath());
            // If the throwable has no message, string concatenation prints it as "null".
            XLog.e("video-download", " error = message:" + e.getMessage());
            if (task.getListener() != listener) return;
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            XLog.e("video-download", " warn = task:" + task.getPath());
            if (task.getListener() != listener) return;
        }
    };
    /**
     * One queue set shared by startDownloadVideo and startDownloadVideos; each call reconfigures
     * it and starts it.
     */
    private FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);
    private FileAccessor fileAccessor;
    /** Video items posted since startDownloadVideo last took them, by video file name. */
    private final Set<String> postedVideos = Collections.synchronizedSet(new HashSet<String>());

    /**
     * The file accessor comes from the ProviderApplication component, which must be ready before
     * the first getInstance call.
     */
    private DownloadVideoManager() {
        fileAccessor = ProviderApplication.getInstance().providerApplicationComponent.providerFileAccessor();
    }

    private void getSceneryInfo(String[] split) {
        File dir = fileAccessor.getDir(FileStructure.VIDEO);
        // A bare "scenery" tag yields one field and posts nothing. Otherwise a picture event is
        // posted only when the local file is present.
        if (split.length > 1) {
            String sceneryUrl = split[1];
            if (VideoFileUtil.isFileCachedOriginUrl(dir, sceneryUrl)) {
                XLog.d(TAG, "sceneryUrl:" + sceneryUrl);
                RxDownVideoSuccessEvent rxDownVideoEvent = new RxDownVideoSuccessEvent();
                rxDownVideoEvent.setType(ScreenSaverFeedItemType.TYPE_PIC.getCode());
                rxDownVideoEvent.setPicUrl(VideoFileUtil.getLocalFileWithOriginPath(dir, sceneryUrl));
                RxBus2.get().post(rxDownVideoEvent);
            }
        }
    }

    /**
     * 下载视频成功
     */
    private void getVideoInfo(String[] split) {
        File dir = fileAccessor.getDir(FileStructure.VIDEO);
        // All tasks of one video item share this tag, so each completion re-checks all three
        // files. A completion can arrive after later files have landed, so the event fires on the
        // first one that finds all three, once per item. A tag with fewer than five fields is ignored.
        if (split.length > 4) {
            // Field order matches the tag built in startDownloadVideo. For example,
            // "video_v.mp4_c.jpg_e.jpg_abc" gives videoUrl "v.mp4", picUrl "c.jpg", picEnd "e.jpg"
            // and md5 "abc".
            String videoUrl = split[1];
            String picUrl = split[2];
            String picEnd = split[3];
            String md5 = split[4];
            if (VideoFileUtil.isFileCachedOriginUrl(dir, videoUrl) &&
                    VideoFileUtil.isFileCachedOriginUrl(dir, picUrl) &&
                    VideoFileUtil.isFileCachedOriginUrl(dir, picEnd)) {

                // The MD5 check runs only after all three files exist, so a picture completion
                // that arrives while the video is still missing does nothing.
                if (VideoFileUtil.isFileCachedAndMd5Equals(dir, videoUrl, md5)) {
                    // add returns false when the name is already in the set, so a later completion
                    // that also finds all files posts nothing.
                    if (!postedVideos.add(videoUrl)) return;
                    XLog.e("video-download", "item:" + videoUrl + "::" + md5);

                    RxDownVideoSuccessEvent rxDownVideoEvent = new RxDownVideoSuccessEvent();
                    rxDownVideoEvent.setType(ScreenSaverFeedItemType.TYPE_VIDEO.getCode());
                    rxDownVideoEvent.setPicUrl(VideoFileUtil.getLocalFileWithOriginPath(dir, picUrl));
                    rxDownVideoEvent.setVideoUrl(VideoFileUtil.getLocalFileWithOriginPath(dir, videoUrl));
                    rxDownVideoEvent.setPicEnd(VideoFileUtil.getLocalFileWithOriginPath(dir, picEnd));
                    RxBus2.get().post(rxDownVideoEvent);
                } else {
                    // A video whose MD5 does not match is deleted and no event is posted. The two
                    // pictures stay, and the video is queued again only when a later start call
                    // finds it missing.
                    FileManagerSdcardUtils.deleteFile(VideoFileUtil.getLocalFileWithOriginPath(dir, videoUrl));
                    XLog.e("video-download", "completed delete File:" + videoUrl);
                }
            }
        }
    }

    public static DownloadVideoManager getInstance() {
        return DownloadVideoManager.Holder.instance;
    }

    /**
     * 开始下载风景 视频
     */
    public void startDownloadVideo(List<ScreenSaverFeedItem> list) {
        if (list == null || list.size() == 0) return;
        File dir = fileAccessor.getDir(FileStructure.VIDEO);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        // 分析图片
        for (ScreenSaverFeedItem item : list) {
            // Items of any other type are handled as scenery pictures.
            if (item.getType() == ScreenSaverFeedItemType.TYPE_VIDEO.getCode()) {

                String videoUrl = item.getVideoUrl();
                // The download uses the URL returned by VideoAuthUtil.privateKeyA, while the tag
                // and local path use the plain videoUrl. Cache checks and completion handling
                // therefore match on the plain URL.
                String privateKeyAUrl = VideoAuthUtil.privateKeyA(videoUrl, 1800L);
                String picUrl = item.getPic();
                String picEnd = item.getPicEnd();
                String md5 = item.getMd5();
                // Clearing the entry here lets a completion from this request post the item's
                // event again. The key is the same video part that getVideoInfo reads from
                // split[1].
                postedVideos.remove(VideoFileUtil.getSubstringUrl(videoUrl));

                // Each of the three files is checked separately, so only the missing ones are
                // queued. They all carry the same tag, so any of their completions can trigger the
                // event.
                if (!VideoFileUtil.isFileCached(dir, picUrl)) {
                    XLog.e("video-download", "picUrl:" + picUrl);
                    tasks.add(FileDownloader.getImpl().create(picUrl).
                            setTag("video_" + VideoFileUtil.getSubstringUrl(videoUrl) + "_" + VideoFileUtil.getSubstringUrl(picUrl) + "_" + VideoFileUtil.getSubstringUrl(picEnd) + "_" + md5).
                            setPath(VideoFileUtil.getLocalFilePath(dir, picUrl)));
                }

                if (!VideoFileUtil.isFileCached(dir, picEnd)) {
                    XLog.e("video-download", "picEnd:" + picEnd);

                    tasks.add(FileDownloader.getImpl().create(picEnd).setTag("video_" + VideoFileUtil.getSubstringUrl(videoUrl) + "_" + VideoFileUtil.getSubstringUrl(picUrl) + "_" + VideoFileUtil.getSubstringUrl(picEnd) + "_" + md5).setPath(VideoFileUtil.getLocalFilePath(dir, picEnd)));
                }

                if (!VideoFileUtil.isFileCached(dir, videoUrl)) {
                    XLog.e("video-download", "download File:" + videoUrl);

                    tasks.add(FileDownloader.getImpl().create(privateKeyAUrl).setTag("video_" + VideoFileUtil.getSubstringUrl(videoUrl) + "_" + VideoFileUtil.getSubstringUrl(picUrl) + "_" + VideoFileUtil.getSubstringUrl(picEnd) + "_" + md5).setPath(VideoFileUtil.getLocalFilePath(dir, videoUrl)));

                } else if (!VideoFileUtil.isFileCachedAndMd5Equals(dir, videoUrl, md5)) {
                    XLog.e("video-download", "delete File url:" + VideoFileUtil.getLocalFilePath(dir, videoUrl));
                    FileManagerSdcardUtils.deleteFile(VideoFileUtil.getLocalFilePath(dir, videoUrl));

                    XLog.e("video-download", "delete File:" + videoUrl);
                }
            } else {
                String picUrl = item.getPic();
                if (!VideoFileUtil.isFileCached(dir, picUrl)) {
                    tasks.add(FileDownloader.getImpl().create(picUrl).setTag("scenery_" + VideoFileUtil.getSubstringUrl(picUrl)).setPath(VideoFileUtil.getLocalFilePath(dir, picUrl)));
                }
            }
        }
        // Nothing is started when every file was already cached.
        if (tasks.size() > 0) {
            queueSet.disableCallbackProgressTimes();
            // 由于是队列任务, 这里是我们假设了现在不需要每个任务都回调`FileDownloadListener#progress`, 我们只关系每个任务的状态.
            queueSet.setAutoRetryTimes(1);
            // Tasks run one at a time in the order built above. For each video item that order is
            // cover picture, end picture, then video.
            queueSet.downloadSequentially(tasks);
            queueSet.start();
        }
    }

    /**
     * 开始下载视频
     */
    public void startDownloadVideos(List<ScreenSaverFeedItem> list) {
        // Null or empty input queues nothing and leaves the queue set untouched.
        if (list == null || list.size() == 0) return;
        File dir = fileAccessor.getDir(FileStructure.VIDEO);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (ScreenSaverFeedItem item : list) {
            String videoUrl = item.getVideoUrl();
            String privateKeyAUrl = VideoAuthUtil.privateKeyA(videoUrl, 1800L);
            String md5 = item.getMd5();

            //视频是否缓存过
            if (!VideoFileUtil.isFileCached(dir, videoUrl)) {
                XLog.d("video-download", "download File:" + videoUrl);

                // Unlike startDownloadVideo, this tag has no "video_" prefix. In completed, the
                // video part itself is compared against the cases, and getVideoInfo's five-field
                // layout does not apply.
                tasks.add(FileDownloader.getImpl().create(privateKeyAUrl).setTag(VideoFileUtil.getSubstringUrl(videoUrl) + "_" + md5).setPath(VideoFileUtil.getLocalFilePath(dir, videoUrl)));

            } else if (!VideoFileUtil.isFileCachedAndMd5Equals(dir, videoUrl, md5)) {
                XLog.d("video-download", "delete File url:" + VideoFileUtil.getLocalFilePath(dir, videoUrl));
                FileManagerSdcardUtils.deleteFile(VideoFileUtil.getLocalFilePath(dir, videoUrl));

                XLog.d("video-download", "delete File:" + videoUrl);
            }
        }
        if (tasks.size() > 0) {
            queueSet.disableCallbackProgressTimes();
            // 由于是队列任务, 这里是我们假设了现在不需要每个任务都回调`FileDownloadListener#progress`, 我们只关系每个任务的状态.
            queueSet.setAutoRetryTimes(1);
            queueSet.downloadSequentially(tasks);
            queueSet.start();
        }
    }

    public void pauseTasks() {
        // FileDownloader pauses every running or queued task bound to this listener, which covers
        // tasks from both start methods.
        FileDownloader.getImpl().pause(listener);
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static class Holder {
        static DownloadVideoManager instance = new DownloadVideoManager();
    }
}
