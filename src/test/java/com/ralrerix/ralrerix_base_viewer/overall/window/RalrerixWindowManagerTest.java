/*
 * Checks the queue of overlay cards kept by the RalrerixWindowManager singleton on a 1920x1080 dp
 * screen at mdpi, where one dp is one pixel. Shown windows are read back from Robolectric's window
 * manager shadow, and the overlay permission is switched through ShadowSettings. Every test ends
 * by idling the looper for at least 4100 ms, which lets its last card run out its time.
 */
package com.ralrerix.ralrerix_base_viewer.overall.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsaria.ralrerix_base_viewer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** W13: queued overlay cards show one at a time, each for its time, with the overlay permission (a card refused at its turn hands on to the next); the message card is sized in design units. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class RalrerixWindowManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<View> shownWindows() {
        // Shadow.extract gives the shadow behind the real window service; getViews lists the views
        // added to it and not yet removed.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews();
    }

    /** Lets the manager's thread hand the next card to the main looper. */
    private View waitForWindow() throws InterruptedException {
        for (int i = 0; i < 1000 && shownWindows().isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Returns null after about ten seconds with no window, and otherwise the first window in
        // the list.
        return shownWindows().isEmpty() ? null : shownWindows().get(0);
    }

    @Test
    public void queuedCardsShowOneAfterTheOtherForTheirTime() throws InterruptedException {
        // The card queued without the overlay permission never shows. The first window to appear
        // is the one titled first, even though the permission is granted again before that card is
        // queued.
        ShadowSettings.setCanDrawOverlays(false);
        RalrerixWindowManager manager = RalrerixWindowManager.getInstance();
        manager.addDefaultMsgWindow(app, "refused", R.drawable.icon_not_net_work, "no permission");
        ShadowSettings.setCanDrawOverlays(true);
        manager.addDefaultMsgWindow(app, "first", R.drawable.icon_not_net_work, "message");
        manager.addDefaultAppWindow(app, new RalrerixWindowManager.WindowMessage("second", new ColorDrawable(0xFF2FA0E3), "app"));

        View first = waitForWindow();
        assertTrue(first instanceof OverallMsgWindow);
        assertEquals("first", ((TextView) first.findViewById(R.id.window_overall_msg_title_tv)).getText().toString());
        // 2800 ms in, the first card is still the only window. 1300 ms more, 4100 ms in all, ends
        // its turn and lets the next card through.
        ShadowLooper.idleMainLooper(2800, TimeUnit.MILLISECONDS);
        assertEquals(1, shownWindows().size());
        assertTrue(shownWindows().get(0) == first);
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);

        View second = waitForWindow();
        assertTrue(second instanceof OverallAppWindow);
        // A short idle lets the app card's icon drawable be set before it is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotNull(((ImageView) second.findViewById(R.id.window_overall_app_icon_iv)).getDrawable());
        // After 4100 ms more the app card has been removed and nothing is left to show.
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
        assertTrue(shownWindows().isEmpty());
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-mdpi")
    public void messageCardHoldsItsSubtitleOnASmallScreen() throws InterruptedException {
        // The Config above shrinks the screen to 960x540, and the test checks that the subtitle
        // still fits inside the card's 80 px height.
        ShadowSettings.setCanDrawOverlays(true);
        RalrerixWindowManager.getInstance().addDefaultMsgWindow(app, "Saved", R.drawable.icon_not_net_work, "3 pictures");
        View card = waitForWindow().findViewById(R.id.window_overall_msg_root_rl);
        // The idle lets the card lay out, so its height and the subtitle's top are set.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TextView subtitle = card.findViewById(R.id.window_overall_msg_subtitle_tv);
        assertEquals(80, card.getHeight());
        // Robolectric's legacy graphics give every text size one line height: the text size stands in for it.
        assertTrue(subtitle.getTop() + subtitle.getTextSize() <= card.getHeight());
        // The card is left to run out its time, so no window is still showing when the test ends.
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theCardAfterOneRefusedAtItsTurnStillShows() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        RalrerixWindowManager manager = RalrerixWindowManager.getInstance();
        manager.addDefaultMsgWindow(app, "first", R.drawable.icon_not_net_work, "message");
        manager.addDefaultMsgWindow(app, "refused", R.drawable.icon_not_net_work, "permission gone at its turn");
        assertNotNull(waitForWindow());
        // The permission is withdrawn while the first card shows, so the second card's turn finds
        // it missing.
        ShadowSettings.setCanDrawOverlays(false);
        // Idling 4100 ms ends the first card's turn, which brings on the turn of the refused card.
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
        // the refused card's turn: the manager logs the missing permission
        for (int i = 0; i < 1000 && ShadowLog.getLogsForTag("RalrerixWindowManager").isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        ShadowSettings.setCanDrawOverlays(true);
        // A card queued after the refusal still shows, so a refused card does not stall the queue.
        manager.addDefaultMsgWindow(app, "next", R.drawable.icon_not_net_work, "message");
        View next = waitForWindow();
        assertNotNull(next);
        assertEquals("next", ((TextView) next.findViewById(R.id.window_overall_msg_title_tv)).getText().toString());
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
        assertTrue(shownWindows().isEmpty());
    }
}
