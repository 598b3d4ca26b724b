/*
 * Focusable video slot in the player row. It stores the item and position given on bind and reacts
 * to its own focus changes. On gaining focus it posts an RxEvent with code 19 carrying its
 * position, then asks the singleton video view manager to add the shared video view into itself.
 * On losing focus it removes that video view and stops the video. Nothing happens until attachData
 * has run and the manager holds a video view.
 */
package com.dalsaria.screensaver.sights.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.screensaver.sights.R;
import com.dalsaria.screensaver.sights.application.video.ScreenVideoViewManager;
import com.dalsaria.screensaver.sights.provider.bll.rxevents.RxEvent;
import com.dalsaria.screensaver.sights.provider.dal.net.http.entity.screensaver.ScreenSaverFeedItem;
import com.dalsaria.xlog.XLog;
import com.ralrerix.ralrerix_base_support.rxbus.RxBus2;
import com.ralrerix.ralrerix_base_view.base.BRelativeLayout;

public class ScreenVideoItemView extends BRelativeLayout implements PalaemonFocusListener {

    private int position;
    private ScreenSaverFeedItem screenSaverVideoItem;


    public ScreenVideoItemView(Context context) {
        super(context);
        init();
    }

    public ScreenVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScreenVideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_screen_saver_video, this);
        setFocusable(true);
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        setClickScaleDisable(true);
        setFocusableInTouchMode(true);
        // Listening to its own focus is what ties the shared video view to whichever slot is
        // selected.
        setOnPalaemonFocusListener(this);
    }

    /**
     * The stored values are read only by the focus listener; binding by itself starts nothing.
     */
    public void attachData(int positon, ScreenSaverFeedItem screenSaverVideoItem) {
        this.screenSaverVideoItem = screenSaverVideoItem;
        this.position = positon;
    }

    @Override
    public void onPalaemonFocusListener(View v, boolean focus) {
        XLog.d("lhb", "onPalaemonFocusListener = " + focus);
        // A focus change before the first bind only logs and returns.
        if (screenSaverVideoItem == null) {
            XLog.d("lhb", "screenSaverVideo is null ");
            return;
        }
        //检查单例管理的videoview是否为空
        if (ScreenVideoViewManager.getInstance().getVideoView() == null) return;
        if (focus) {
            RxEvent rxEvent = new RxEvent();
            rxEvent.setCode(19);
            rxEvent.setMessage("switch image.");
            // The bus event carries the sub-source position stored at bind time, not an index of
            // the row's current selection.
            rxEvent.setData(position);
            RxBus2.get().post(rxEvent);
            XLog.d("screenImage", "addVideoView:" + System.currentTimeMillis());
            ScreenVideoViewManager.getInstance().addVideoView(this, 0);
        } else {
            removeVideoView();

        }
    }

    private void removeTVideoView() {
    }

    private void removeVideoView() {
        ScreenVideoViewManager.getInstance().removeVideoView(this);
        ScreenVideoViewManager.getInstance().stopVideo();

    }
}
