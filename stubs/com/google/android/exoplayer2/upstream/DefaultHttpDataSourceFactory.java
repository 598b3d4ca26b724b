package com.google.android.exoplayer2.upstream;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.Collections;

/**
 * Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory (ExoPlayer 2 is not served by any
 * registry): its sources give the MediaPlayer the URI with the User-Agent header; MediaPlayer
 * reads http(s) URLs, file URIs and plain paths.
 */
public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private Uri uri;

            @Override
            public long open(DataSpec dataSpec) {
                uri = dataSpec.uri;
                return -1;
            }

            @Override
            public void setOn(MediaPlayer mediaPlayer) throws IOException {
                mediaPlayer.setDataSource(uri.toString(), Collections.singletonMap("User-Agent", userAgent));
            }

            @Override
            public void close() {
            }
        };
    }
}
