/*
 * Checks LauncherUtils, LauncherGuideUtils and FitnessUtil against content providers registered in
 * Robolectric under the launcher's authorities. It also checks that the screen launchers fire
 * intents with the expected actions. writeUser fills the user-info provider in two steps,
 * inserting the user id and then updating the user JSON. The utilities then read login, token and
 * VIP state back through the resolver. Each provider must be registered before it is read, except
 * at the first assertion of the first test, which reads with none registered.
 */
package com.dalsaria.ralrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;

import com.dalsaria.ralrerix.util.FitnessUtil;
import com.dalsaria.ralrerix.util.LauncherGuideUtils;
import com.dalsaria.ralrerix.util.LauncherUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ralrerix.MapBackedProvider;
import standin.ralrerix.UserInfoProvider;

/** X11: the launcher's user info, its guide store and the other apps' screens. */
@RunWith(RobolectricTestRunner.class)
public class LauncherUtilsTest {
    /**
     * The VIP entry here has status 1, yet id 3 reads as not VIP with the plain provider, so the
     * answer comes from the provider's vipStatus and not from this JSON.
     */
    private static final String USER = "{\"token\":\"t1\",\"vip\":[{\"id\":3,\"status\":1}]}";
    private Application app;

    /** Test-only: a launcher whose user is VIP. */
    public static class VipUserInfoProvider extends UserInfoProvider {
        @Override
        protected int vipStatus(int vipId) {
            // Every id counts as VIP, so getUserIsVipSync for id 3 turns true.
            return 1;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void writeUser() {
        ContentValues id = new ContentValues();
        id.put("user_id", 42L);
        // The id goes in by insert on the userinfo path; the JSON then goes in by update on the
        // userinfo_str path.
        app.getContentResolver().insert(Uri.parse("content://com.leradlauncher.userinfo/userinfo"), id);
        ContentValues info = new ContentValues();
        info.put("userinfo_json", USER);
        app.getContentResolver().update(Uri.parse("content://com.leradlauncher.userinfo/userinfo_str"), info, null, null);
    }

    @Test
    public void readsTheUserIdAndNotVipFromTheLauncher() {
        // With no provider registered yet, the id reads as an empty string instead of failing.
        assertEquals("", LauncherUtils.getUserId(app));
        Robolectric.setupContentProvider(UserInfoProvider.class, "com.leradlauncher.userinfo");
        assertFalse(LauncherUtils.isUserLoginSync(app));
        writeUser();
        assertEquals("42", LauncherUtils.getUserId(app));
        assertTrue(LauncherUtils.isUserLoginSync(app));
        assertEquals("t1", LauncherUtils.getToken(app));
        assertFalse(LauncherUtils.getUserIsVipSync(app, 3));
        // The JSON has no VIP entry for id 4, so no info object is returned.
        assertNull(LauncherUtils.getUserVipInfoSync(app, 4));
    }

    @Test
    public void vipStatusIsTheLaunchersAnswer() {
        Robolectric.setupContentProvider(VipUserInfoProvider.class, "com.leradlauncher.userinfo");
        writeUser();
        assertTrue(LauncherUtils.getUserIsVipSync(app, 3));
    }

    @Test
    public void deletingThePushedMessageReportsSuccess() {
        Robolectric.setupContentProvider(UserInfoProvider.class, "com.leradlauncher.userinfo");
        ContentValues message = new ContentValues();
        message.put("userinfo_message_json", "{\"id\":1}");
        app.getContentResolver().insert(Uri.parse("content://com.leradlauncher.userinfo/message_pushed"), message);
        // Deleting with a null argument removes the pushed message, after which reading it gives
        // null.
        assertTrue(LauncherUtils.deleteUserMessagePushed(app, null));
        assertNull(LauncherUtils.getUserMessagePushed(app));
    }

    @Test
    public void spContentIsReadByKeyAndType() {
        Robolectric.setupContentProvider(MapBackedProvider.class, "com.dalsaria.launcher3.guide.datainfo");
        ContentValues values = new ContentValues();
        values.put("guide_step", "3");
        values.put("guide_name", "x");
        app.getContentResolver().insert(Uri.parse("content://com.dalsaria.launcher3.guide.datainfo/sp_content"), values);
        // Stored as the string "3", the value converts to Integer or Long on request; "x" cannot
        // become an Integer and gives null, as does a key never written.
        assertEquals(Integer.valueOf(3), LauncherGuideUtils.getSpContent(app, "guide_step", Integer.class));
        assertEquals(Long.valueOf(3), LauncherGuideUtils.getSpContent(app, "guide_step", Long.class));
        assertNull(LauncherGuideUtils.getSpContent(app, "guide_name", Integer.class));
        assertNull(LauncherGuideUtils.getSpContent(app, "absent", String.class));
    }

    @Test
    public void otherAppsScreensAreStartedByAction() {
        // getNextStartedActivity takes each recorded intent in turn, so the second call below sees
        // the fitness screen's intent rather than the VIP one.
        LauncherUtils.launcherFitnessVipActivity(app);
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dalsaria.leard.user.vip.transaction", vip.getAction());
        assertEquals(3, vip.getIntExtra("id", 0));
        FitnessUtil.launcherMyPlanActivity(app);
        assertEquals("fitness.os.page.myplan", shadowOf(app).getNextStartedActivity().getAction());
    }
}
