package com.dalsaria.ralrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.dalsaria.ralrerix.application.RalrerixApiApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** X13: the test-mode broadcast reaches the Application's onTestModeChange. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalrerixApiApplicationTest.TestModeApplication.class)
public class RalrerixApiApplicationTest {

    public static class TestModeApplication extends RalrerixApiApplication {
        final List<Boolean> modes = new ArrayList<>();

        @Override
        protected void onTestModeChange(boolean isTestMode) {
            modes.add(isTestMode);
        }

        @Override
        public void onEtnaServiceStarted(@NonNull String serviceName) {
        }
    }

    @Test
    public void testModeBroadcastReachesTheApplication() {
        TestModeApplication app = (TestModeApplication) RuntimeEnvironment.getApplication();
        assertSame(app, RalrerixApiApplication.getInstance());
        app.sendBroadcast(new Intent("ralrerix.service.test").putExtra("key_test_is_test_mode", true));
        app.sendBroadcast(new Intent("ralrerix.service.test"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, app.modes.size());
        assertEquals(true, app.modes.get(0));
        assertEquals(false, app.modes.get(1));
    }
}
