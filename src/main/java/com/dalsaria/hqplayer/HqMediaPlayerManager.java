package com.dalsaria.hqplayer;

import com.dalsaria.hqplayer.options.HqPlayerOption;

/**
 * Holds the playback options that every HqPlayer reads and the index of the engine in use within
 * the option's player sequence.
 */
public final class HqMediaPlayerManager {
    private static final HqMediaPlayerManager INSTANCE = new HqMediaPlayerManager();

    private HqPlayerOption hqPlayerOption = new HqPlayerOption.HqPlayerConfigBuilder().build();
    private int currentPlayerSequenceIndex;

    private HqMediaPlayerManager() {
    }

    public static HqMediaPlayerManager getInstance() {
        return INSTANCE;
    }

    public HqPlayerOption getHqPlayerOption() {
        return hqPlayerOption;
    }

    /**
     * A new option brings a new sequence, so the engine choice starts again from its first type.
     */
    public void setHqPlayerOption(HqPlayerOption hqPlayerOption) {
        this.hqPlayerOption = hqPlayerOption;
        this.currentPlayerSequenceIndex = 0;
    }

    public int getCurrentPlayerSequenceIndex() {
        return currentPlayerSequenceIndex;
    }

    public void setCurrentPlayerSequenceIndex(int currentPlayerSequenceIndex) {
        this.currentPlayerSequenceIndex = currentPlayerSequenceIndex;
    }
}
