/*
 * Runs the video and scenery download managers against a local FeedServer that serves copies of
 * the app's own assets from a temporary folder. AppHost routes the feed host's requests to that
 * server as an HTTP proxy. Finished downloads are seen as RxDownVideoSuccessEvent on RxBus2 and
 * collected into a list. The subscription is opened in setUp and closed in tearDown, together with
 * the server and the proxy. Files are expected in the provider's VIDEO directory and are compared
 * by absolute path. Waits step the main looper in real time, so downloads made on other threads
 * can report back on it.
 */
package com.dalsaria.screensaver.sights.application.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalsaria.screensaver.sights.AppHost;
import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.rxevents.RxDownVideoSuccessEvent;
import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItemType;
import com.dalsaria.screensaver.sights.provider.dal.util.MD5Util;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralrerix.ralrerix_base_support.rxbus.RxBus2;
import com.ralrerix.ralrerix_base_support.rxbus.RxBusSubscription;

import feedserver.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A feed item's files into the cache, and picture-only and video-only downloads, against the
 * feed and file server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagersTest {
    /**
     * With the proxy set, the client sends requests for this host to the proxy without resolving
     * the name itself.
     */
    private static final String HOST = "http://primary.example/files/";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Filled by the RxBus subscriber; tests read its size to tell when, and how often, a download
     * was reported.
     */
    private final List<RxDownVideoSuccessEvent> events = new ArrayList<>();
    private RxBusSubscription<RxDownVideoSuccessEvent> subscription;
    private FeedServer server;
    private File dir;
    private String clipMd5;

    @Before
    public void setUp() throws Exception {
        // Each asset is copied under the name the feed items request, and the clip's MD5 is taken
        // from the served copy so that a correct download matches it.
        for (String[] file : new String[][]{{"assets/defaultVideo/video1.mp4", "clip.mp4"},
                {"res/drawable-nodpi/icon_one.png", "clip-start.png"}, {"res/drawable-nodpi/icon_two.png", "clip-end.png"},
                {"res/drawable-nodpi/pic_02.png", "lake.png"}}) {
            Files.copy(new File("src/main/" + file[0]).toPath(), folder.getRoot().toPath().resolve(file[1]));
        }
        clipMd5 = MD5Util.getFileMd5(new File(folder.getRoot(), "clip.mp4"));
        // Port 0 lets the server choose a free port, which is then read back for the proxy.
        server = new FeedServer(folder.getRoot(), 0);
        AppHost.proxyTo(server.getPort());
        AppHost.prepare();
        // Read after prepare, this is the directory where every downloaded file is expected to
        // land.
        dir = ProviderApplication.getInstance().providerApplicationComponent.providerFileAccessor().getDir(FileStructure.VIDEO);
        subscription = RxBus2.get().register(RxDownVideoSuccessEvent.class);
        subscription.subscribe(subscription.new RestrictedSubscriber<RxDownVideoSuccessEvent>() {
            @Override
            public void onNextCompat(RxDownVideoSuccessEvent event) {
                events.add(event);
            }
        });
    }

    @After
    public void tearDown() {
        // Unregistering keeps later tests' events out of this list, and stopping the server and
        // clearing the proxy keep the next test away from a stale port.
        RxBus2.get().unregister(RxDownVideoSuccessEvent.class, subscription);
        server.stop();
        AppHost.proxyOff();
    }

    /**
     * A video item names the clip and its two pictures by URL, plus the MD5 the clip is expected
     * to have.
     */
    private ScreenSaverFeedItem video(String md5) {
        ScreenSaverFeedItem item = new ScreenSaverFeedItem();
        item.setType(ScreenSaverFeedItemType.TYPE_VIDEO.getCode());
        item.setVideoUrl(HOST + "clip.mp4");
        item.setPic(HOST + "clip-start.png");
        item.setPicEnd(HOST + "clip-end.png");
        item.setMd5(md5);
        return item;
    }

    private ScreenSaverFeedItem picture() {
        ScreenSaverFeedItem item = new ScreenSaverFeedItem();
        item.setType(ScreenSaverFeedItemType.TYPE_PIC.getCode());
        item.setPic(HOST + "lake.png");
        return item;
    }

    private File cached(String name) {
        return new File(dir, name);
    }

    @Test
    public void videoItemLandsInTheCacheAndIsReportedOnceWithLocalPaths() throws Exception {
        DownloadVideoManager.getInstance().startDownloadVideo(Collections.singletonList(video(clipMd5)));
        // A busy main thread: one message at a time, so later files land before earlier completions are handled.
        for (long end = System.currentTimeMillis() + 15000; events.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            // One queued message is handled per 100 ms round until the first event arrives, for at
            // most 15 seconds.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // One more second of running gives any duplicate report time to arrive, so a count of
        // exactly one shows the item is reported once.
        AppHost.run(1000);
        assertEquals(1, events.size());
        RxDownVideoSuccessEvent event = events.get(0);
        assertEquals(ScreenSaverFeedItemType.TYPE_VIDEO.getCode(), event.getType());
        // Event paths point at the cached local files, not at the HTTP URLs.
        assertEquals(cached("clip.mp4").getAbsolutePath(), event.getVideoUrl());
        assertEquals(cached("clip-start.png").getAbsolutePath(), event.getPicUrl());
        assertEquals(cached("clip-end.png").getAbsolutePath(), event.getPicEnd());
        assertEquals(clipMd5, MD5Util.getFileMd5(cached("clip.mp4")));
    }

    @Test
    public void videoWhoseMd5DiffersIsDeleted() {
        // This MD5 cannot match the clip, so the pictures still download but the clip is removed
        // and nothing is reported.
        DownloadVideoManager.getInstance().startDownloadVideo(Collections.singletonList(video("0123456789abcdef0123456789abcdef")));
        assertTrue(AppHost.runUntil(() -> cached("clip-start.png").exists() && cached("clip-end.png").exists(), 15000));
        // The two extra seconds let the clip finish downloading and fail its check after the
        // pictures are already in place.
        AppHost.run(2000);
        assertFalse(cached("clip.mp4").exists());
        assertEquals(0, events.size());
    }

    @Test
    public void completedTagWithTooFewFieldsIsIgnored() throws Exception {
        // With all three files already cached, the request queues nothing, so the listener is then
        // driven by hand.
        for (String name : new String[]{"clip.mp4", "clip-start.png", "clip-end.png"}) {
            dir.mkdirs();
            Files.copy(new File(folder.getRoot(), name).toPath(), cached(name).toPath());
        }
        // The item is asked for again with its files cached: nothing is queued, a completion reports it.
        DownloadVideoManager.getInstance().startDownloadVideo(Collections.singletonList(video(clipMd5)));
        // completed is not public, so reflection calls it directly on the manager's listener with
        // a task built here.
        Method completed = FileDownloadListener.class.getDeclaredMethod("completed", BaseDownloadTask.class);
        completed.setAccessible(true);
        FileDownloadListener listener = DownloadVideoManager.getInstance().listener;
        // The tag joins the type and the three file names with underscores but has no MD5 field,
        // and no event follows.
        completed.invoke(listener, FileDownloader.getImpl().create(HOST).setListener(listener).setTag("video_clip.mp4_clip-start.png_clip-end.png"));
        assertEquals(0, events.size());
        // Adding the MD5 as a fifth field makes the same tag report one event.
        completed.invoke(listener, FileDownloader.getImpl().create(HOST).setListener(listener).setTag("video_clip.mp4_clip-start.png_clip-end.png_" + clipMd5));
        assertEquals(1, events.size());
    }

    @Test
    public void pictureWhoseNameHoldsAnUnderscoreIsReported() throws Exception {
        // Both names contain the underscore that also separates fields in task tags, yet the
        // reported path must keep the whole name.
        for (String name : new String[]{"lake_view.png", "lake_shore.png"}) {
            Files.copy(new File(folder.getRoot(), "lake.png").toPath(), folder.getRoot().toPath().resolve(name));
        }
        ScreenSaverFeedItem view = picture();
        view.setPic(HOST + "lake_view.png");
        DownloadSceneryManager.getInstance().startDownloadScenery(Collections.singletonList(view));
        assertTrue(AppHost.runUntil(() -> events.size() == 1, 15000));
        assertEquals(cached("lake_view.png").getAbsolutePath(), events.get(0).getPicUrl());
        ScreenSaverFeedItem shore = picture();
        shore.setPic(HOST + "lake_shore.png");
        // The video manager also accepts a picture-only item and reports it with its own cached
        // path.
        DownloadVideoManager.getInstance().startDownloadVideo(Collections.singletonList(shore));
        assertTrue(AppHost.runUntil(() -> events.size() == 2, 15000));
        assertEquals(cached("lake_shore.png").getAbsolutePath(), events.get(1).getPicUrl());
    }

    @Test
    public void pictureOnlyAndVideoOnlyDownloads() {
        DownloadSceneryManager.getInstance().startDownloadScenery(Collections.singletonList(picture()));
        assertTrue(AppHost.runUntil(() -> !events.isEmpty(), 15000));
        assertEquals(ScreenSaverFeedItemType.TYPE_PIC.getCode(), events.get(0).getType());
        assertEquals(cached("lake.png").getAbsolutePath(), events.get(0).getPicUrl());

        // startDownloadVideos fetches only the clip: it lands with the expected MD5, while the
        // start picture is never fetched.
        DownloadVideoManager.getInstance().startDownloadVideos(Collections.singletonList(video(clipMd5)));
        assertTrue(AppHost.runUntil(() -> cached("clip.mp4").exists(), 15000));
        assertEquals(clipMd5, MD5Util.getFileMd5(cached("clip.mp4")));
        assertFalse(cached("clip-start.png").exists());
    }
}
