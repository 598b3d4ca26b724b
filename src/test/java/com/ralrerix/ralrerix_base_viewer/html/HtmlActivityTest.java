/*
 * Checks HtmlActivity against a page served by the JDK HttpServer on loopback. Each test builds
 * the screen from the intent that startActivity put out, then plays the WebViewClient callbacks by
 * hand, because Robolectric's WebView records the URL and scripts it is given but loads nothing. A
 * finished page closes the loading dialog and runs enable();. A main-frame error replaces the
 * WebView with an error image, a failed sub-resource leaves the page in place, and an empty URL
 * starts nothing.
 */
package com.ralrerix.ralrerix_base_viewer.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.dalsaria.ralrerix_base_viewer.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/** W12: the web page screen opens a page of a loopback server and shows the error image when a load fails. */
@RunWith(RobolectricTestRunner.class)
public class HtmlActivityTest {

    private HttpServer server;
    private String pageUrl;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, and the URL below is built from the port
        // actually bound, so no fixed port is needed.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page.html", exchange -> {
            byte[] body = "<html><body>hello</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        pageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
    }

    @After
    public void stop() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    private HtmlActivity open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // startActivity is recorded by the shadow application rather than run, and the screen is
        // then built from that recorded intent, so it sees the extras that startActivity wrote.
        HtmlActivity.startActivity(app, url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
    }

    @Test
    public void withoutAUrlNothingStartsAndTheScreenFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        HtmlActivity.startActivity(app, "");
        // An empty URL makes startActivity start nothing, and a screen built without the URL extra
        // finishes itself during setup.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(Robolectric.buildActivity(HtmlActivity.class).setup().get().isFinishing());
    }

    @Test
    public void theLocalPageLoadsAndTheLoadingDialogCloses() {
        HtmlActivity activity = open(pageUrl);
        WebView webView = activity.findViewById(R.id.activity_html_webView);
        // loadUrl must already have been called during setup, with the exact URL that was served.
        assertEquals(pageUrl, shadowOf(webView).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The callback is called directly, and idling the looper afterwards runs any work the
        // client posted to close the dialog.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, pageUrl);
        ShadowLooper.idleMainLooper();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedLoadShowsTheErrorImageInsteadOfThePage() throws InterruptedException {
        // Stopping the server first makes the URL really unreachable, although the error itself is
        // still delivered by hand below.
        server.stop(0);
        HtmlActivity activity = open(pageUrl);
        WebView webView = activity.findViewById(R.id.activity_html_webView);
        ViewGroup root = activity.findViewById(R.id.activity_html_root_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedError(webView, new Request(pageUrl), new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            @Override public CharSequence getDescription() { return "connection refused"; }
        });
        ShadowLooper.idleMainLooper();
        // A main-frame error detaches the WebView and leaves the error ImageView as the root's
        // only child.
        assertNull(webView.getParent());
        assertEquals(1, root.getChildCount());
        ImageView error = (ImageView) root.getChildAt(0);
        // The error image's drawable can arrive after the looper idle, so this loop also sleeps in
        // real time, for up to about ten seconds.
        for (int i = 0; i < 1000 && error.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(error.getDrawable());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePageIsEnabledAfterItHasLoaded() {
        HtmlActivity activity = open(pageUrl);
        WebView webView = activity.findViewById(R.id.activity_html_webView);
        // No script is evaluated before the page finishes; the callback then evaluates enable();
        // at once, without any looper idle.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, pageUrl);
        assertEquals("enable();", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void aFailedPictureOfThePageKeepsThePage() {
        HtmlActivity activity = open(pageUrl);
        WebView webView = activity.findViewById(R.id.activity_html_webView);
        ViewGroup root = activity.findViewById(R.id.activity_html_root_view);
        // The anonymous subclass returns false from isForMainFrame, which marks the failing
        // request as a sub-resource of the page.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, new Request(pageUrl + "/missing.png") {
            @Override public boolean isForMainFrame() { return false; }
        }, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            @Override public CharSequence getDescription() { return "not found"; }
        });
        ShadowLooper.idleMainLooper();
        // The WebView stays attached to the root, so only main-frame errors swap in the error
        // image.
        assertEquals(root, webView.getParent());
    }

    /** The main-frame request of the page. */
    private static class Request implements WebResourceRequest {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        @Override public Uri getUrl() { return Uri.parse(url); }
        /**
         * Main frame by default, so an error on this request counts as a failure of the page
         * itself; a test overrides it to model a sub-resource.
         */
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return false; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    }
}
