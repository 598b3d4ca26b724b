package com.ralrerix.ralrerix_base_viewer.base.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity lifecycle events that BaseActivity hands out through ActivityLifecycleManager and its
 * global listener.
 */
public interface ActivityLifecycleListener {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Bundle outState);

    void onActivityDestroyed(Activity activity);
}
