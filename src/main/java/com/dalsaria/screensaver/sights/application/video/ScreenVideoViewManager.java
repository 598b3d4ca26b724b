/*
 * Keeps a single ScreenVideoView that the video slides share, created lazily from the application.
 * addVideoView moves it between parents, removeVideoView and stopVideo act on it only if it
 * exists, and clear drops it along with all start callbacks. Its listener fans a playing event out
 * to the registered callbacks and turns completion or an error into a code 18 RxEvent posted on
 * RxBus2.
 */
package com.dalsaria.screensaver.sights.application.video;

import android.view.ViewGroup;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.rxevents.RxEvent;
import com.dalsaria.screensaver.sights.ui.main.view.ScreenVideoView;
import com.ralrerix.ralrerix_base_support.rxbus.RxBus2;
import com.ralrerix.ralrerix_base_support.usage.XFunc0;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the one ScreenVideoView that the video slides share: it moves into the focused slide, runs the
 * start callbacks when playing begins, and posts code 18 (next slide) on completion or error.
 */
public class ScreenVideoViewManager {
    private static final ScreenVideoViewManager INSTANCE = new ScreenVideoViewManager();

    private ScreenVideoView videoView;
    /**
     * Callbacks build up until clear; adding the same one twice makes it run twice per playing
     * event.
     */
    private final List<XFunc0> videoStartPlayCallBacks = new ArrayList<>();

    private final ScreenVideoView.OnScreenVideoViewListener listener = new ScreenVideoView.OnScreenVideoViewListener() {
        @Override
        public void onScreenVideoPlayError(Throwable error) {
            postSwitch("video error.");
        }

        @Override
        public void onVideoPaused() {
        }

        @Override
        public void onVideoPlaying() {
            // Iterates a copy, so a callback that registers another one doesn't throw
            // ConcurrentModificationException; the newly added one runs from the next playing
            // event.
            for (XFunc0 callBack : new ArrayList<>(videoStartPlayCallBacks)) {
                callBack.call();
            }
        }

        @Override
        public void onVideoTouchUp() {
        }

        @Override
        public void onVideoCompleted() {
            postSwitch("video completed.");
        }
    };

    public static ScreenVideoViewManager getInstance() {
        return INSTANCE;
    }

    /**
     * The shared view, created on first use.
     */
    public ScreenVideoView getVideoView() {
        if (videoView == null) {
            // Uses the application held by ProviderApplication, so that layer must be created
            // before the first call.
            videoView = new ScreenVideoView(ProviderApplication.getInstance().getApplication());
            videoView.setOnScreenVideoViewListener(listener);
        }
        return videoView;
    }

    public void addVideoStartPlayCallBack(XFunc0 callBack) {
        videoStartPlayCallBacks.add(callBack);
    }

    /**
     * Moves the shared view into parent at index, filling it.
     */
    public void addVideoView(ViewGroup parent, int index) {
        ScreenVideoView view = getVideoView();
        // Already in this parent: the view is left where it is, even if the requested index
        // differs.
        if (view.getParent() == parent) return;
        // A view can have only one parent, so it is detached from the old slide first; addView
        // would otherwise throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void removeVideoView(ViewGroup parent) {
        // Removes only from the given parent, so an old slide can't pull the view out of the slide
        // that now holds it.
        if (videoView != null && videoView.getParent() == parent) {
            parent.removeView(videoView);
        }
    }

    public void stopVideo() {
        if (videoView != null) {
            videoView.stopVideo();
        }
    }

    /**
     * Drops the view and the callbacks; the next getVideoView creates a new view.
     */
    public void clear() {
        if (videoView != null) {
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            // Unhooks the listener so the dropped view no longer runs callbacks or posts switch
            // events.
            videoView.setOnScreenVideoViewListener(null);
            videoView = null;
        }
        videoStartPlayCallBacks.clear();
    }

    private void postSwitch(String message) {
        RxEvent rxEvent = new RxEvent();
        rxEvent.setCode(18);
        rxEvent.setMessage(message);
        RxBus2.get().post(rxEvent);
    }
}
