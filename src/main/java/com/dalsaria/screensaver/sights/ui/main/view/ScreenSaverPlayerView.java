/*
 * Horizontal list that plays screen saver items as a slideshow. initPlayer wires a multi-type
 * adapter with picture, local and video holders and subscribes to the event bus.
 * loadScreenSaveData fills the list and starts a 22 s timer on the main thread; the timer,
 * userSwitchScreenSaver and bus code 18 all move the selection. The selected index is
 * currentPosition modulo count. initPlayer must run before any data method.
 */
package com.dalsaria.screensaver.sights.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.dalsaria.palaemon.layout.DBHorizontalRecyclerView;
import com.dalsaria.screensaver.sights.provider.bll.rxevents.RxEvent;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItemType;
import com.dalsaria.screensaver.sights.ui.main.adapter.ScreenSaverAdapter;
import com.dalsaria.screensaver.sights.ui.main.adapter.ScreenSaverLocalHolderOwner;
import com.dalsaria.screensaver.sights.ui.main.adapter.ScreenSaverPicHolderOwner;
import com.dalsaria.screensaver.sights.ui.main.adapter.ScreenSaverVideoHolderOwner;
import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;
import com.dalsaria.xlog.XLog;
import com.ralrerix.ralrerix_base_support.bridge.compat.RxCompat;
import com.ralrerix.ralrerix_base_support.bridge.compat.RxCompatObserver;
import com.ralrerix.ralrerix_base_support.rxbus.RxBus2;
import com.ralrerix.ralrerix_base_support.rxbus.RxBusSubscription;
import com.wangjie.seizerecyclerview.BaseRecyclerAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ScreenSaverPlayerView extends DBHorizontalRecyclerView {

    private static final String TAG = "ScreenSaverPlayerView";

    BaseRecyclerAdapter adapter;
    ScreenSaverAdapter multiSeizeAdapter;

    /**
     * Step counter that is only wrapped when it goes below 0. Forward steps keep raising it, so
     * the shown index is always taken modulo count.
     */
    private int currentPosition = 0;

    /**
     * Kept equal to the list size by notifyItemInserted and loadScreenSaveData; while it is 0,
     * switchPosition does nothing.
     */
    private int count; //轮播图总数

    /**
     * Handle of the running interval timer, set in onSubscribeCompat and disposed before each
     * restart and on pause.
     */
    Disposable disposable;

    RxBusSubscription<RxEvent> eventRxBusSubscription;

    int playerTime = 22 * 1000;


    public ScreenSaverPlayerView(Context context) {
        super(context);
    }

    public ScreenSaverPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenSaverPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void initPlayer() {
        multiSeizeAdapter = new ScreenSaverAdapter();
        // Each item's view type is read from its view model and matched against the codes
        // registered below.
        multiSeizeAdapter.setGetItemType((ScreenSaverItemVM vm) -> {
            return vm.getViewType();
        });
        multiSeizeAdapter.addSupportViewHolder(ScreenSaverFeedItemType.TYPE_PIC.getCode(), new ScreenSaverPicHolderOwner(getContext(), multiSeizeAdapter));
        multiSeizeAdapter.addSupportViewHolder(ScreenSaverFeedItemType.TYPE_LOCAL.getCode(), new ScreenSaverLocalHolderOwner(getContext(), multiSeizeAdapter));
        multiSeizeAdapter.addSupportViewHolder(ScreenSaverFeedItemType.TYPE_VIDEO.getCode(), new ScreenSaverVideoHolderOwner(getContext(), multiSeizeAdapter));
        multiSeizeAdapter.attachToRecyclerView(this);
        // The multi-type adapter is wrapped in a BaseRecyclerAdapter, which is the adapter the
        // RecyclerView actually gets.
        adapter = new BaseRecyclerAdapter();
        adapter.setSeizeAdapters(multiSeizeAdapter);
        setAdapter(adapter);
        registerEvent();
    }

    public void notifyItemInserted(ScreenSaverFeedItem item) {
        ScreenSaverItemVM vm = new ScreenSaverItemVM(item);
        // The size before the append is the index of the new item; with 4 items, it lands at
        // position 4.
        int length = multiSeizeAdapter.getItemCount();
        multiSeizeAdapter.getList().add(vm);
        multiSeizeAdapter.notifyItemInserted(length);
        multiSeizeAdapter.notifyDataSetRangeChanged();
        // count follows the list, so the new item joins the rotation; the timer is not restarted
        // here.
        count = multiSeizeAdapter.getList().size();
        Log.d(TAG, "notify item current:" + currentPosition + "::count::" + count);
    }

    private void autoPlayScreenSaver() {
        // Disposing any earlier timer keeps a single interval running, so repeated loads don't
        // speed up the rotation.
        if (disposable != null) {
            disposable.dispose();
        }

        // Ticks move to the main thread before the selection changes; doOnNext does the work, so
        // onNextCompat is empty.
        Observable
                .interval(playerTime, playerTime, TimeUnit.MILLISECONDS)
                .compose(RxCompat.observableOnMain())
                .doOnNext(aLong -> {
                    switchScreenSaver(true);
                })
                .subscribe(new RxCompatObserver<Long>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ScreenSaverPlayerView.this.disposable = d;
                    }

                    @Override
                    public void onNextCompat(Long aLong) {
                    }
                });
    }

    /**
     * 用户主动切换轮播
     *
     * @param isToLeft true: 下一张，false: 上一张
     */
    public void userSwitchScreenSaver(boolean isToLeft) {
        // A backward step stops on the first item, that is, when the counter is a multiple of
        // count: with count 5, a counter of 10 returns. With one item or none, the step still
        // runs.
        if (!isToLeft && count > 1 && currentPosition % count == 0) return;
        switchScreenSaver(isToLeft);

    }

    /**
     * @param isToLeft true: 下一张，false: 上一张
     */
    private void switchScreenSaver(boolean isToLeft) {
        if (isToLeft) {
            currentPosition++;
        } else {
            // Going back from 0 wraps to count minus 1, which is 4 for five items; larger values
            // just decrement and are reduced later.
            currentPosition--;
            if (currentPosition < 0) {
                currentPosition = count - 1;
            }
        }

        switchPosition();
    }

    private void switchPosition() {
        if (count == 0) return;

        // Maps the counter onto a list index; a counter of 12 with count 5 selects index 2.
        int s = currentPosition % count;
        XLog.d(TAG, "current:" + currentPosition + "::count::" + count + ",s:" + s);

        // If that index is already selected, the selection moves one further and wraps at the end.
        // With 3 items and index 2 selected, s becomes 0, so a step always changes the selection
        // when count is above 1.
        if (getSelectedPosition() == s) {
            s++;
            if (s >= count) {
                s = 0;
            }
        }
        setSelectedPosition(s);
        Log.d(TAG, "switchScreenSaver:" + s + ":count:" + count);

    }


    public void loadScreenSaveData(List response, boolean isRefresh) {
        // A null or empty response leaves the list, count and timer unchanged.
        if (response == null || response.isEmpty()) return;
        int current = multiSeizeAdapter.getItemCount();
        int count = response.size();
        // A refresh replaces the whole list, and so does an append into an empty adapter;
        // otherwise the items go on the end and only the new range is announced.
        if (isRefresh) {
            multiSeizeAdapter.setList(response);
            multiSeizeAdapter.notifyDataSetChanged();
        } else {
            if (multiSeizeAdapter.getItemCount() == 0) {
                multiSeizeAdapter.setList(response);
                multiSeizeAdapter.notifyDataSetChanged();
            } else {
                multiSeizeAdapter.addList(response);
                multiSeizeAdapter.notifyItemRangeInserted(current, count);
                multiSeizeAdapter.notifyDataSetRangeChanged();
            }
        }
        // The rotation range becomes the whole list. Appending 3 to 4 items sets count to 7.
        this.count = multiSeizeAdapter.getList().size();
        Log.d(TAG, "loadScreenSaveData:" + currentPosition + "::count::" + count);
        autoPlayScreenSaver();
    }

    public List<ScreenSaverItemVM> getData() {
        return multiSeizeAdapter.getList();
    }

    public ScreenSaverItemVM getData(int position) {
        return multiSeizeAdapter.getList().get(position);
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        super.setSelectedPosition(selectedPosition);
    }

    public void stopPlayer() {
        pausePlayer();
    }

    /**
     * Rebinds the current list as a refresh, which restarts the timer. An empty list returns early.
     */
    public void resumePlayer() {
        loadScreenSaveData(multiSeizeAdapter.getList(), true);
    }

    public void pausePlayer() {

        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void releasePlayer() {
        pausePlayer();
    }

    private void registerEvent() {
        eventRxBusSubscription = RxBus2.get().register(RxEvent.class);
        eventRxBusSubscription
                .subscribeOn(RxCompat.<RxEvent>getSchedulerOnDb())
                .observeOn(RxCompat.<RxEvent>getSchedulerOnMain())
                .subscribe(Objects.requireNonNull(eventRxBusSubscription).new RestrictedSubscriber<RxEvent>() {
                    @Override
                    public void onNextCompat(RxEvent event) {
                        if (event == null) return;
                        //视频播放完成事件监听
                        if (event.getCode() == 18) {
                            XLog.d(TAG, "switch video.");
                            // A code-18 event steps forward without the backward guard, and the 22
                            // s timer keeps its own schedule.
                            currentPosition++;
                            switchPosition();
                        }
                    }
                });
    }

    private void unregisterEvent() {
        if (eventRxBusSubscription != null) {
            RxBus2.get().unregister(RxEvent.class, eventRxBusSubscription);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops bus events from reaching a view that is no longer in a
        // window.
        unregisterEvent();
    }
}
