package com.ralrerix.ralrerix_base_support.rxbus;

import com.ralrerix.ralrerix_base_support.bridge.compat.RxCompatObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The events of one type posted on RxBus2. Its RestrictedSubscribers are disposed when it is
 * unregistered, so they receive nothing more, queued deliveries included.
 */
public class RxBusSubscription<T> extends Observable<T> {
    private final Observable<T> events;
    private final CompositeDisposable subscribers = new CompositeDisposable();

    RxBusSubscription(Observable<T> events) {
        this.events = events;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        events.subscribe(observer);
    }

    void dispose() {
        subscribers.dispose();
    }

    public abstract class RestrictedSubscriber<E> extends RxCompatObserver<E> {
        @Override
        public void onSubscribeCompat(Disposable d) {
            subscribers.add(d);
        }
    }
}
