/*
 * Checks how the static WebApiConstants builds feed API URLs on the current host. exchangeHost
 * toggles between the primary and standby hosts and records the switch time. A test-mode broadcast
 * moves formatting to a test host. The standby flag is static and shared across tests, so it is
 * reset after each one.
 */
package com.dalsaria.screensaver.sights.provider.dal.net.http.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feed API's host, the test mode that the platform's broadcast sets, and the standby switch.
 */
@RunWith(RobolectricTestRunner.class)
public class WebApiConstantsTest {

    /**
     * Static state outlives a test; without this reset, a standby switch would leak into the next
     * test.
     */
    @After
    public void tearDown() {
        WebApiConstants.setIsUseStandByHost(false);
    }

    @Test
    public void formatsOnTheCurrentHostOnceAndExchangeHostFlipsToStandbyAndBack() {
        assertEquals("http://primary.example/api/v1/all", WebApiConstants.formatHttpWebApi("all"));
        // Formatting an already formatted URL does not add the prefix twice.
        assertEquals("http://primary.example/api/v1/all", WebApiConstants.formatHttpWebApi(WebApiConstants.formatHttpWebApi("all")));
        // The https variant yields the same http URL here.
        assertEquals("http://primary.example/api/v1/all", WebApiConstants.formatHttpsWebApi("all"));
        WebApiConstants.exchangeHost();
        // A switch stores a positive timestamp.
        assertTrue(WebApiConstants.getLastChangeHostTime() > 0);
        assertEquals("http://standby.example/api/v1/all", WebApiConstants.formatHttpWebApi("all"));
        assertEquals("http://standby.example/api/v1/all", WebApiConstants.formatHttpsWebApi("all"));
        // A URL already on the primary host is moved onto the standby host.
        assertEquals("http://standby.example/api/v1/all", WebApiConstants.formatHttpWebApi("http://primary.example/api/v1/all"));
        WebApiConstants.exchangeHost();
        assertEquals("http://primary.example/api/v1/all", WebApiConstants.formatHttpsWebApi("all"));
    }

    @Test
    public void testModeBroadcastUsesTheTestHostWhereExchangeHostStays() {
        // The broadcast action and the boolean extra turn test mode on.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ralrerix.service.test").putExtra("key_test_is_test_mode", true));
        // The receiver runs on the main looper, so the looper must be idled before the host is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://test.example/api/v1/all", WebApiConstants.formatHttpWebApi("all"));
        WebApiConstants.exchangeHost();
        // In test mode, exchangeHost leaves the standby flag off.
        assertFalse(WebApiConstants.isIsUseStandByHost());
        WebApiConstants.setIsUseStandByHost(true);
        // Setting the flag by hand still routes to standby, which takes precedence over the test
        // host.
        assertEquals("http://standby.example/api/v1/all", WebApiConstants.formatHttpsWebApi("all"));
    }
}
