/*
 * Checks, under Robolectric, that GlideApp hands out GlideRequests whose requests keep their
 * chained options, and that GlideConfigModule's pool size is applied. Glide is torn down after
 * each test so the next one builds a fresh singleton.
 */
package com.ralrerix.ralrerix_base_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ralrerix.ralrerix_base_util.glide.GlideApp;
import com.ralrerix.ralrerix_base_util.glide.GlideRequest;
import com.ralrerix.ralrerix_base_util.glide.GlideRequests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The core of image loading: GlideApp, GlideRequests, GlideConfigModule applied. */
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
        // override(10, 20) sets width 10 and height 20, so the height read back is 20.
        assertEquals(20, request.getOverrideHeight());
        // GlideConfigModule: 5 MB memory cache and bitmap pool
        assertEquals(5 * 1024 * 1024, Glide.get(context).getBitmapPool().getMaxSize());
        // The test expects a view built on the same application context to give back the very same
        // GlideRequests instance.
        assertSame(requests, GlideApp.with(new View(context)));
    }
}
