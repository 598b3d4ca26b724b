/*
 * Checks the timing of BaseLazyRecyclerAdapter: each holder's instant bind runs as soon as the
 * holder is bound, but its lazy bind runs only after the scroll state has been idle for 150 ms. A
 * single source of two 10x10 items records each bind call as a string. The test moves the paused
 * main looper forward by set amounts so that it lands on either side of the 150 ms mark.
 */
package com.wangjie.seizerecyclerview.lazy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.SeizePosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The lazy bind of BaseLazyRecyclerAdapter waits until scrolling has been idle for 150 ms. */
@RunWith(RobolectricTestRunner.class)
public class BaseLazyRecyclerAdapterTest {

    @Test
    public void lazyBindWaitsForScrollingToSettle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> binds = new ArrayList<>();
        BaseLazyRecyclerAdapter adapter = BaseLazyRecyclerAdapter.single(new SeizeAdapter() {
            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            public int getItemType(int subSourcePosition) {
                return 0;
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new BaseLazyViewHolder(view) {
                    @Override
                    public void onInstantBindViewHolder(BaseViewHolder holder, SeizePosition position) {
                        binds.add("instant" + position.getSubSourcePosition());
                    }

                    @Override
                    public void onLazyBindViewHolder(BaseViewHolder holder, SeizePosition position) {
                        binds.add("lazy" + position.getSubSourcePosition());
                    }
                };
            }
        });
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The drag is reported before the list is laid out, so the first binds happen while
        // scrolling.
        adapter.getOnScrollChangeListener().onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_DRAGGING);
        // Attaching the list lays it out and binds both 10 px rows, and because a drag is in
        // progress only the instant binds follow.
        activity.setContentView(recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("[instant0, instant1]", binds.toString());

        adapter.getOnScrollChangeListener().onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        // 100 ms after going idle is still short of 150 ms, so no lazy bind has run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, binds.size());
        // 60 ms more brings the idle time to 160 ms, which passes 150 ms, so both lazy binds run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        Collections.sort(binds); // the holders are kept in a HashSet
        assertEquals("[instant0, instant1, lazy0, lazy1]", binds.toString());
    }
}
