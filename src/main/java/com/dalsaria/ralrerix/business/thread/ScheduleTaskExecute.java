/*
 * Builds one shared thread pool, exposed as API_EXECUTOR, sized from the processor count, with a
 * bounded queue that drops the oldest waiting task when full.
 */
package com.dalsaria.ralrerix.business.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The platform library's background pool (LED tasks), built like SchedulerBridge's pools.
 */
public final class ScheduleTaskExecute {
    private ScheduleTaskExecute() {
    }

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The CPU count minus one, held between 2 and 4: 1 CPU gives 2, 4 CPUs give 3, 8 CPUs give 4.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE = 30;

    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ApiThread #" + mCount.getAndIncrement());
        }
    };

    /**
     * Tasks beyond the core threads wait in a queue of 20; only when it is full does the pool grow
     * toward 2×CPU+1 threads. At that limit with a full queue, the oldest queued task is dropped
     * to admit the new one. Extra threads end after 30 idle seconds.
     */
    public static final Executor API_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(20),
            THREAD_FACTORY, new ThreadPoolExecutor.DiscardOldestPolicy());
}
