/*
 * Exercises the settings store, which is reached through a content provider under the authority
 * ralrerix.provider.etna. Values written by SettingsUtils or by a manager are read back through
 * the same provider. Defaults are checked both with no provider at all and with an empty one. The
 * child-mode, theme and boot-guide managers are tested on top of that store. Every test that needs
 * storage calls registerSettingsStore before anything else. The defaults test reads once before
 * registering so it can see the no-provider fallback. Broadcasts and started activities are read
 * from Robolectric's shadow of the application.
 */
package com.dalsaria.ralrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalsaria.ralrerix.business.manager.RalrerixManager;
import com.dalsaria.ralrerix.business.manager.guider.BootGuiderManager;
import com.dalsaria.ralrerix.business.manager.guider.BootGuiderRule;
import com.dalsaria.ralrerix.business.manager.thema.ThemeManager;
import com.dalsaria.ralrerix.entity.settings.SettingsVideoColorValue;
import com.dalsaria.ralrerix.entity.settings.area.AreaAttributeEntity;
import com.dalsaria.ralrerix.entity.theme.ThemeInfo;
import com.dalsaria.ralrerix.util.LauncherUtils;
import com.dalsaria.ralrerix.util.SettingsEntityUtil;
import com.dalsaria.ralrerix.util.SettingsUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ralrerix.MapBackedProvider;

/** X6 to X9, X14: the shared settings store (the provider stand-in) and what is built on it. */
@RunWith(RobolectricTestRunner.class)
public class PlatformSettingsTest {
    /**
     * Fetched again before each test, so the content resolver, broadcasts and started activities
     * belong to the current run.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void registerSettingsStore() {
        // Binds MapBackedProvider to the authority that the settings code queries; without this
        // call, reads find no provider.
        Robolectric.setupContentProvider(MapBackedProvider.class, "ralrerix.provider.etna");
    }

    @Test
    public void settingSavedThroughSettingsUtilsReadsBackThroughTheProvider() {
        registerSettingsStore();
        // Saving returns true once the provider takes the write; province, city, district and city
        // code are stored together.
        assertTrue(SettingsUtils.saveLocalAreas(app, "P", "C", "D", "0571"));
        AreaAttributeEntity area = SettingsUtils.getSavedLocalAreas(app, true);
        assertEquals("C", area.getCity());
        assertEquals("0571", area.getCityCode());
        // the automatic location is kept apart
        assertNull(SettingsUtils.getSavedLocalAreasAuto(app, true).getCity());

        // The stored 3 reads back as 3, unlike the default of 4 that an empty store gives.
        assertTrue(SettingsUtils.saveIntScreenSaverType(app, 3));
        assertEquals(3, SettingsUtils.getIntScreenSaverType(app));
    }

    @Test
    public void coreUpdateFilePathSavedReadsBack() {
        registerSettingsStore();
        // The file path is saved on its own and comes back inside the core-update info built for
        // version 1.0.
        assertTrue(SettingsUtils.saveFilePath(app, "/cache/rom.zip"));
        assertEquals("/cache/rom.zip", SettingsUtils.getCoreUpdateInfo(app, "1.0").getFilePath());
    }

    @Test
    public void defaultsWhenTheProviderAnswersNothingOrIsMissing() {
        // no provider: the location falls back to the built-in one
        assertEquals("杭州市", SettingsUtils.getSavedLocalAreas(app, true).getCity());
        // With false, the same missing provider gives no city, so the built-in fallback only
        // applies when true is passed.
        assertNull(SettingsUtils.getSavedLocalAreas(app, false).getCity());

        registerSettingsStore();
        // An empty store yields these defaults: screen-saver type 4, voice output 1, an empty
        // theme string, camera and mic on, speaker off, and a first boot-guide rule with the blank
        // action.
        assertEquals(4, SettingsUtils.getIntScreenSaverType(app));
        assertEquals(1, SettingsUtils.getIntVoiceOutPutType(app));
        assertEquals("", SettingsUtils.getThemeInfo(app));
        assertTrue(RalrerixManager.getInstance().getCameraManager().isCameraOn(app));
        assertTrue(RalrerixManager.getInstance().getMicManager().isMicOn(app));
        assertFalse(RalrerixManager.getInstance().getSpeakerManager().isSpeakerOn(app));
        assertEquals("com.dalsaria.ralrerix.bootguider.blank",
                SettingsUtils.getBootGuiderRules(app).getRules().get(0).getAction());
    }

    @Test
    public void managerSwitchStoresAndBroadcastsItsOwnAction() {
        registerSettingsStore();
        RalrerixManager manager = RalrerixManager.getInstance();
        // Each setter stores its value and returns true. The getters then read the stored values
        // back before the broadcasts are examined.
        assertTrue(manager.getSpeakerManager().setSpeakerOn(app, true));
        assertTrue(manager.getMicManager().setMicOn(app, false));
        assertTrue(manager.getSpeakerManager().isSpeakerOn(app));
        assertFalse(manager.getMicManager().isMicOn(app));
        // An empty store gives a tone of 0.
        assertEquals(0, manager.getRockyManager().getTone(app));
        assertTrue(manager.getRockyManager().setTone(app, 5));
        assertEquals(5, manager.getRockyManager().getTone(app));
        List<String> actions = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            actions.add(sent.getAction());
        }
        // Only the last three broadcasts are compared, in the order the setters ran, so any
        // broadcasts sent before these setters do not affect the check.
        assertEquals(Arrays.asList("speaker_on_changed", "mic_on_changed", "tone_changed"),
                actions.subList(actions.size() - 3, actions.size()));

        // Voice output 2 replaces the default of 1.
        manager.getVoiceManager().saveVoiceOutPutType(app, 2);
        assertEquals(2, manager.getVoiceManager().getVoiceOutPutType(app));
    }

    @Test
    public void childModeSavedIsTheChildModeReadAndDrivesTheLaunchMode() {
        registerSettingsStore();
        RalrerixManager.getInstance().getChildModeManager().saveChildModeStatus(app, 1);
        assertEquals(1, RalrerixManager.getInstance().getChildModeManager().getChildModeStatus(app));
        // The launcher mode follows the same stored state: child mode 1 reads as launcher mode 2.
        // Writing launcher mode 1 then reads back as child mode 0, so writing either setting
        // changes the other.
        assertEquals(2, LauncherUtils.getLauncherModeSync(app.getContentResolver()));
        LauncherUtils.setLauncherModeSync(app.getContentResolver(), 1);
        assertEquals(0, SettingsUtils.getIntChildModeStatus(app));
    }

    @Test
    public void themeSavedIsTheThemeRead() {
        registerSettingsStore();
        ThemeManager themes = RalrerixManager.getInstance().getThemeManager();
        // The custom theme is built with inner type 5 and a path that does not exist. The saved
        // record reads back as type 2 with that path and an empty version.
        ThemeInfo custom = themes.buildCustomThemeInfo(app, 5, "mine", "/no/such/theme.apk");
        themes.saveThemeInfo(app, custom);
        ThemeInfo read = themes.getCurrentThemeInfo(app);
        assertEquals(2, read.getType());
        assertEquals(5, read.getInnerType());
        assertEquals("/no/such/theme.apk", read.getThemePath());
        assertEquals("", read.getVersion());

        // a custom theme handed to the system-theme saver is dropped
        ThemeInfo other = themes.buildCustomThemeInfo(app, 6, "other", "/x.apk");
        themes.saveDefaultOrBuildInThemeInfo(app, other);
        // Inner type 5 still being read shows that the custom theme saved earlier was kept.
        assertEquals(5, themes.getCurrentThemeInfo(app).getInnerType());
        // Passing 0 as a number saves a system theme, which reads back as type 0.
        themes.saveDefaultOrBuildInThemeInfo(app, 0);
        assertEquals(0, themes.getCurrentThemeInfo(app).getType());
    }

    @Test
    public void bootGuideLaunchesRulesInOrderThenFinishes() {
        registerSettingsStore();
        BootGuiderManager guide = RalrerixManager.getInstance().getBootGuiderManager();
        BootGuiderRule second = new BootGuiderRule(2, "guide.second");
        second.setCanRouterBack(true);
        // The first launch starts rule 1's action rather than rule 0's, and launches then follow
        // the list order.
        List<BootGuiderRule> rules = new ArrayList<>(Arrays.asList(
                new BootGuiderRule(0, "guide.permission"), new BootGuiderRule(1, "guide.first"), second));
        guide.initBootGuiderRules(app, rules, true);

        assertTrue(guide.launcherBootGuider(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("guide.first", started.getAction());
        // The started intent carries the rule's type under guideType; the default of -1 would show
        // the extra is missing.
        assertEquals(1, started.getIntExtra("guideType", -1));

        assertTrue(guide.launcherBootGuider(app));
        assertEquals("guide.second", shadowOf(app).getNextStartedActivity().getAction());
        // Resuming starts the current rule again instead of advancing to the next one.
        assertTrue(guide.resumeCurrent(app, false));
        assertEquals("guide.second", shadowOf(app).getNextStartedActivity().getAction());
        // back never goes to the first rule
        assertFalse(guide.launcherBootGuiderBack(app));

        // Past the last rule, a launch returns false, the finished flag reads as true, and resume
        // has nothing left to start.
        assertFalse(guide.launcherBootGuider(app));
        assertTrue(SettingsUtils.getBootGuider(app));
        assertFalse(guide.resumeCurrent(app, false));
    }

    @Test
    public void settingsEventJsonCarriesTheValueAndItsType() {
        // buildSingleEvent(true) stores the boolean as value 1 inside settingsValue, with
        // valueType 0 and platform entityUtil.
        JsonObject event = JsonParser.parseString(SettingsEntityUtil.buildSingleEvent(true)).getAsJsonObject();
        assertEquals(1, event.getAsJsonObject("settingsValue").get("value").getAsInt());
        assertEquals(0, event.get("valueType").getAsInt());
        assertEquals("entityUtil", event.get("platform").getAsString());
        // buildObjEvent keeps its JSON argument as a string under object rather than as a nested
        // object, and returns null for an empty string.
        assertEquals("{\"a\":1}", JsonParser.parseString(SettingsEntityUtil.buildObjEvent("{\"a\":1}"))
                .getAsJsonObject().get("object").getAsString());
        assertNull(SettingsEntityUtil.buildObjEvent(""));
        // Only the prefix of the toString output is checked.
        assertTrue(new SettingsVideoColorValue(1, 2).toString().startsWith("SettingsVideoColorValue{"));
    }
}
