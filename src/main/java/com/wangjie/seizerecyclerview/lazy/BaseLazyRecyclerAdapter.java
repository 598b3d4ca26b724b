/*
 * Extends BaseRecyclerAdapter so lazy view holders get an instant bind at once, while their lazy
 * bind is held back as long as this list, or a non-horizontal RecyclerView enclosing it, is
 * scrolling. Bound lazy holders are kept in a set. One shared scroll listener records the scroll
 * state, and when neither list is scrolling it posts a runnable that, 150 ms later, lazily binds
 * every holder in the set. An attach-state listener finds the enclosing list when this one enters
 * a window and adds the same scroll listener to it. Recycled holders are unbound and dropped from
 * the set, and detaching removes the listeners and any pending runnable.
 */
package com.wangjie.seizerecyclerview.lazy;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.wangjie.seizerecyclerview.BaseRecyclerAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizeAdapter;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseLazyRecyclerAdapter extends BaseRecyclerAdapter {
    public static final String TAG = "BaseLazyRecyclerAdapter";

    /**
     * Holders bound since their last recycle. Null turns deferral off, so lazy binds run during
     * the bind itself.
     */
    private Set<BaseLazyViewHolder> viewHolders;
    private LazyRunnable lazyRunnable;
    private RecyclerView.OnScrollListener onScrollChangeListener;
    private View.OnAttachStateChangeListener onAttachStateChangeListener;
    /**
     * Written by the shared listener from this list or the enclosing one, so it holds whichever
     * list reported last.
     */
    private int scrollState;
    /**
     * Nearest enclosing RecyclerView that cannot scroll horizontally. It is found only when this
     * list scrolls horizontally, and is null otherwise.
     */
    private RecyclerView parentRecyclerView;

    public BaseLazyRecyclerAdapter() {
        super();
        setHasStableIds(true);
        // On by default. The listeners are installed in onAttachedToRecyclerView only while the
        // set exists, so turn this off before attaching.
        setHasLazyLoad(true);
    }

    public static BaseLazyRecyclerAdapter single(SeizeAdapter seizeAdapter) {
        BaseLazyRecyclerAdapter adapter = new BaseLazyRecyclerAdapter();
        adapter.setSeizeAdapters(seizeAdapter);
        return adapter;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (holder instanceof BaseLazyViewHolder) {
            BaseLazyViewHolder lazyHolder = (BaseLazyViewHolder) holder;
            // The instant part runs on every bind. The lazy part runs now only when nothing is
            // scrolling; otherwise the post-scroll runnable reaches this holder through the set.
            lazyHolder.onInstantBindViewHolder(lazyHolder, lazyHolder.getSeizePosition());
            if (viewHolders != null) {
                viewHolders.add(lazyHolder);
                if (!isScrolling()) {
                    lazyHolder.onLazyBindViewHolder();
                }
            } else {
                lazyHolder.onLazyBindViewHolder();
            }
        }
    }

    public void setHasLazyLoad(boolean hasLazy) {
        // Replacing the set forgets every holder tracked so far.
        viewHolders = hasLazy ? new HashSet<>() : null;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BaseLazyViewHolder) {
            BaseLazyViewHolder lazyHolder = (BaseLazyViewHolder) holder;
            lazyHolder.onUnbindView();
            if (viewHolders != null) {
                // Keeps recycled holders out of later lazy passes.
                viewHolders.remove(lazyHolder);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (viewHolders != null) {
            RecyclerView.OnScrollListener onScrollListener = getOnScrollChangeListener();
            View.OnAttachStateChangeListener attachStateChangeListener =
                    getOnAttachStateChangeListener();
            // Removing before adding keeps a second attach to the same list from registering the
            // listener twice.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
            recyclerView.removeOnAttachStateChangeListener(attachStateChangeListener);
            recyclerView.addOnAttachStateChangeListener(attachStateChangeListener);
            // A list already on screen gets no attach call, so its parent is looked up here.
            if (recyclerView.isAttachedToWindow()) {
                attachStateChangeListener.onViewAttachedToWindow(recyclerView);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The listener is null if lazy loading was off at attach time. The enclosing list holds
        // both the listener and possibly the pending runnable, so both are cleared there too.
        if (onScrollChangeListener != null) {
            recyclerView.removeOnScrollListener(onScrollChangeListener);
            if (parentRecyclerView != null) {
                parentRecyclerView.removeOnScrollListener(onScrollChangeListener);
                parentRecyclerView.removeCallbacks(lazyRunnable);
                parentRecyclerView = null;
            }
        }
        if (onAttachStateChangeListener != null) {
            recyclerView.removeOnAttachStateChangeListener(onAttachStateChangeListener);
        }
        recyclerView.removeCallbacks(lazyRunnable);
    }

    private RecyclerView getParentRecyclerView(RecyclerView recyclerView) {
        // Only a horizontally scrolling list looks upward. The walk skips horizontal RecyclerView
        // ancestors and returns the first one that cannot scroll horizontally. Example: a
        // horizontal list inside another horizontal list inside a vertical list resolves to the
        // vertical one.
        if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager()
                .canScrollHorizontally()) {
            ViewParent viewParent = recyclerView.getParent();
            while (viewParent != null) {
                if (viewParent instanceof RecyclerView) {
                    RecyclerView parentRecyclerView = (RecyclerView) viewParent;
                    if (!parentRecyclerView.getLayoutManager().canScrollHorizontally()) {
                        return parentRecyclerView;
                    }
                }
                viewParent = viewParent.getParent();
            }
            return null;
        }
        return null;
    }

    private boolean isScrolling() {
        // For example, if this list is idle but the enclosing list reports SCROLL_STATE_SETTLING,
        // lazy binds stay deferred.
        return scrollState != RecyclerView.SCROLL_STATE_IDLE ||
                (parentRecyclerView != null &&
                        parentRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
    }

    public RecyclerView.OnScrollListener getOnScrollChangeListener() {
        if (onScrollChangeListener == null) {
            onScrollChangeListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // The same listener is registered on both lists, so this stores the state from
                    // whichever list fired.
                    scrollState = newState;
                    if (!isScrolling()) {
                        // Cancelling first on this view means a run of idle reports leads to one
                        // lazy pass, 150 ms after the last report.
                        recyclerView.removeCallbacks(lazyRunnable);
                        if (lazyRunnable == null) {
                            // Created on first use and tied to the holder set that exists at that
                            // moment.
                            lazyRunnable = new LazyRunnable(viewHolders);
                        }
                        // 停止滚动后延迟一小下再懒加载
                        recyclerView.postDelayed(lazyRunnable, 150);
                    }
                }
            };
        }
        return onScrollChangeListener;
    }

    public View.OnAttachStateChangeListener getOnAttachStateChangeListener() {
        if (onAttachStateChangeListener == null) {
            onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (view instanceof RecyclerView) {
                        // Looked up again on each attach because the view may sit under a
                        // different parent than before.
                        parentRecyclerView = getParentRecyclerView((RecyclerView) view);
                    }
                    if (parentRecyclerView != null) {
                        // Remove-then-add keeps the enclosing list from holding this listener
                        // twice.
                        parentRecyclerView.removeOnScrollListener(onScrollChangeListener);
                        parentRecyclerView.addOnScrollListener(onScrollChangeListener);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    if (parentRecyclerView != null) {
                        parentRecyclerView.removeOnScrollListener(onScrollChangeListener);
                        // Clearing it makes isScrolling stop checking the enclosing list while
                        // this list is detached.
                        parentRecyclerView = null;
                    }
                }
            };
        }
        return onAttachStateChangeListener;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the stable id enabled in the constructor.
        return position;
    }

    private static class LazyRunnable implements Runnable {
        /**
         * Weak, so a runnable still waiting in the message queue does not by itself keep the
         * holder set reachable.
         */
        private WeakReference<Set<BaseLazyViewHolder>> viewHolders;

        public LazyRunnable(Set<BaseLazyViewHolder> viewHolders) {
            this.viewHolders = new WeakReference<>(viewHolders);
        }

        @Override
        public void run() {
            Set<BaseLazyViewHolder> holders = viewHolders.get();
            if (holders != null) {
                // Binds every tracked holder, including those already lazily bound when they were
                // first bound.
                for (BaseLazyViewHolder viewHolder : holders) {
                    viewHolder.onLazyBindViewHolder();
                }
            }
        }
    }
}
