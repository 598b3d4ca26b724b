/*
 * Shows a PlayVideoView inside a dialog and passes the view's callbacks on to an optional
 * listener. Showing the dialog runs onCreate, which inflates the layout, finds the view, applies
 * player options to HqMediaPlayerManager and registers the dialog as the view's listener. For that
 * reason playVideo shows the dialog first and only then hands the URL to the view. Closing takes
 * two steps: dismiss() asks the view to fade out, and the real close happens in
 * onVideoViewDetached.
 */
package com.ralrerix.ralrerix_base_viewer.base.video;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.hqplayer.HqMediaPlayerManager;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.options.HqPlayerOption;
import com.dalsaria.ralrerix_base_viewer.R;
import com.ralrerix.ralrerix_base_viewer.base.BaseDialog;
import com.ralrerix.ralrerix_base_viewer.base.video.view.PlayVideoView;

public class PlayVideoDialog extends BaseDialog implements PlayVideoView.OnPlayVideoViewListener {

    public static final String TAG = "PlayVideoDialog";


    private PlayVideoView playVideoView;

    /**
     * When true, a finished video closes the dialog through the fading dismiss path before the
     * listener is told the video is complete.
     */
    private boolean autoDismiss;

    /**
     * Optional; each callback checks it for null, so the dialog works without one.
     */
    private PlayVideoView.OnPlayVideoViewListener onPlayVideoViewListener;


    public PlayVideoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlurBgDisable(true);
        setContentView(R.layout.base_viewer_activity_play_video);
        initView();
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Once the content view exists, closing waits for the view's fade-out. Before onCreate has run
     * there is nothing to fade, so the dialog closes at once.
     */
    @Override
    public void dismiss() {
        if (playVideoView != null) {
            playVideoView.alphaToFinishPlaying();
        }else{
            super.dismiss();
        }
    }

    public void setOnPlayVideoViewListener(PlayVideoView.OnPlayVideoViewListener onPlayVideoViewListener) {
        this.onPlayVideoViewListener = onPlayVideoViewListener;
    }

    public void playVideo(String videoUrl) {
        if (!isShowing()) {
            show();
        }

        // With a null URL the dialog is still shown, but no video is started.
        if (videoUrl == null){
            return;
        }

        playVideoView.playVideo(videoUrl);
    }

    private void initView() {
        playVideoView = findViewById(R.id.activity_play_video_pvv);

        HqPlayerOption hqPlayerOption = new HqPlayerOption.HqPlayerConfigBuilder()
                .setLoopCount(1000)
                .setPlayerSequence(HqPlayerType.EXO_PLAYER)
                .build();
        HqMediaPlayerManager.getInstance().setHqPlayerOption(hqPlayerOption);
        playVideoView.setOnPlayVideoViewListener(this);
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }


    @Override
    public void onPlayStart() {
        if (onPlayVideoViewListener != null) {
            onPlayVideoViewListener.onPlayStart();

        }
    }

    /**
     * The dialog is already closed when the listener hears of the detach.
     */
    @Override
    public void onVideoViewDetached() {
        //防止递归,直接调用super.dismiss()
        super.dismiss();
        if (onPlayVideoViewListener != null) {
            onPlayVideoViewListener.onVideoViewDetached();
        }
    }

    @Override
    public void onVideoComplete() {
        if (autoDismiss) {
            dismiss();
        }
        if (onPlayVideoViewListener != null) {
            onPlayVideoViewListener.onVideoComplete();
        }
    }
}
