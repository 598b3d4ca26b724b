/*
 * Stand-in for the SeizeRecyclerView library's HandlerExecutor (not served by any registry): an Executor
 * that hands each task to a Handler; only what MainThreadExecutor uses.
 */
package com.wangjie.seizerecyclerview.async;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    /**
     * Runs the task at once when called on the handler's thread, else posts it there.
     */
    @Override
    public void execute(@NonNull Runnable command) {
        if (Looper.myLooper() == handler.getLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
