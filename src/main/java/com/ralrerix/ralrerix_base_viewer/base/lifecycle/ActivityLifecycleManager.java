/*
 * Keeps a list of ActivityLifecycleListener objects and passes each Activity lifecycle event on to
 * all of them. register and unregister edit the list. Each dispatch method loops over the list in
 * registration order and makes the matching call on every listener, passing its arguments through
 * unchanged. The list is the only state, and every dispatch method reads it.
 */
package com.ralrerix.ralrerix_base_viewer.base.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 生命周期分发器
 */
public class ActivityLifecycleManager {
    private static final String TAG = "ActivityLifecycleManager";
    /**
     * The ArrayList keeps insertion order, so listeners hear each event in the order they
     * registered.
     */
    private List<ActivityLifecycleListener> activityLifecycleListeners = new ArrayList<>();

    /**
     * contains compares with equals, so registering the same listener a second time does nothing
     * and it still gets each event only once.
     */
    public void register(ActivityLifecycleListener callbacks) {
        if (!activityLifecycleListeners.contains(callbacks)) {
            activityLifecycleListeners.add(callbacks);
        }
    }

    /**
     * Removing a listener that was never registered leaves the list as it is, and any throwable
     * from remove is caught and dropped.
     */
    public void unregister(ActivityLifecycleListener callbacks) {
        try {
            activityLifecycleListeners.remove(callbacks);

        } catch (Throwable throwable) {
        }
    }

    /**
     * ****************** dispatch **********************
     */
    public void dispatchOnActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityLifecycleListener callbacks : activityLifecycleListeners) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    public void dispatchOnActivityStarted(Activity activity) {
        for (ActivityLifecycleListener callbacks : activityLifecycleListeners) {
            callbacks.onActivityStarted(activity);
        }
    }

    public void dispatchOnActivityResumed(Activity activity) {
        for (ActivityLifecycleListener callbacks : activityLifecycleListeners) {
            callbacks.onActivityResumed(activity);
        }
    }

    public void dispatchOnActivityPaused(Activity activity) {
        for (ActivityLifecycleListener callbacks : activityLifecycleListeners) {
            callbacks.onActivityPaused(activity);
        }
    }

    public void dispatchOnActivityStopped(Activity activity) {
        for (ActivityLifecycleListener callbacks : activityLifecycleListeners) {
            callbacks.onActivityStopped(activity);
        }
    }

    /**
     * Only the bundle is passed here, with no activity, so a listener cannot tell from this call
     * which activity is saving its state.
     */
    public void dispatchOnActivitySaveInstanceState(Bundle outState) {
        for (ActivityLifecycleListener callbacks : activityLifecycleListeners) {
            callbacks.onActivitySaveInstanceState(outState);
        }
    }

    public void dispatchOnActivityDestroyed(Activity activity) {
        for (ActivityLifecycleListener callbacks : activityLifecycleListeners) {
            callbacks.onActivityDestroyed(activity);
        }
    }

}
