package com.dalsaria.hqplayer.player;

import com.dalsaria.hqplayer.constant.HqPlayerType;

/**
 * The IJK engine slot of the player sequence. The native IJK library is not available, so this
 * plays through android.media.MediaPlayer like SystemPlayer; soft or hard decoding is kept as the
 * type it reports.
 */
public class IjkPlayer extends SystemPlayer {

    private final boolean hardDecoding;

    public IjkPlayer(boolean hardDecoding) {
        this.hardDecoding = hardDecoding;
    }

    public HqPlayerType getIjkPlayerType() {
        return hardDecoding ? HqPlayerType.IJK_PLAYER_HARD : HqPlayerType.IJK_PLAYER_SOFT;
    }
}
