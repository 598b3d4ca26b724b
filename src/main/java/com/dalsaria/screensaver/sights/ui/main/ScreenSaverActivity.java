/*
 * Runs a full-screen, keep-awake screen saver that shows a feed of picture and video items in a
 * player grid. A cover image fades in over each video before it plays. onCreate binds the
 * presenter, builds the views, asks for the feed and then registers bus listeners. An RxEvent with
 * code 19 makes the presenter resolve a cover, which returns through onRequestFrontCoverByUrl.
 * That method either posts a code 18 switch event or fades the cover in and then starts the shared
 * ScreenVideoView. Download-success events append new items to the grid, and stopping the activity
 * also finishes it.
 */
package com.dalsaria.screensaver.sights.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.screensaver.sights.R;
import com.dalsaria.screensaver.sights.application.down.DownloadVideoManager;
import com.dalsaria.screensaver.sights.application.video.ScreenVideoViewManager;
import com.dalsaria.screensaver.sights.provider.bll.rxevents.RxDownVideoSuccessEvent;
import com.dalsaria.screensaver.sights.provider.bll.rxevents.RxEvent;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItemType;
import com.dalsaria.screensaver.sights.provider.dal.util.NetworkUtil;
import com.dalsaria.screensaver.sights.provider.dal.util.VideoFileUtil;
import com.dalsaria.screensaver.sights.ui.base.BaseActivity;
import com.dalsaria.screensaver.sights.ui.main.dialog.AdvertDialog;
import com.dalsaria.screensaver.sights.ui.main.view.ScreenSaverPlayerView;
import com.dalsaria.screensaver.sights.ui.main.view.ScreenVideoView;
import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;
import com.dalsaria.xlog.XLog;
import com.ralrerix.ralrerix_base_support.bridge.compat.RxCompat;
import com.ralrerix.ralrerix_base_support.rxbus.RxBus2;
import com.ralrerix.ralrerix_base_support.rxbus.RxBusSubscription;
import com.ralrerix.ralrerix_base_support.usage.XFunc0;
import com.ralrerix.ralrerix_base_util.ViewUtil;
import com.monster.pandora.define.OnPandoraListener;
import com.monster.pandora.impl.AlphaActionHandler;

import java.util.List;

/**
 * Serves as the presenter's viewer and as the grid's handler for keys the grid does not consume.
 */
public class ScreenSaverActivity extends BaseActivity implements BaseGridView.OnUnhandledKeyListener, ScreenSaverContract.IScreenSaverViewer {
    private String TAG = ScreenSaverActivity.class.getSimpleName();
    ScreenSaverContract.IScreenSaverPresenter presenter;

    private RxBusSubscription<RxEvent> eventRxBusSubscription;

    ScreenSaverPlayerView saverPlayerView;

    /**
     * Hides both switch arrows; it is posted on rightIv with a 2000 ms delay, and showSwitchIv
     * reposts it.
     */
    private Runnable tipRunnable;
    private GonImageView leftIv;
    private GonImageView rightIv;

    private RxBusSubscription<RxDownVideoSuccessEvent> videoDownloadSubscription;
    private GonImageView activityScreenSaverIv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown, so the device does not
        // sleep under the saver.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_screen_saver_mulittype);
        // The presenter stores this activity as its viewer only through a weak reference.
        presenter = new ScreenSaverPresenter(this);
        presenter.bind(this);

        // saverPlayerView must exist before any presenter result or bus event reaches it on the
        // main thread, so initView comes before the data request and the subscriptions.
        initView();
        prepareData();
        registerEvent();
    }

    private void initView() {
        saverPlayerView = (ScreenSaverPlayerView) findViewById(R.id.activity_screen_saver_mulittype_content_rv);

        activityScreenSaverIv = (GonImageView) findViewById(R.id.activity_screen_saver_iv);

        rightIv = (GonImageView) findViewById(R.id.activity_screen_saver_switch_right_iv);
        leftIv = (GonImageView) findViewById(R.id.activity_screen_saver_switch_left_iv);

        rightIv.setImageResource(R.drawable.arrow_right);
        leftIv.setImageResource(R.drawable.arrow_left);
        tipRunnable = () -> {
            ViewUtil.hideView(rightIv);
            ViewUtil.hideView(leftIv);
        };
        // The arrows show for the first 2 seconds after launch and are then hidden.
        rightIv.postDelayed(tipRunnable, 2000);
        // The cover starts fully transparent, so nothing covers the grid until a cover is
        // requested.
        activityScreenSaverIv.setAlpha(0.0f);
        saverPlayerView.initPlayer();
        saverPlayerView.setOnUnhandledKeyListener(this);
    }

    private void registerEvent() {
        eventRxBusSubscription = RxBus2.get().register(RxEvent.class);
        // Events are delivered on the main scheduler because the handler reads the grid and may
        // end up touching views.
        eventRxBusSubscription.subscribeOn(RxCompat.getSchedulerOnDb())
                .observeOn(RxCompat.getSchedulerOnMain()).subscribe(eventRxBusSubscription.new RestrictedSubscriber<RxEvent>() {
            @Override
            public void onNextCompat(RxEvent value) {
                if (value == null) return;
                // event data is the position of the item whose cover should be requested
                if (value.getCode() == 19) {
                    // The position is cast to int and looked up in the grid; cover requests go to
                    // the presenter only for video items, so picture items are ignored here.
                    ScreenSaverFeedItem model = saverPlayerView.getData((int) value.getData()).getModel();
                    if (model.getType() == ScreenSaverFeedItemType.TYPE_VIDEO.getCode()){
                        presenter.requestFirstImage((int)value.getData(),model);
                    }
                }

            }
        });

        // When playback starts, the cover fades from 1 to 0.7 over one second. It is then hidden
        // and its background and image are cleared, so the view no longer holds the bitmap.
        ScreenVideoViewManager.getInstance().addVideoStartPlayCallBack(new XFunc0() {
            @Override
            public void call() {
                XLog.d("screenImage", "Bitmap end:::" + System.currentTimeMillis());
                new AlphaActionHandler().setValue(1, 0.7f).setDuration(1000).setOnListener(new OnPandoraListener() {
                    @Override
                    public void onAnimationStart(View target) {

                    }

                    @Override
                    public void onAnimationEnd(View target) {

                        ViewUtil.hideView(activityScreenSaverIv);
                        activityScreenSaverIv.setBackground(null);
                        activityScreenSaverIv.setImageDrawable(null);
                    }
                }).onViewActionOccur(activityScreenSaverIv);
            }
        });

        videoDownloadSubscription = RxBus2.get().register(RxDownVideoSuccessEvent.class);
        // Each finished download becomes a new feed item appended to the grid; the event's type
        // decides which fields are copied.
        videoDownloadSubscription.subscribeOn(RxCompat.getSchedulerOnNet())
                .observeOn(RxCompat.getSchedulerOnMain()).subscribe(videoDownloadSubscription.new RestrictedSubscriber<RxDownVideoSuccessEvent>() {
            @Override
            public void onNextCompat(RxDownVideoSuccessEvent value) {
                if (value == null) return;
                XLog.d("DownloadSubscription", "subscription item:" + value.getType());
                // A video item keeps its picture URL, video URL and picEnd, so it can be played
                // and covered later.
                if (value.getType() == ScreenSaverFeedItemType.TYPE_VIDEO.getCode()) {
                    ScreenSaverFeedItem item = new ScreenSaverFeedItem();
                    XLog.d("DownloadSubscription", "subscription picUrl:" + value.getPicUrl());
                    item.setType(ScreenSaverFeedItemType.TYPE_VIDEO.getCode());
                    item.setPic(value.getPicUrl());
                    item.setVideoUrl(value.getVideoUrl());
                    item.setPicEnd(value.getPicEnd());
                    saverPlayerView.notifyItemInserted(item);
                }else {
                    ScreenSaverFeedItem item = new ScreenSaverFeedItem();
                    item.setType(ScreenSaverFeedItemType.TYPE_PIC.getCode());
                    item.setPic(value.getPicUrl());
                    XLog.d("DownloadSubscription", "subscription picUrl:" + value.getPicUrl());
                    saverPlayerView.notifyItemInserted(item);
                }
            }
        });
    }

    private void prepareData() {
        presenter.requestMainData();
    }

    @Override
    public void onRequestMainData(List<ScreenSaverItemVM> data) {
        saverPlayerView.loadScreenSaveData(data, false);
    }

    /**
     * Checks run in order: a stale position, then a missing URL while no cover is shown, then a
     * null picture, and only then the fade-in. Each early exit either switches on or plays at
     * once.
     */
    @Override
    public void onRequestFrontCoverByUrl(int position, String videoUrl, Object pic) {
        // The cover arrived for an item that is no longer selected, for example after a D-pad
        // press during the request, so a switch event is posted instead of showing it.
        if (position != saverPlayerView.getSelectedPosition()){
            switchVideo();
            return;
        }
        // With no cover on screen and no URL to play there is nothing to show, so playback moves
        // on.
        if (activityScreenSaverIv.getVisibility() != View.VISIBLE && TextUtils.isEmpty(videoUrl)){
            switchVideo();
            return;
        }
        // Without a picture the cover is hidden and the video starts immediately, skipping the
        // fade.
        if (pic == null){
            XLog.d("screenImage", "hideView activityScreenSaverIv");
            ViewUtil.hideView(activityScreenSaverIv);
            startPlayer(position,videoUrl);
            return;
        }
        XLog.d("screenImage", "showView activityScreenSaverIv:::" + pic);
        // A String picture is a local file path decoded by VideoFileUtil. An Integer is a drawable
        // resource id, for example R.drawable.icon_one from the presenter. Any other type leaves
        // the previous image in place.
        if (pic instanceof String) {
            String picUrl = (String) pic;
            Bitmap localBitmap = VideoFileUtil.getLocalBitmap(picUrl);
            XLog.d("screenImage", "Bitmap:::" + System.currentTimeMillis());
            activityScreenSaverIv.setImageBitmap(localBitmap);
        }else if (pic instanceof Integer){
            activityScreenSaverIv.setImageResource((int)pic);
        }
        // The cover fades from 0.1 to 1 over one second, and the player starts only in
        // onAnimationEnd, so the video begins under an opaque cover.
        activityScreenSaverIv.setAlpha(0.1f);

        ViewUtil.showView(activityScreenSaverIv);
        XLog.d("screenImage", "Bitmap start:::" + System.currentTimeMillis());
        new AlphaActionHandler().setValue(0.1f, 1).setDuration(1000).setOnListener(new OnPandoraListener() {
            @Override
            public void onAnimationStart(View target) {

            }

            @Override
            public void onAnimationEnd(View target) {
                startPlayer(position,videoUrl);
            }
        }).onViewActionOccur(activityScreenSaverIv);
    }

    /**
     * Called after the fade, so the selected position is checked again. The user may have switched
     * during that second, and in that case nothing plays.
     */
    public void startPlayer(int position, String videoUrl) {
        // The video view is shared through ScreenVideoViewManager and may be absent, for example
        // after onStop cleared the manager.
        ScreenVideoView videoView = ScreenVideoViewManager.getInstance().getVideoView();
        if (videoView == null){
            XLog.d("screenImage", "videoview is null:");
            return;
        }
        if (saverPlayerView.getSelectedPosition() != position){
            XLog.d("screenImage", "start play current:"+saverPlayerView.getSelectedPosition()+":position:"+position);
            return;
        }
        ScreenSaverFeedItem model = saverPlayerView.getData(position).getModel();
        // Only video items are played, and the URL passed is the one the presenter resolved,
        // possibly a local copy of a bundled video.
        if (model.getType() == ScreenSaverFeedItemType.TYPE_VIDEO.getCode()) {
            XLog.d("screenImage", "startPlayer:"+System.currentTimeMillis());
            videoView.playVideoIgnoreNetwork(videoUrl);
        }
    }

    @Override
    public void onRequestAdvertUrl(String url) {
        showAdvertDialog(url);
    }

    /**
     * Pause and resume are forwarded to the grid's player; the null checks cover a lifecycle call
     * arriving before initView has run.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (saverPlayerView != null) {
            saverPlayerView.pausePlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (saverPlayerView != null) {
            saverPlayerView.resumePlayer();
        }

    }

    /**
     * Leaving the foreground stops both the grid player and the shared video view and drops the
     * cover's drawables. It then finishes the activity, so the saver is never resumed from the
     * back stack.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (saverPlayerView != null) {
            saverPlayerView.stopPlayer();
        }
        ScreenVideoViewManager.getInstance().stopVideo();
        ScreenVideoViewManager.getInstance().clear();
        activityScreenSaverIv.setBackground(null);
        activityScreenSaverIv.setImageDrawable(null);
        finish();

    }

    /**
     * Teardown removes the pending arrow-hide runnable, releases the player, pauses queued
     * downloads, unregisters both bus subscriptions and dismisses any ad dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rightIv != null) {
            rightIv.removeCallbacks(tipRunnable);
        }
        if (saverPlayerView != null) {
            saverPlayerView.releasePlayer();
        }
        DownloadVideoManager.getInstance().pauseTasks();

        unregisterEvent();

        dismissAdvertDialog();
    }

    private void unregisterEvent() {
        if (eventRxBusSubscription != null) {
            RxBus2.get().unregister(RxEvent.class, eventRxBusSubscription);
        }
        if (videoDownloadSubscription != null) {
            RxBus2.get().unregister(RxDownVideoSuccessEvent.class, videoDownloadSubscription);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Broadcasts an RxEvent with code 18 and a switch-video message on RxBus2. The activity's own
     * subscriber acts only on code 19, so it ignores this event.
     */
    private void switchVideo(){
        RxEvent rxEvent = new RxEvent();
        rxEvent.setCode(18);
        rxEvent.setMessage("switch video.");
        RxBus2.get().post(rxEvent);
    }

    /**
     * Only the key-up with repeat count 0 counts, so holding a key switches once. Right switches
     * forward (true) and left switches back (false). Both return true to consume the key, and
     * every other key falls through as unhandled.
     */
    @Override
    public boolean onUnhandledKey(KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                showSwitchIv();
                saverPlayerView.userSwitchScreenSaver(true);
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                showSwitchIv();
                saverPlayerView.userSwitchScreenSaver(false);
                return true;
            }
        }

        return false;
    }

    /**
     * Cancelling before reposting means every press restarts the 2-second timer from the latest
     * press. The cover is hidden at once so the newly chosen item is visible.
     */
    private void showSwitchIv() {
        if (rightIv != null) {
            rightIv.removeCallbacks(tipRunnable);
        }
        ViewUtil.showView(rightIv);
        ViewUtil.showView(leftIv);
        rightIv.postDelayed(tipRunnable, 2000);

        ViewUtil.hideView(activityScreenSaverIv);
    }

    /**
     * Holds the dialog currently shown, if any, so that only one ad dialog is open at a time.
     */
    private AdvertDialog advertDialog;

    /**
     * Nothing is shown while the network is unavailable. A new dialog is created only when none is
     * showing, so a second URL that arrives while one is open is dropped.
     */
    private void showAdvertDialog(String urlPic) {
        if (!NetworkUtil.isAvailable(this)) return;
        if (advertDialog == null || !advertDialog.isShowing()) {
            advertDialog = new AdvertDialog(this, urlPic);
            advertDialog.show();
        }
    }

    /**
     * Cleared after dismissal so that a later showAdvertDialog builds a fresh dialog.
     */
    private void dismissAdvertDialog() {
        if (advertDialog != null && advertDialog.isShowing()) {
            advertDialog.dismiss();
            advertDialog = null;
        }
    }



    /**
     * Builds an implicit intent limited to one package and action and adds NEW_TASK because the
     * context may not be an activity. It starts the activity only if resolveActivity finds a
     * match, which avoids ActivityNotFoundException.
     */
    private void startScreenActivity(Context context) {
        Intent intent = new Intent();

        intent.setPackage("com.dalsaria.screensaver.sight");
        intent.setAction("com.dalsaria.screensaver.sight.ui.screen");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context != null && intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
