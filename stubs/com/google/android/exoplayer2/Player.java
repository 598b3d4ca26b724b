package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2's Player (ExoPlayer 2 is not served by any registry): playback states,
 * repeat modes and the event listener that hqplayer's ExoPlayer uses.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;

    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);
    }
}
