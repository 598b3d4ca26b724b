/*
 * Drives GlideUtils and GlideApp against real HTTP servers on the loopback address, idling the
 * main looper until Glide delivers a result. Each host() call starts a server that logs
 * "name/path" into requests, so tests can assert the order in which hosts were tried. Fallback
 * hosts and listeners live on the GlideConfigManager singleton. tearDown resets them, stops the
 * servers and tears Glide down, so no test sees another's hosts or callbacks.
 */
package com.ralrerix.ralrerix_base_util.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dalsaria.screensaver.sights.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** GlideUtils loads from a loopback server, trying the fallback hosts of GlideConfigManager in turn. */
@RunWith(RobolectricTestRunner.class)
public class GlideUtilsTest {
    /**
     * Written from server threads and read by the test thread, hence a copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<HttpServer> servers = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    /** A server on 127.0.0.1 answering every path with the star picture, or with 404 when image is null. */
    private String host(final String name, final byte[] image) throws Exception {
        // Port 0 lets the system pick a free port; the chosen one is read back from getAddress to
        // build the returned host string.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(name + exchange.getRequestURI().getPath());
            // A length of -1 tells the server there is no body, which suits the 404 reply; for 200
            // the exact byte count is sent before the body is written.
            exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            if (image != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(image);
                }
            }
            exchange.close();
        });
        server.start();
        servers.add(server);
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The path is relative to the working directory, so the test must run from the module root.
     */
    private static byte[] star() throws Exception {
        return Files.readAllBytes(Paths.get("src/main/res/drawable-nodpi/item_view_icon_star_orange_36.png"));
    }

    private static byte[] gif() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8x8 image with an indexed palette, encoded by ImageIO, gives a small GIF.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_BYTE_INDEXED), "gif", out);
        return out.toByteArray();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 seconds. Idling the main looper on each pass lets Glide's main-thread
        // callbacks run, and the sleep gives its background threads time. On timeout it returns
        // without failing, leaving the caller's asserts to catch a result that never came.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        // The setters return the manager, so the resets chain; clearing them keeps one test's
        // hosts and listeners out of the next.
        GlideConfigManager.INSTANCE.setRealmName(null).setRealmName2(null).setRealmName3(null)
                .setRequestListener(null).setGifRequestListener(null);
        Glide.tearDown();
    }

    @Test
    public void failedUrlIsRetriedOnTheNextHosts() throws Exception {
        String down = host("down", null);
        String standby = host("standby", null);
        String third = host("third", star());
        // The URL names the first host; both 404 hosts must fail before the third one returns the
        // picture.
        GlideConfigManager.INSTANCE.setRealmName(down).setRealmName2(standby).setRealmName3(third);
        final List<String> failed = new CopyOnWriteArrayList<>();
        GlideConfigManager.INSTANCE.setRequestListener(new GlideRequestListener() {
            @Override
            protected void onLoadFailedTime(@Nullable GlideException e, @Nullable String model, @Nullable Long costTime) {
                // Records for each failure whether it carried a non-negative elapsed time.
                failed.add(model + (costTime != null && costTime >= 0 ? " timed" : " untimed"));
            }
        });
        final ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(36, 36));

        GlideUtils.loadImageViewCircle("http://" + down + "/p/star.png", imageView);
        waitFor(() -> imageView.getDrawable() != null);

        assertNotNull(imageView.getDrawable());
        // The path /p/star.png is kept and only the host changes, in the order down, standby,
        // third. The listener sees one timed failure for each dead host and none for the success.
        assertEquals("[down/p/star.png, standby/p/star.png, third/p/star.png]", requests.toString());
        assertEquals("[http://" + down + "/p/star.png timed, http://" + standby + "/p/star.png timed]",
                failed.toString());
        assertEquals(5 * 1024 * 1024, Glide.get(context).getBitmapPool().getMaxSize());
    }

    @Test
    public void anErrorPictureGivenByIdShowsAfterAFailedUrl() throws Exception {
        final ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(36, 36));

        // No fallback hosts are set in this test, so the 404 is final and the error drawable is
        // shown.
        GlideApp.with(imageView).load("http://" + host("down", null) + "/a.png")
                .error(R.drawable.item_view_icon_star_orange_36).into(imageView);
        waitFor(() -> imageView.getDrawable() != null);

        // Only one request is made: with no fallback hosts configured, the failure is not retried.
        assertEquals("[down/a.png]", requests.toString());
        assertEquals(R.drawable.item_view_icon_star_orange_36, shadowOf(imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backgroundCallbacksDecideWhetherTheBackgroundIsSet() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An opaque JPEG, so the decode format can choose RGB_565.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        String only = host("only", jpeg.toByteArray());
        final View plain = new View(context);
        final View handled = new View(context);
        final List<String> calls = new CopyOnWriteArrayList<>();
        // LoadImage's callback returns nothing, and GlideUtils then sets the background of plain.
        GlideUtils.loadDrawable("http://" + only + "/a.png", plain, 0, new GlideUtils.LoadImage() {
            @Override
            protected void onResourceReady(@Nullable Drawable resource) {
                calls.add("ready");
            }
        });
        // LoadImages returns true to claim the drawable, and the test expects the background of
        // handled to stay unset.
        GlideUtils.loadDrawable("http://" + only + "/b.png", handled, 0, new GlideUtils.LoadImages() {
            @Override
            protected boolean onResourceReadyBoolean(@Nullable Drawable resource) {
                calls.add("taken");
                return true;
            }
        });
        // Both loads run at once, so the test waits for both callbacks before asserting on either
        // view.
        waitFor(() -> calls.size() == 2);

        assertTrue(calls.contains("ready") && calls.contains("taken"));
        // GlideConfigModule's format: an opaque picture is decoded as RGB_565
        assertEquals(Bitmap.Config.RGB_565, ((BitmapDrawable) plain.getBackground()).getBitmap().getConfig());
        assertNull(handled.getBackground());
    }

    @Test
    public void gifFallsBackToTheNextHostAndTimesTheFailure() throws Exception {
        String down = host("down", null);
        // Only two hosts this time, and the GIF is on the second.
        GlideConfigManager.INSTANCE.setRealmName(down).setRealmName2(host("up", gif()));
        final List<String> failed = new CopyOnWriteArrayList<>();
        GlideConfigManager.INSTANCE.setGifRequestListener(new GlideGifRequestListener() {
            @Override
            protected void onLoadFailedTime(@Nullable GlideException e, @Nullable String model, @Nullable Long costTime) {
                // Unlike the image listener above, only a null time counts as untimed here.
                failed.add(model + (costTime != null ? " timed" : " untimed"));
            }
        });
        final ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(8, 8));

        GlideUtils.loadGifImgView("http://" + down + "/a.gif", imageView);
        waitFor(() -> imageView.getDrawable() != null);

        // The result must still decode as an animated GifDrawable after the host switch.
        assertTrue(imageView.getDrawable() instanceof GifDrawable);
        assertEquals("[http://" + down + "/a.gif timed]", failed.toString());
    }

    @Test
    public void resourceAndDrawableLoadUntilTheActivityIsGone() throws Exception {
        // setup() takes the activity through create, start and resume, so Glide binds these
        // requests to a live lifecycle.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        final ImageView resource = new ImageView(controller.get());
        final ImageView drawable = new ImageView(controller.get());
        resource.setLayoutParams(new ViewGroup.LayoutParams(36, 36));
        drawable.setLayoutParams(new ViewGroup.LayoutParams(36, 36));
        // A resource id and a ready Drawable are each loaded through GlideUtils into views of this
        // activity.
        GlideUtils.loadDefaultImageViewResource(R.drawable.item_view_icon_star_orange_36, resource);
        GlideUtils.loadDrawable(new ColorDrawable(Color.RED), drawable);
        waitFor(() -> resource.getDrawable() != null && drawable.getDrawable() != null);
        assertNotNull(resource.getDrawable());
        assertNotNull(drawable.getDrawable());

        // Clearing the request removes the drawable at once, without waiting on the looper.
        GlideUtils.clearImageLoaded(resource);
        assertNull(resource.getDrawable());
        // After destroy, a new load into a view of that activity must show nothing; the sleep and
        // the idle give any stray load time to land before the check.
        controller.pause().stop().destroy();
        GlideUtils.loadDefaultImageViewResource(R.drawable.item_view_icon_star_orange_36, resource);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(resource.getDrawable());
    }
}
