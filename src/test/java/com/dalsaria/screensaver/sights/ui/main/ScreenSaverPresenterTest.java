/*
 * Drives ScreenSaverPresenter against a local HTTP server and records what it tells its viewer, a
 * dynamic proxy that stores the arguments of the front-cover and advert-URL callbacks in two
 * lists. Feed tests start the server with a canned JSON answer via answer, which also points the
 * app's traffic at it through AppHost.proxyTo. They then call requestScreenSaverData and run
 * AppHost until the server sees a request or the feed shows up in the global prefs key. The
 * default-video test calls requestFirstImage directly. tearDown stops the server and turns the
 * proxy off so no test inherits the redirection.
 */
package com.dalsaria.screensaver.sights.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsaria.screensaver.sights.AppHost;
import com.dalsaria.screensaver.sights.R;
import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.inject.application.ProviderApplicationComponent;
import com.dalsaria.screensaver.sights.provider.bll.utils.ProviderConstant;
import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.util.MD5Util;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The rules of the fresh feed and the default videos through the presenter, its viewer recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenSaverPresenterTest {
    /**
     * Taken from the ProviderApplication singleton; it supplies the prefs helper that holds the
     * stored feed and the file accessor for the copied default videos.
     */
    private final ProviderApplicationComponent component = ProviderApplication.getInstance().providerApplicationComponent;
    /**
     * Each entry is the whole argument array of one onRequestFrontCoverByUrl call. The third test
     * reads index 0 as the position, 1 as the video path or URL and 2 as the cover, either a
     * drawable id or a path.
     */
    private final List<Object[]> covers = new ArrayList<>();
    private final List<String> adverts = new ArrayList<>();
    /**
     * The handler returns null for every method, so calls other than the two it records are simply
     * ignored.
     */
    private final ScreenSaverContract.IScreenSaverViewer viewer = (ScreenSaverContract.IScreenSaverViewer) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{ScreenSaverContract.IScreenSaverViewer.class}, (proxy, method, args) -> {
                if (method.getName().equals("onRequestFrontCoverByUrl")) covers.add(args);
                if (method.getName().equals("onRequestAdvertUrl")) adverts.add((String) args[0]);
                return null;
            });
    private HttpServer server;
    /**
     * Counts hits on the server; it is the wait condition when the feed must not be stored, since
     * storedFeed then never changes.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        // Undoes proxyTo so a later test does not send requests to a stopped port.
        AppHost.proxyOff();
    }

    private String storedFeed() {
        return component.providerGlobalPrefsHelper().getString("PREFS_SCREEN_SAVER_VIDEO");
    }

    /** A feed host that always answers with the given JSON. */
    private void answer(String json) throws Exception {
        // Port 0 lets the system pick a free port on the loopback address, and a backlog of 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count of the body, not its character count, so the
            // declared length matches what is written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        // The bound port is the ephemeral one chosen at create, read back here so the app's
        // requests reach this server.
        AppHost.proxyTo(server.getAddress().getPort());
    }

    @Test
    public void nonSuccessResponseIsAnErrorAndKeepsTheStoredFeed() throws Exception {
        String stored = "{\"items\":[],\"ads\":[]}";
        component.providerGlobalPrefsHelper().putString("PREFS_SCREEN_SAVER_VIDEO", stored).commit();
        // Code 500 with an ad that has a picture. Taking this as success would store a new feed
        // and call onRequestAdvertUrl, and each assertion below catches one of those.
        answer("{\"code\":500,\"msg\":\"busy\",\"data\":{\"items\":[],\"ads\":[{\"pic\":\"http://primary.example/ad.png\"}]}}");
        new ScreenSaverPresenter(viewer).requestScreenSaverData();
        // First waits for the request to arrive, then runs a further second so any late handling
        // of the answer has finished before the test asserts that nothing changed.
        assertTrue(AppHost.runUntil(() -> requests.get() > 0, 10000));
        AppHost.run(1000);
        assertEquals(stored, storedFeed());
        assertEquals(0, adverts.size());
    }

    @Test
    public void adWithoutPictureOpensNothing() throws Exception {
        // A successful answer (code 0) whose only ad has an empty pic: the feed is stored, which
        // is the wait condition, yet no advert URL reaches the viewer.
        answer("{\"code\":0,\"data\":{\"items\":[],\"ads\":[{\"pic\":\"\"}]}}");
        new ScreenSaverPresenter(viewer).requestScreenSaverData();
        assertTrue(AppHost.runUntil(() -> storedFeed() != null, 10000));
        AppHost.run(1000);
        assertEquals(0, adverts.size());
    }

    @Test
    public void copiedDefaultVideosAreRewrittenToTheirCachedFilesWithBuiltInCovers() throws Exception {
        // The application copies two asset files at start-up. The MD5 comparison proves the second
        // copy matches its asset before the test relies on that file.
        assertEquals(2, ProviderApplication.getInstance().getAssertFileCopyNum());
        File copy = new File(component.providerFileAccessor().getDir(FileStructure.DEFAULT_VIDEO), ProviderConstant.COPYURL2);
        try (InputStream asset = ProviderApplication.getInstance().getApplication().getAssets().open(ProviderConstant.ASSETSURL2)) {
            assertEquals(MD5Util.getFileMd52(asset), MD5Util.getFileMd5(copy));
        }
        ScreenSaverFeedItem item = new ScreenSaverFeedItem();
        item.setVideoUrl(ProviderConstant.URL2);
        ScreenSaverPresenter presenter = new ScreenSaverPresenter(viewer);
        // For the built-in URL2 the presenter passes the copied file's absolute path and the
        // drawable icon_two, as the asserts on covers.get(0) show.
        presenter.requestFirstImage(3, item);
        // The same item is reused with a remote URL and its own pic, and both come back unchanged
        // as the second cover call.
        item.setVideoUrl("http://primary.example/files/v.mp4");
        item.setPic("/cache/v-start.png");
        presenter.requestFirstImage(4, item);

        // The position argument comes back exactly as given, 3 here and 4 for the second call.
        assertEquals(3, covers.get(0)[0]);
        assertEquals(copy.getAbsolutePath(), covers.get(0)[1]);
        assertEquals(R.drawable.icon_two, covers.get(0)[2]);
        assertEquals("http://primary.example/files/v.mp4", covers.get(1)[1]);
        assertEquals("/cache/v-start.png", covers.get(1)[2]);
    }
}
