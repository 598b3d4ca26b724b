package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stand-in for ExoPlayer 2's ProgressiveMediaSource (ExoPlayer 2 is not served by any registry):
 * a single media file, played by the stand-in's MediaPlayer.
 */
public final class ProgressiveMediaSource {
    private ProgressiveMediaSource() {
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public MediaSource createMediaSource(Uri uri) {
            return new MediaSource(dataSourceFactory, uri);
        }
    }
}
