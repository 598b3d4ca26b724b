/*
 * Forwards each Observer callback to a Compat method. A subclass must write onNextCompat; the
 * other methods default to doing nothing, except errors, which are wrapped and logged.
 */
package com.ralrerix.ralrerix_base_support.bridge.compat;

import android.util.Log;

import com.ralrerix.ralrerix_base_support.bridge.compat.subscriber.RxCompatException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose callbacks end in "Compat"; an error arrives as an RxCompatException and is logged
 * unless a subclass handles it.
 */
public abstract class RxCompatObserver<T> implements Observer<T> {
    private static final String TAG = "RxCompatObserver";

    @Override
    public void onSubscribe(Disposable d) {
        onSubscribeCompat(d);
    }

    @Override
    public void onNext(T t) {
        onNextCompat(t);
    }

    @Override
    public void onError(Throwable e) {
        // The wrapper keeps the original throwable's message and uses the throwable as its cause,
        // so the logged stack shows both.
        onErrorCompat(new RxCompatException(e));
    }

    @Override
    public void onComplete() {
        onCompleteCompat();
    }

    public void onSubscribeCompat(Disposable d) {
    }

    public abstract void onNextCompat(T t);

    public void onErrorCompat(RxCompatException e) {
        Log.e(TAG, "stream failed", e);
    }

    public void onCompleteCompat() {
    }
}
