package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2's AssetDataSource (ExoPlayer 2 is not served by any registry): opens a
 * file of the app's assets, e.g. assets:///dir/name.mp4, for the MediaPlayer.
 */
public final class AssetDataSource implements DataSource {
    private final Context context;
    private AssetFileDescriptor assetFileDescriptor;

    public AssetDataSource(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        if (assetFileDescriptor != null) {
            assetFileDescriptor.close();
        }
        String path = dataSpec.uri.getPath();
        // openFd throws for compressed assets, unlike ExoPlayer, which streams them; nor is
        // ExoPlayer's /android_asset/ prefix stripped here.
        assetFileDescriptor = context.getAssets().openFd(path.startsWith("/") ? path.substring(1) : path);
        return assetFileDescriptor.getLength();
    }

    @Override
    public void setOn(MediaPlayer mediaPlayer) throws IOException {
        mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void close() throws IOException {
        if (assetFileDescriptor != null) {
            assetFileDescriptor.close();
            assetFileDescriptor = null;
        }
    }
}
