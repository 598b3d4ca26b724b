/*
 * Tests the Rx helpers: RxCompat transformers that move work onto the db or net pools and delivery
 * onto the main looper, RxCompatObserver wrapping failures in RxCompatException, and the RxBus2
 * event bus with its subscriptions. Work runs on real pool threads while Robolectric's main looper
 * runs only when idled, so idleMainUntil alternates sleeping and idling until a condition holds.
 * Bus tests register as a subscriber does, then post until the first event gets through, because
 * the subscription attaches on a pool thread. Only after that do they check type filtering and
 * unregistering.
 */
package com.ralrerix.ralrerix_base_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralrerix.ralrerix_base_support.bridge.compat.RxCompat;
import com.ralrerix.ralrerix_base_support.bridge.compat.RxCompatObserver;
import com.ralrerix.ralrerix_base_support.bridge.compat.subscriber.RxCompatException;
import com.ralrerix.ralrerix_base_support.rxbus.RxBus2;
import com.ralrerix.ralrerix_base_support.rxbus.RxBusSubscription;
import com.ralrerix.ralrerix_base_support.scheduler.ProviderSchedulers;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The Rx threading bridge (RxCompat, RxCompatObserver, ProviderSchedulers) and the event bus (RxBus2, RxBusSubscription). */
@RunWith(RobolectricTestRunner.class)
public class RxBridgeTest {

    /**
     * The bus routes by class; code marks each posted instance so tests can tell deliveries apart.
     */
    static class Event {
        final int code;

        Event(int code) {
            this.code = code;
        }
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    private static void idleMainUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        // The condition is checked first, so a condition that already holds returns at once. A
        // timeout just returns, and the caller's assertion then fails.
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            // Idling runs the queued main-thread tasks, which is where observeOn delivers.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reports the name of the thread that runs the callable, which shows where subscribeOn placed
     * the work.
     */
    private static Callable<String> currentThreadName() {
        return new Callable<String>() {
            @Override
            public String call() {
                return Thread.currentThread().getName();
            }
        };
    }

    @Test
    public void workRunsOnThePoolsAndIsDeliveredOnMain() throws Exception {
        final List<String> results = new ArrayList<>();
        // Three sources: one through the db transformer, one through the net transformer and one
        // on the db scheduler directly. Every worker name must start with "RxThread #", while
        // delivery happens on main.
        Observable.fromCallable(currentThreadName())
                .compose(RxCompat.<String>subscribeOnDb())
                .mergeWith(Observable.fromCallable(currentThreadName()).compose(RxCompat.<String>subscribeOnNet()))
                .mergeWith(Observable.fromCallable(currentThreadName()).subscribeOn(ProviderSchedulers.db()))
                .compose(RxCompat.<String>observableOnMain())
                .subscribe(new RxCompatObserver<String>() {
                    @Override
                    public void onNextCompat(String workerThread) {
                        assertTrue(Looper.myLooper() == Looper.getMainLooper());
                        results.add(workerThread);
                    }
                });
        idleMainUntil(() -> results.size() == 3);
        assertEquals(3, results.size());
        for (String workerThread : results) {
            assertTrue(workerThread, workerThread.startsWith("RxThread #"));
        }
    }

    @Test
    public void aFailureReachesOnErrorCompatWithItsMessage() throws Exception {
        final List<RxCompatException> errors = new ArrayList<>();
        // The IOException must arrive on main as an RxCompatException that keeps the message and
        // has the IOException as its cause.
        Observable.<String>error(new IOException("no network"))
                .compose(RxCompat.<String>subscribeOnNet())
                .compose(RxCompat.<String>observableOnMain())
                .subscribe(new RxCompatObserver<String>() {
                    @Override
                    public void onNextCompat(String s) {
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        // Runs the base class's error handling before recording.
                        super.onErrorCompat(e);
                        errors.add(e);
                    }
                });
        idleMainUntil(() -> !errors.isEmpty());
        assertEquals("no network", errors.get(0).getMessage());
        assertTrue(errors.get(0).getCause() instanceof IOException);
    }

    /** Registers as ScreenSaverPlayerView does: subscribed on the db pool, delivered on main. */
    private static RxBusSubscription<Event> register(final List<Integer> codes) {
        // The returned subscription builds the chain and is also the handle passed to unregister.
        RxBusSubscription<Event> subscription = RxBus2.get().register(Event.class);
        subscription.subscribeOn(RxCompat.<Event>getSchedulerOnDb())
                .observeOn(RxCompat.<Event>getSchedulerOnMain())
                .subscribe(subscription.new RestrictedSubscriber<Event>() {
                    @Override
                    public void onNextCompat(Event event) {
                        assertTrue(Looper.myLooper() == Looper.getMainLooper());
                        codes.add(event.code);
                    }
                });
        return subscription;
    }

    /** The subscription starts on a pool thread: posts until the first event gets through. */
    private static void postUntilDelivered(final List<Integer> codes) throws Exception {
        idleMainUntil(() -> {
            // Events posted before the pool thread has subscribed are lost, so 18 is posted on
            // every pass; codes may therefore hold several 18s.
            RxBus2.get().post(new Event(18));
            return !codes.isEmpty();
        });
        assertEquals(18, (int) codes.get(0));
    }

    @Test
    public void postedEventsReachASubscriberOnMainUntilUnregistered() throws Exception {
        List<Integer> codes = new ArrayList<>();
        RxBusSubscription<Event> subscription = register(codes);
        postUntilDelivered(codes);

        // A String post does not reach Event subscribers, so the last code seen is 19.
        RxBus2.get().post("another type");
        RxBus2.get().post(new Event(19));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(19, (int) codes.get(codes.size() - 1));

        RxBus2.get().unregister(Event.class, subscription);
        // A snapshot of the count before event 20, which must add nothing once unregistered.
        int delivered = codes.size();
        RxBus2.get().post(new Event(20));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(delivered, codes.size());
    }

    @Test
    public void unregisterDropsAnEventAlreadyQueuedForMain() throws Exception {
        List<Integer> codes = new ArrayList<>();
        RxBusSubscription<Event> subscription = register(codes);
        postUntilDelivered(codes);
        int delivered = codes.size();

        // Posting and then unregistering before the main looper idles leaves the event queued; it
        // must still not be delivered.
        RxBus2.get().post(new Event(21));
        RxBus2.get().unregister(Event.class, subscription);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(delivered, codes.size());
    }

    @Test
    public void unregisteringOneSubscriptionLeavesTheOthers() throws Exception {
        List<Integer> first = new ArrayList<>();
        List<Integer> second = new ArrayList<>();
        RxBusSubscription<Event> firstSubscription = register(first);
        RxBusSubscription<Event> secondSubscription = register(second);
        postUntilDelivered(first);
        postUntilDelivered(second);

        // Only the first subscription is removed: the second still gets 22. The second is
        // unregistered at the end so it does not receive posts from other tests on the bus
        // returned by RxBus2.get().
        RxBus2.get().unregister(Event.class, firstSubscription);
        RxBus2.get().post(new Event(22));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, (int) second.get(second.size() - 1));
        assertTrue(!first.contains(22));
        RxBus2.get().unregister(Event.class, secondSubscription);
    }
}
