/*
 * Keeps one static ArrayList of activities that callers add and remove. Adding the same activity
 * twice stores it twice, and each remove takes out only its first occurrence.
 */
package com.ralrerix.ralrerix_base_util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive now, from their creation to their destruction.
 */
public final class ActivityCollectorUtil {
    private static final List<Activity> activities = new ArrayList<>();

    private ActivityCollectorUtil() {
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
