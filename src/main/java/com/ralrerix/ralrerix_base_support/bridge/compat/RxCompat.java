/*
 * Exposes ProviderSchedulers' db and net schedulers and Android's main-thread scheduler as getters
 * and as ObservableTransformers for compose. subscribeOnDb and subscribeOnNet set the thread where
 * the upstream subscription, and so its work, starts. observableOnMain sets the thread where the
 * callbacks after it run.
 */
package com.ralrerix.ralrerix_base_support.bridge.compat;

import com.ralrerix.ralrerix_base_support.scheduler.ProviderSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Puts work on the database or network pool and delivers results on the main thread.
 */
public final class RxCompat {
    private RxCompat() {
    }

    public static <T> Scheduler getSchedulerOnDb() {
        return ProviderSchedulers.db();
    }

    public static <T> Scheduler getSchedulerOnNet() {
        return ProviderSchedulers.net();
    }

    public static <T> Scheduler getSchedulerOnMain() {
        return AndroidSchedulers.mainThread();
    }

    public static <T> ObservableTransformer<T, T> subscribeOnDb() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // In RxJava only the subscribeOn nearest the source takes effect, so a second
                // subscribeOnDb or subscribeOnNet further down the chain does not move the work.
                return upstream.subscribeOn(getSchedulerOnDb());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> subscribeOnNet() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(getSchedulerOnNet());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> observableOnMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Affects only the operators after it, so placing it last makes the observer run
                // on the main thread.
                return upstream.observeOn(getSchedulerOnMain());
            }
        };
    }
}
