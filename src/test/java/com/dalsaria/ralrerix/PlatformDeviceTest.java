/*
 * Checks under Robolectric how the platform layer reads device facts and drives the firmware. The
 * serial comes from the TV framework and the product mode from the Build model. The system manager
 * passes list queries, remote-control state and recent-app loads to the firmware manager that the
 * current model selects. The LED manager runs a light-effect command and drops a repeat. Enum and
 * text converters map raw codes to values. Tests share static singletons and the Build model, so
 * each test sets whatever state it reads before making the call.
 */
package com.dalsaria.ralrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.SystemUtilsManager;
import android.dalsaria.target.DBTargetManager;
import android.net.wifi.ScanResult;

import com.dalsaria.ralrerix.api.AbstractPlatFormFrameworkWrapper;
import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;
import com.dalsaria.ralrerix.api.PlatformFrameworkWrapper;
import com.dalsaria.ralrerix.api.RalrerixSignal;
import com.dalsaria.ralrerix.api.absframework.AbstractGraphicsApi;
import com.dalsaria.ralrerix.business.ProjectionModel;
import com.dalsaria.ralrerix.business.manager.RalrerixManager;
import com.dalsaria.ralrerix.business.manager.led.RalrerixLedManager;
import com.dalsaria.ralrerix.business.manager.system.SystemManager;
import com.dalsaria.ralrerix.entity.network.WifiEntity;
import com.dalsaria.ralrerix.entity.rocky.websocket.lan.EntityLanServerSocket;
import com.dalsaria.ralrerix.platformenum.dblist.DBListFlag;
import com.dalsaria.ralrerix.platformenum.screensaver.ScreenSaverType;
import com.dalsaria.ralrerix.util.SystemPropertyUtil;
import com.dalsaria.ralrerix.util.TextUtil;
import com.mstar.android.tvapi.common.TvManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** X1, X3 to X5, X10, X12, X15: the vendor framework (stand-ins), the LED command and the enums. */
@RunWith(RobolectricTestRunner.class)
public class PlatformDeviceTest {

    @Test
    public void deviceSerialComesFromTheTvFramework() {
        // The serial is stored under the environment key SNumber, and both serial getters are
        // expected to return it unchanged.
        TvManager.getInstance().setEnvironment("SNumber", "SN-0042");
        assertEquals("SN-0042", SystemPropertyUtil.getDeviceSN());
        assertEquals("SN-0042", SystemPropertyUtil.getSystemSerialNum());
        ShadowBuild.setModel("DB A1Pro");
        // The product mode is the model with its spaces removed, so "DB A1Pro" becomes "DBA1Pro".
        assertEquals("DBA1Pro", SystemPropertyUtil.getProductMode());
        // With the A1Pro model just set, the device counts as a box, so this check depends on the
        // Build value from the line above.
        assertTrue(ProjectionModel.isBox());
    }

    @Test
    public void systemManagerReachesTheFirmwareByModel() {
        SystemUtilsManager firmware = SystemUtilsManager.getInstance();
        // The entry is put straight into the firmware singleton's list, so the query below only
        // finds it if the system manager reaches that same object.
        firmware.addToDBList(SystemUtilsManager.DBWHITELIST_FLAG, "com.example.kept");
        firmware.setRCWorkOK(true);
        SystemManager system = RalrerixManager.getInstance().getSystemManager();
        // The platform flag has to equal the firmware constant, or a query would ask the firmware
        // for a different list.
        assertEquals(SystemUtilsManager.DBWHITELIST_FLAG, DBListFlag.DBWHITELIST_FLAG);
        assertEquals(Collections.singletonList("com.example.kept"), system.queryDBListForFlag(DBListFlag.DBWHITELIST_FLAG));
        assertTrue(system.isRemoteControllerConnect());
        // The firmware counts each load, so one call must raise the count to exactly 1.
        system.loadRecentApp();
        assertEquals(1, firmware.getRecentAppLoads());

        // After the switch to this model, list queries go to DBTargetManager, as the next check
        // shows with a flag whose entry only that manager holds.
        ShadowBuild.setModel("DBZ1 Pro");
        DBTargetManager.getInstance().add(DBTargetManager.FLAG_FORBID_INSTALL, "com.example.blocked");
        assertEquals(DBTargetManager.FLAG_FORBID_INSTALL, ProjectionModel.getBlackListFlag());
        assertEquals(Collections.singletonList("com.example.blocked"),
                system.queryDBListForFlag(DBTargetManager.FLAG_FORBID_INSTALL));
        // Under this model the undisplay flag is still SystemUtilsManager's constant.
        assertEquals(SystemUtilsManager.DBUNDISPLAYLIST_FLAG, ProjectionModel.getUnDisplayListFlag());
    }

    @Test
    public void ledEffectRunsItsCommandOnceWithinElevenSeconds() throws Exception {
        // The command's output file is named by the LIGHTEFFECT_LOG environment variable, and new
        // File(null) throws if that variable is unset. The file is deleted first so lines left
        // from an earlier run cannot satisfy the check.
        File log = new File(System.getenv("LIGHTEFFECT_LOG"));
        log.delete();
        RalrerixLedManager led = new RalrerixLedManager();
        led.startSmartSpeakerLed();
        List<String> lines = new ArrayList<>();
        // The command runs off the test thread, so the loop polls every 100 ms for at most 100
        // rounds, about ten seconds, and stops once the file holds any line.
        for (int i = 0; i < 100 && lines.isEmpty(); i++) {
            Thread.sleep(100);
            if (log.exists()) {
                lines = Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
            }
        }
        // The smart-speaker effect writes the single argument 21.
        assertEquals(Collections.singletonList("21"), lines);

        // while a command is recorded as running, a repeat within 11 s is dropped
        led.onTaskStart("lighteffect 31");
        led.startChattingLed();
        // The half-second wait gives a second command time to write if it were started, yet the
        // file must still hold only the 21 line.
        Thread.sleep(500);
        assertEquals(Collections.singletonList("21"), Files.readAllLines(log.toPath(), StandardCharsets.UTF_8));
    }

    @Test
    public void frameworkWrapperGivesTheDefaultsOfTheGroupsADeviceOverrides() {
        // Only getGraphics is overridden, so every other group keeps the abstract wrapper's
        // default; getCommon below shows that default is null.
        PlatformFrameworkWrapper wrapper = new AbstractPlatFormFrameworkWrapper() {
            @Override
            public PlatFormFrameworkApi.Display.Image.Graphics getGraphics() {
                return new AbstractGraphicsApi();
            }
        };
        // The graphics defaults give YCbCr444 as the color attribute name and no screen position.
        assertEquals("YCbCr444", wrapper.getGraphics().getColorAttributeName());
        assertNull(wrapper.getGraphics().getScreenPosition());
        assertNull(wrapper.getCommon());
        // Acoustics codes convert by value: 2 is the external USB mode, and 3, which has no mode
        // of its own, falls to the unknown member.
        assertEquals(PlatFormFrameworkApi.Acoustics.EmAcousticsMode.EM_ACOUSTICS_MODE_EXTERNAL_USB,
                PlatFormFrameworkApi.Acoustics.EmAcousticsMode.convert(2));
        assertEquals(PlatFormFrameworkApi.Acoustics.EmAcousticsMode.EM_ACOUSTICS_MODE_UNKNOW,
                PlatFormFrameworkApi.Acoustics.EmAcousticsMode.convert(3));
    }

    @Test
    public void beansAndConvertersFollowTheirRules() {
        // As these cases expect, counts below ten thousand print as plain digits. Larger counts
        // print as whole 万 (10,000) or 亿 (100,000,000) units, with a plus sign when something is
        // left over. For example, 123456 is 12 units with 3456 left, giving 12万+, while 120000
        // gives exactly 12万.
        assertEquals("999", TextUtil.convertCount(999));
        assertEquals("12万+", TextUtil.convertCount(123456));
        assertEquals("12万", TextUtil.convertCount(120000));
        assertEquals("3亿", TextUtil.convertCount(300000000));
        // Both discount calls expect an empty string, including the one with a null first
        // argument.
        assertEquals("", TextUtil.convertDiscount(10f, 8f));
        assertEquals("", TextUtil.convertDiscount(null, 8f));
        // isBlank treats whitespace-only text as blank while isEmpty does not, and isEquals counts
        // two nulls as equal.
        assertTrue(TextUtil.isBlank("  "));
        assertFalse(TextUtil.isEmpty(" "));
        assertTrue(TextUtil.isEquals(null, null));

        // Screen-saver code 0 is the films type, and 7, with no type of its own, maps to the
        // unknown member.
        assertEquals(ScreenSaverType.SCREEN_FILMS, ScreenSaverType.convert(0));
        assertEquals(ScreenSaverType.SCREEN_UN_KNOW, ScreenSaverType.convert(7));

        // Two sockets with the same ip and port compare equal.
        EntityLanServerSocket a = new EntityLanServerSocket();
        a.setIp("10.0.0.2");
        a.setPort(80);
        EntityLanServerSocket b = new EntityLanServerSocket();
        b.setIp("10.0.0.2");
        b.setPort(80);
        assertTrue(a.equals(b));
        b.setPort(0);
        assertFalse(b.equals(b));

        // A capability string naming WPA2-PSK gives connect type 2. The entity is built with an
        // empty list, reports itself not connected, and keeps the SSID as scanned.
        ScanResult scan = new ScanResult();
        scan.SSID = "home";
        scan.capabilities = "[WPA2-PSK-CCMP][ESS]";
        WifiEntity wifi = new WifiEntity(scan, "\"home\"", new ArrayList<>());
        assertEquals("home", wifi.getSSID());
        assertFalse(wifi.isConnected());
        assertEquals(2, wifi.getConnectType());
    }

    @Test
    public void legacyVoiceTypesMapOntoServiceTypes() {
        // Old voice codes are renumbered: 0 becomes 4, 1000 becomes 16 and 9 becomes 11, while 7
        // is expected back unchanged.
        assertEquals(4, RalrerixSignal.translateVoiceCommandType(0));
        assertEquals(16, RalrerixSignal.translateVoiceCommandType(1000));
        assertEquals(11, RalrerixSignal.translateVoiceCommandType(9));
        assertEquals(7, RalrerixSignal.translateVoiceCommandType(7));
    }
}
