/*
 * Wraps the SchedulerBridge database and network thread pools as two Rx schedulers. Both are built
 * once when the class loads, and db() and net() return those same instances on every call.
 */
package com.ralrerix.ralrerix_base_support.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx schedulers on the database and network pools of SchedulerBridge.
 */
public final class ProviderSchedulers {
    private static final Scheduler DB = Schedulers.from(SchedulerBridge.THREAD_POOL_EXECUTOR_DATABASE);
    private static final Scheduler NET = Schedulers.from(SchedulerBridge.THREAD_POOL_EXECUTOR_NETWORK);

    private ProviderSchedulers() {
    }

    public static Scheduler db() {
        return DB;
    }

    public static Scheduler net() {
        return NET;
    }
}
