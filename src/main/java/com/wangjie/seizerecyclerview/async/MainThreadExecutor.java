/*
 * Exposes two shared executors, INSTANCE on EpoxyAsyncUtil.MAIN_THREAD_HANDLER and ASYNC_INSTANCE
 * on EpoxyAsyncUtil.AYSNC_MAIN_THREAD_HANDLER.
 */
package com.wangjie.seizerecyclerview.async;

public class MainThreadExecutor extends HandlerExecutor {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor(false);
    public static final MainThreadExecutor ASYNC_INSTANCE = new MainThreadExecutor(true);

    private MainThreadExecutor(boolean isAsync) {
        super(isAsync ?
                  EpoxyAsyncUtil.AYSNC_MAIN_THREAD_HANDLER : EpoxyAsyncUtil.MAIN_THREAD_HANDLER);
    }
}
