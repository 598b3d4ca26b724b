/*
 * Extends a base video view to turn player state changes and errors into calls on one optional
 * listener. Each state goes to the superclass first; then clear playing calls onVideoPlaying,
 * completion calls onVideoCompleted, and other states get no listener call. Errors follow the same
 * order, superclass first, then onScreenVideoPlayError.
 */
package com.dalsaria.screensaver.sights.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.ralrerix.ralrerix_base_viewer.base.video.view.CVideoView;

public class ScreenVideoView extends CVideoView {

    public ScreenVideoView(Context context) {
        super(context);
    }

    public ScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onPlayerStateChanged(HqPlayerState playerState) {
        // The superclass handles every state before any listener callback here runs.
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case PLAYER_STATE_PLAYING_CLEAR:
                onVideoPlaying();
                break;
            case PLAYER_STATE_COMPLETED:
                onVideoCompleted();
                break;
        }
    }

    @Override
    public void onPlayerError(Throwable e) {
        super.onPlayerError(e);

        // With no listener set, the error is handled only by the superclass.
        if (onScreenVideoViewListener != null) {
            onScreenVideoViewListener.onScreenVideoPlayError(e);
        }
    }

    /**
     * Video playing
     */
    private void onVideoPlaying() {
        if (onScreenVideoViewListener != null) {
            onScreenVideoViewListener.onVideoPlaying();
        }
    }

    /**
     * Video playing completed
     */
    private void onVideoCompleted() {
        if (onScreenVideoViewListener != null) {
            onScreenVideoViewListener.onVideoCompleted();
        }
    }

    /**
     * Holds a single listener: setting it again replaces the old one, and null silences all three
     * callbacks.
     */
    private OnScreenVideoViewListener onScreenVideoViewListener;

    public void setOnScreenVideoViewListener(OnScreenVideoViewListener onScreenVideoViewListener) {
        this.onScreenVideoViewListener = onScreenVideoViewListener;
    }

    /**
     * Adds only the error callback; onVideoPlaying and onVideoCompleted are called on this type,
     * so they come from the parent interface.
     */
    public interface OnScreenVideoViewListener extends OnXVideoViewListener {
        void onScreenVideoPlayError(Throwable error);
    }
}
