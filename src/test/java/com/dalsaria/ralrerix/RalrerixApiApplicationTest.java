/*
 * Checks that the application Robolectric creates is a ScreenSaverSightsApplication and is also
 * returned by RalrerixApiApplication.getInstance. It then checks that a ralrerix.service.test
 * broadcast sets the test mode in the provider's ApplicationConfiguration. A true boolean extra
 * turns test mode on, and a broadcast without that extra turns it off. Receivers run on the main
 * looper, so the looper is idled after each send, before the configuration is read.
 */
package com.dalsaria.ralrerix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalsaria.ralrerix.application.RalrerixApiApplication;
import com.dalsaria.screensaver.sights.application.ScreenSaverSightsApplication;
import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.application.configuration.ApplicationConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** X13: the test-mode broadcast reaches the app's ApplicationConfiguration through onTestModeChange. */
@RunWith(RobolectricTestRunner.class)
public class RalrerixApiApplicationTest {

    @Test
    public void testModeBroadcastReachesTheAppsConfiguration() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ScreenSaverSightsApplication);
        assertSame(app, RalrerixApiApplication.getInstance());
        ApplicationConfiguration configuration = ProviderApplication.getInstance().getApplicationConfiguration();
        // Test mode starts off, so the first broadcast has to change it.
        assertFalse(configuration.isTestMode());

        app.sendBroadcast(new Intent("ralrerix.service.test").putExtra("key_test_is_test_mode", true));
        // Without idling, the receiver has not run yet and the check would still see the old
        // value.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(configuration.isTestMode());

        // no extra: test mode off
        app.sendBroadcast(new Intent("ralrerix.service.test"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(configuration.isTestMode());
    }
}
