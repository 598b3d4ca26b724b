package com.ralrerix.ralrerix_base_support.rxbus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: an event posted from any thread reaches every registered subscription of
 * its type.
 */
public final class RxBus2 {
    private static final RxBus2 INSTANCE = new RxBus2();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus2() {
    }

    public static RxBus2 get() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> RxBusSubscription<T> register(Class<T> eventType) {
        return new RxBusSubscription<>(bus.ofType(eventType));
    }

    /**
     * Ends delivery to the subscription's subscribers.
     */
    public <T> void unregister(Class<T> eventType, RxBusSubscription<T> subscription) {
        subscription.dispose();
    }
}
