/*
 * Collects the player settings (loop count, render type, info display flag, frame drop value,
 * scale type and the order of player types) into one option object that can only be produced by
 * its nested builder. The builder starts from fixed defaults, each setter overwrites one value and
 * returns the builder so calls can be chained, and build() copies the current values into a new
 * option. setHqPlayerOption loads every value from an existing option, so one option can serve as
 * the template for a changed copy.
 */
package com.dalsaria.hqplayer.options;

import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.constant.HqRenderType;
import com.dalsaria.hqplayer.constant.HqScaleType;

public class HqPlayerOption {
//    循环次数
    private int loopCount;
//    设置渲染模式，默认 TextureView
    private HqRenderType renderType;
//    是否显示 视频信息
    private boolean isShowPlayerInfo;
//    渲染 丢帧策略
    private int frameDrop;
//    视频的适配模式 默认 CENTER 模式
    private HqScaleType scaleType;
//    播放器顺序
    private HqPlayerType[] playerSequence;


    /**
     * Private, so instances come only from the builder's build(); every field is copied across,
     * and the player sequence array reference is shared rather than duplicated.
     */
    private HqPlayerOption(HqPlayerConfigBuilder builder) {
        this.loopCount = builder.loopCount;
        this.renderType = builder.renderType;
        this.isShowPlayerInfo = builder.isShowPlayerInfo;
        this.frameDrop = builder.frameDrop;
        this.scaleType = builder.scaleType;
        this.playerSequence = builder.playerSequence;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public HqRenderType getRenderType() {
        return renderType;
    }

    public boolean isShowPlayerInfo() {
        return isShowPlayerInfo;
    }

    public int getFrameDrop() {
        return frameDrop;
    }

    public HqScaleType getScaleType() {
        return scaleType;
    }

    /**
     * Returns the stored array itself, so a change made to its elements is seen by every holder of
     * this option and of any builder it was copied from.
     */
    public HqPlayerType[] getPlayerSequence() {
        return playerSequence;
    }

    /**
     * Defaults apply when a setter is not called: loop count 1, texture view rendering, player
     * info hidden, frame drop -2, center scaling and a sequence holding only EXO_PLAYER.
     */
    public static class HqPlayerConfigBuilder {
        private int loopCount = 1;
        private HqRenderType renderType = HqRenderType.TEXTURE_VIEW;
        private boolean isShowPlayerInfo = false;
        private int frameDrop = -2;
        private HqScaleType scaleType = HqScaleType.CENTER;
        private HqPlayerType[] playerSequence = new HqPlayerType[]{HqPlayerType.EXO_PLAYER};

        public HqPlayerConfigBuilder setLoopCount(int loopCount) {
            this.loopCount = loopCount;
            return this;
        }

        public HqPlayerConfigBuilder setRenderType(HqRenderType renderType) {
            this.renderType = renderType;
            return this;
        }

        public HqPlayerConfigBuilder setShowPlayerInfo(boolean showPlayerInfo) {
            isShowPlayerInfo = showPlayerInfo;
            return this;
        }

        public HqPlayerConfigBuilder setFrameDrop(int frameDrop) {
            this.frameDrop = frameDrop;
            return this;
        }

        public HqPlayerConfigBuilder setScaleType(HqScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /**
         * Varargs means a call with no arguments stores an empty array rather than keeping the
         * single-entry default; null is also stored as given.
         */
        public HqPlayerConfigBuilder setPlayerSequence(HqPlayerType... playerSequence) {
            this.playerSequence = playerSequence;
            return this;
        }

        /**
         * Overwrites all six builder values at once, so setters called earlier are lost while
         * setters called afterwards still apply.
         */
        public HqPlayerConfigBuilder setHqPlayerOption(HqPlayerOption option) {
            this.loopCount = option.loopCount;
            this.renderType = option.renderType;
            this.isShowPlayerInfo = option.isShowPlayerInfo;
            this.frameDrop = option.frameDrop;
            this.scaleType = option.scaleType;
            this.playerSequence = option.playerSequence;
            return this;
        }

        /**
         * Each call creates a new option from the builder's current values, so one builder can
         * produce several options.
         */
        public HqPlayerOption build() {
            return new HqPlayerOption(this);
        }

    }
}
