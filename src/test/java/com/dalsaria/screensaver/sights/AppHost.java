package com.dalsaria.screensaver.sights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What Android does around the app under Robolectric: the launcher start, the proxy setting that
 * points the app's host names at this machine, FileDownloader's download service started, free storage,
 * a media decoder that plays each clip as two seconds long, and the main looper running in step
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

    public static void proxyOff() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Sets up the host side of the app; call before the launcher start. */
    public static void prepare() {
        if (Boolean.getBoolean("app.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
            com.liulishuo.filedownloader.util.FileDownloadLog.NEED_LOG = true;
        }
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class,
                new Intent(app, FileDownloadService.SharedMainProcessService.class)).create().startCommand(0, 1);
        // Robolectric drops the main looper's pending messages between tests, which would strand
        // FileDownloader's batched callbacks: each one is delivered at once instead.
        FileDownloader.disableAvoidDropFrame();
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            ShadowMediaPlayer.MediaInfo clip = new ShadowMediaPlayer.MediaInfo(2000, 0);
            clip.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return clip;
        });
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

    /** The main looper as an Rx scheduler timed by Robolectric's clock (Rx's own now() reads the wall clock). */
    public static Scheduler mainLooperClock() {
        Scheduler main = AndroidSchedulers.from(Looper.getMainLooper());
        return new Scheduler() {
            @Override
            public long now(TimeUnit unit) {
                return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
            }

            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public long now(TimeUnit unit) {
                        return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return worker.schedule(run, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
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
