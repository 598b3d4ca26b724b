package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2's C (ExoPlayer 2 is not served by any registry): the constants that
 * hqplayer's ExoPlayer uses.
 */
public final class C {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    /** A duration that is not known yet. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
