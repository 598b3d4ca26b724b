package com.google.android.exoplayer2.upstream;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2's DataSource (ExoPlayer 2 is not served by any registry). The
 * stand-in's player is android.media.MediaPlayer, which reads the media itself: a source opens its
 * URI and then hands what it opened to that MediaPlayer.
 */
public interface DataSource {
    /**
     * @return the length of the opened data, or -1 when the MediaPlayer learns it while reading
     */
    long open(DataSpec dataSpec) throws IOException;

    void setOn(MediaPlayer mediaPlayer) throws IOException;

    void close() throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
