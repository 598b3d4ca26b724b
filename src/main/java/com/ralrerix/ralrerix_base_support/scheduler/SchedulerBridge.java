/*
 * Four thread pools, each built with the same sizing, a bounded 20-slot queue, one shared thread
 * factory and a drop-oldest rejection policy. Callers pick a pool by its field and submit tasks to
 * it. The pools are created when the class is initialized and are never shut down here.
 */
package com.ralrerix.ralrerix_base_support.scheduler;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SchedulerBridge {
    private SchedulerBridge() {
    }

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core size is clamped between 2 and 4. With 8 CPUs it is max(2, min(7, 4)) = 4 and the
     * maximum is 17. With 1 CPU it is max(2, min(0, 4)) = 2 and the maximum is 3.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE = 30;

    /**
     * All four pools share this factory, so the thread numbers keep counting up across every pool.
     */
    private static final ThreadFactory THREAD_FACTORY_NET = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "RxThread #" + mCount.getAndIncrement());
        }
    };

    /**
     * Threads above core size start only after 20 tasks are waiting, and they stop after 30 idle
     * seconds. Once the maximum size is also reached, the oldest queued task is silently dropped
     * to make room for the new one.
     */
    public static final Executor THREAD_POOL_EXECUTOR_NETWORK = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(20),
            THREAD_FACTORY_NET, new ThreadPoolExecutor.DiscardOldestPolicy());


    public static final Executor THREAD_POOL_EXECUTOR_DATABASE = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(20),
            THREAD_FACTORY_NET, new ThreadPoolExecutor.DiscardOldestPolicy());


    public static final Executor THREAD_POOL_EXECUTOR_HIGH_PRIORITY_NET = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(20),
            THREAD_FACTORY_NET, new ThreadPoolExecutor.DiscardOldestPolicy());

    public static final Executor THREAD_POOL_EXECUTOR_HIGH_PRIORITY_DB = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(20),
            THREAD_FACTORY_NET, new ThreadPoolExecutor.DiscardOldestPolicy());
}
