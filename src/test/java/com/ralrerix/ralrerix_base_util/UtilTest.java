package com.ralrerix.ralrerix_base_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ralrerix.ralrerix_base_util.glide.GlideApp;
import com.ralrerix.ralrerix_base_util.glide.GlideRequest;
import com.ralrerix.ralrerix_base_util.glide.GlideRequests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U4 (small helpers) and the core of U3 (GlideApp, GlideRequests, GlideConfigModule). */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    @Test
    public void glideAppGivesGlideRequestsWithTheConfigModuleApplied() {
        GlideRequests requests = GlideApp.with(context);
        GlideRequest<?> request = requests.load("http://primary.example/a.png").centerCrop().override(10, 20);
        assertEquals(20, request.getOverrideHeight());
        // GlideConfigModule: 5 MB memory cache and bitmap pool
        assertEquals(5 * 1024 * 1024, Glide.get(context).getBitmapPool().getMaxSize());
        assertSame(requests, GlideApp.with(new View(context)));
    }

    @Test
    public void playTimeIsMinutesAndSecondsWithHoursFromOneHour() {
        assertEquals("00:00", TimeUtil.getPlayTime(999));
        assertEquals("01:05", TimeUtil.getPlayTime(65_000));
        assertEquals("59:59", TimeUtil.getPlayTime(3_599_000));
        assertEquals("1:02:05", TimeUtil.getPlayTime(3_725_000));
    }

    @Test
    public void keyCodes() {
        assertTrue(KeyCodeUtil.isCenter(KeyEvent.KEYCODE_DPAD_CENTER));
        assertTrue(KeyCodeUtil.isCenter(KeyEvent.KEYCODE_ENTER));
        assertFalse(KeyCodeUtil.isCenter(KeyEvent.KEYCODE_BACK));
        assertTrue(KeyCodeUtil.isBack(KeyEvent.KEYCODE_BACK));
        assertFalse(KeyCodeUtil.isBack(KeyEvent.KEYCODE_DPAD_CENTER));
    }

    @Test
    public void viewHelpers() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        View view = new View(new ContextThemeWrapper(activity, 0));
        assertSame(activity, AppUtil.getActivityFromView(view));
        assertNull(AppUtil.getActivityFromView(new View(context)));

        ViewUtil.hideView(view);
        assertEquals(View.GONE, view.getVisibility());
        ViewUtil.showView(view);
        assertEquals(View.VISIBLE, view.getVisibility());

        view.setBackgroundColor(Color.RED);
        view.layout(0, 0, 30, 20);
        BitmapDrawable snapshot = (BitmapDrawable) BitmapUtil.createViewDrawable(view);
        assertEquals(30, snapshot.getBitmap().getWidth());
        assertEquals(Color.RED, snapshot.getBitmap().getPixel(15, 10));
        assertEquals(Color.WHITE, ResUtil.getColor(context, android.R.color.white));
    }
}
