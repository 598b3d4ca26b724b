/*
 * Drives the D-pad focus behaviour of the palaemon views inside a Robolectric activity whose
 * content is a vertical LinearLayout. add makes each view focusable and idles the main looper so
 * layout runs. press idles again and dispatches through the activity, so the full key path is
 * used. The tests cover explicit focus targets on single views and layouts, and the key and focus
 * listeners. They also cover the leanback-based grids' selection, unhandled-key and edge
 * callbacks.
 */
package com.dalsaria.palaemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.palaemon.layout.DBFrameLayout;
import com.dalsaria.palaemon.layout.DBHorizontalRecyclerView;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PalaemonFocusTest {
    private Activity activity;
    private LinearLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
    }

    private <T extends View> T add(T view, int height) {
        view.setFocusable(true);
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Idling runs the pending layout pass, so the new view has a size and can take focus.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private boolean press(int keyCode, int action) {
        shadowOf(Looper.getMainLooper()).idle();
        // Going through the activity sends the key down the window's view tree to the focused
        // view, as a real key press would.
        return activity.dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    /** A DB view's D-pad neighbour gets focus; the focus listener hears both sides. */
    @Test
    public void dbViewMovesFocusToItsTargetAndReportsFocus() {
        DBView from = add(new DBView(activity), 50);
        DBImageView to = add(new DBImageView(activity), 50);
        List<String> seen = new ArrayList<>();
        // Each focus change of from is recorded; the expected list shows it gained focus on
        // requestFocus and lost it on the move right.
        from.setOnPalaemonFocusListener((v, hasFocus) -> seen.add("from " + hasFocus));
        from.setFocusRightView(to);
        from.requestFocus();

        assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN));
        assertTrue(to.isFocused());
        assertEquals("[from true, from false]", seen.toString());
        // no target on the left: the key is not used
        assertFalse(to.left());
    }

    /** The key listener is asked first; consuming the key keeps focus in place. */
    @Test
    public void keyListenerConsumingTheKeyKeepsFocus() {
        DBView from = add(new DBView(activity), 50);
        DBView to = add(new DBView(activity), 50);
        from.setFocusDownView(to);
        // The listener claims only DPAD_DOWN and is consulted before the focus-down target, so
        // from keeps focus although press still reports the key as used.
        from.setOnPalaemonKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DPAD_DOWN);
        from.requestFocus();

        assertTrue(press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN));
        assertTrue(from.isFocused());
    }

    /** A focused DB layout moves focus to a target found by id in the window. */
    @Test
    public void dbLayoutMovesFocusToTargetById() {
        DBFrameLayout group = add(new DBFrameLayout(activity), 50);
        DBView target = add(new DBView(activity), 50);
        target.setId(View.generateViewId());
        // With focusable off, ordinary focus search would pass this view by, so the focus it gets
        // below can only come from the focus-up id set on the group.
        target.setFocusable(false);
        group.setFocusUpId(target.getId());
        group.requestFocus();

        assertTrue(press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN));
        assertTrue(target.isFocused());
    }

    private DBVerticalRecyclerView grid(int count) {
        return filled(new DBVerticalRecyclerView(activity), count);
    }

    /**
     * Adds a 400-high grid whose adapter makes count focusable items, each 100 high, so four fit
     * at once and later positions need scrolling.
     */
    private <T extends BaseGridView> T filled(T view, int count) {
        T grid = add(view, 400);
        // The grid itself is not focusable, so focus lands on its items rather than on the
        // container.
        grid.setFocusable(false);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setFocusable(true);
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // Lets the adapter's first layout run so item views exist before a test selects one.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    /** setSelectedPosition focuses the item (after scrolling to it) and tells the listener. */
    @Test
    public void setSelectedPositionFocusesTheItem() {
        DBVerticalRecyclerView grid = grid(10);
        List<Integer> selected = new ArrayList<>();
        grid.setOnChildViewHolderSelectedListener((parent, child, position, sub) -> selected.add(position));

        grid.setSelectedPosition(1);
        // Position 8 lies beyond the four items that fit in 400 pixels, so the grid must scroll
        // before it can focus it; the idle below lets that finish.
        grid.setSelectedPosition(8);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(8, grid.getSelectedPosition());
        assertTrue(grid.findViewHolderForAdapterPosition(8).itemView.isFocused());
        // The listener hears every selection in order, 1 and then 8.
        assertEquals("[1, 8]", selected.toString());
    }

    /** A key that neither the item nor the grid uses reaches OnUnhandledKeyListener. */
    @Test
    public void unusedKeyReachesUnhandledKeyListener() {
        DBVerticalRecyclerView grid = grid(3);
        List<KeyEvent> unhandled = new ArrayList<>();
        grid.setOnUnhandledKeyListener(event -> unhandled.add(event));
        grid.setSelectedPosition(1);

        // A DPAD_RIGHT release in this one-column grid moves nothing, so it is the one event left
        // over for the listener.
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_UP);
        assertEquals(1, unhandled.size());
        assertEquals(KeyEvent.KEYCODE_DPAD_RIGHT, unhandled.get(0).getKeyCode());
    }

    /** A D-pad key leaving the grid's edge reaches the grid's delegate and its edge listener. */
    @Test
    public void edgeKeyReachesEdgeListenerAndNotUnhandled() {
        DBVerticalRecyclerView grid = grid(3);
        List<Integer> edges = new ArrayList<>();
        List<KeyEvent> unhandled = new ArrayList<>();
        grid.setOnRecyclerViewPalaomenListener(code -> edges.add(code));
        // Records each leftover event but returns false, so the listener does not claim it.
        grid.setOnUnhandledKeyListener(event -> unhandled.add(event) && false);
        // Position 2 is the last of three items, so up still has a neighbour while down leaves the
        // grid's edge.
        grid.setSelectedPosition(2);

        // Up from item 2 is not an edge: the edge list stays empty, and the false result together
        // with the unhandled count below shows the key went unused.
        assertFalse(press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN));
        assertEquals("[]", edges.toString());
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN);
        // Down from the last item reaches the edge listener with its own key code.
        assertEquals("[" + KeyEvent.KEYCODE_DPAD_DOWN + "]", edges.toString());
        // only the up key, which the grid did not use, was left over
        assertEquals(1, unhandled.size());
    }

    /** In a horizontal grid, down from the last item, alone at the top of a short last column, is an edge. */
    @Test
    public void downFromTheLastItemOfAShortColumnIsAnEdge() {
        DBHorizontalRecyclerView grid = new DBHorizontalRecyclerView(activity);
        // Two rows laid out horizontally: five items fill the columns (0,1), (2,3) and (4), so
        // item 4 sits alone at the top of the last column.
        grid.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false));
        filled(grid, 5);
        List<Integer> edges = new ArrayList<>();
        grid.setOnRecyclerViewPalaomenListener(code -> edges.add(code));
        grid.setSelectedPosition(4);

        // Nothing lies below item 4 in its column, so down counts as an edge even though earlier
        // columns have a second row.
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN);
        assertEquals("[" + KeyEvent.KEYCODE_DPAD_DOWN + "]", edges.toString());
    }
}
