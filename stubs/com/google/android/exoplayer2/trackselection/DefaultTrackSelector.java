package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2's DefaultTrackSelector (ExoPlayer 2 is not served by any registry).
 * The stand-in plays through android.media.MediaPlayer, which chooses its own tracks.
 */
public class DefaultTrackSelector {
}
