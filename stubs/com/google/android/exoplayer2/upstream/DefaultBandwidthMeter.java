package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Stand-in for ExoPlayer 2's DefaultBandwidthMeter (ExoPlayer 2 is not served by any registry).
 * The stand-in's MediaPlayer does its own network reads, so there is nothing to measure here.
 */
public final class DefaultBandwidthMeter {
    private DefaultBandwidthMeter() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
