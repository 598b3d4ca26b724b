/*
 * Starts the app through its launcher activity on a 960x540 landscape mdpi screen with native
 * graphics. AppHost supplies the proxy, download service, storage and media setup and steps the
 * main looper in real time. prepare has to run before startLauncher. The run alternates
 * half-second looper steps with draws into one bitmap. At the end, a dialog that is still showing
 * is printed and drawn over the activity.
 */
package com.dalsaria.screensaver.sights;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Start runner (not a test): runs the app as its launcher does for -Dseconds (default 30), then prints
 * the visible view tree and writes the window to target/start-app.png. The app's hosts go through
 * -Dhttp.proxyHost / -Dhttp.proxyPort (default 127.0.0.1:8080, the feed server's README port).
 * mvn -B test -Dtest=StartApp -Dseconds=30
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Checking the property first lets a proxy host given on the command line, with its own
        // port, take precedence.
        if (System.getProperty("http.proxyHost") == null) AppHost.proxyTo(8080);
        AppHost.prepare();
        Activity activity = AppHost.startLauncher();
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized from the decor view after setup, so it matches the laid-out window,
        // and each frame draws over the previous one.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The display: a frame every half second, so that drawables that animate when drawn move on.
        for (long left = Long.getLong("seconds", 30) * 1000; left > 0; left -= 500) {
            // The last step is shortened to whatever time is left. With the default of 30 seconds
            // this gives 60 steps of 500 ms, and a zero or negative value runs no frames.
            AppHost.run(Math.min(500, left));
            root.draw(canvas);
        }
        // Only the most recent dialog is considered, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        StringBuilder tree = new StringBuilder(activity.getClass().getName()).append('\n');
        print(root, "  ", tree);
        if (dialogShown) {
            tree.append(dialog.getClass().getName()).append('\n');
            print(dialog.getWindow().getDecorView(), "  ", tree);
        }
        System.out.println(tree);
        // One more draw after the tree is printed captures the final state. The dialog's window is
        // then drawn on top at the canvas origin.
        root.draw(canvas);
        if (dialogShown) dialog.getWindow().getDecorView().draw(canvas);
        File png = new File("target/start-app.png");
        try (OutputStream os = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("window: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first, adding two spaces of indent per level, and skips any view that
     * is not VISIBLE together with its whole subtree. Each line gives the class, the id name, left
     * and top relative to the parent, the size, the drawable class for images, focus, and alpha
     * when it is below 1.
     */
    private static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // A view with no id (an id not above 0) gets no id text. An id without a resource
            // entry makes getResourceEntryName throw, so the raw number is printed instead.
            id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException e) {
            id = " #" + view.getId();
        }
        out.append(indent).append(view.getClass().getSimpleName()).append(id)
                .append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']')
                .append(view instanceof ImageView && ((ImageView) view).getDrawable() != null
                        ? " image=" + ((ImageView) view).getDrawable().getClass().getSimpleName() : "")
                .append(view.isFocused() ? " focused" : "").append(view.getAlpha() < 1 ? " alpha=" + view.getAlpha() : "").append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ", out);
        }
    }
}
