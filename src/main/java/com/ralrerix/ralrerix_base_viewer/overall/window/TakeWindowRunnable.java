package com.ralrerix.ralrerix_base_viewer.overall.window;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs on RalrerixWindowManager's own thread: waits for each window handed over by save and
 * passes it to the manager's handler as a WINDOW_TAKE message, so it is shown on that handler's
 * thread.
 */
public class TakeWindowRunnable implements Runnable {
    private final Handler handler;
    private final BlockingQueue<OverallBaseWindow> windows = new LinkedBlockingQueue<>();

    public TakeWindowRunnable(Handler handler) {
        this.handler = handler;
    }

    public void save(OverallBaseWindow window) {
        windows.offer(window);
    }

    @Override
    public void run() {
        try {
            while (true) {
                handler.obtainMessage(RalrerixWindowManager.WINDOW_TAKE, windows.take()).sendToTarget();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
