package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stand-in for ExoPlayer 2's MediaSource (ExoPlayer 2 is not served by any registry): a URI and
 * the factory of the data source that reads it.
 */
public final class MediaSource {
    public final DataSource.Factory dataSourceFactory;
    public final Uri uri;

    public MediaSource(DataSource.Factory dataSourceFactory, Uri uri) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }
}
