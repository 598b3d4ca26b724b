package com.dalsaria.screensaver.sights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What Android does around the app under Robolectric: the launcher start, the proxy setting that
 * points the app's host names at this machine, FileDownloader's service answering the app's bind,
 * a media decoder that knows each clip as two seconds long, and the main looper running in step
 * with real time so that background threads (network, downloads, Glide) get done.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Sends the app's HTTP traffic (its host names) to 127.0.0.1:port, as a device proxy setting. */
    public static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Sets up the host side of the app; call before the launcher start. */
    public static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        ComponentName name = new ComponentName(app, FileDownloadService.SeparateProcessService.class);
        IBinder binder = service.onBind(new Intent().setComponent(name));
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Resolves the launcher activity from the manifest and starts it as the launcher does. */
    public static Activity startLauncher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper for ms milliseconds of real time, its clock in step. */
    public static void run(long ms) {
        runUntil(() -> false, ms);
    }

    /** Runs the main looper until the condition holds, at most ms milliseconds; the condition's value. */
    public static boolean runUntil(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return true;
    }
}
