package com.wangjie.seizerecyclerview;

/**
 * Stand-in for SeizePosition of the seizerecyclerview library (outside code, not served by any
 * registry): where an item of the whole list lies, as the index of its SeizeAdapter and its
 * position inside that adapter's data.
 */
public class SeizePosition {
    private final int seizeAdapterIndex;
    private final int subSourcePosition;

    public SeizePosition(int seizeAdapterIndex, int subSourcePosition) {
        this.seizeAdapterIndex = seizeAdapterIndex;
        this.subSourcePosition = subSourcePosition;
    }

    public int getSeizeAdapterIndex() {
        return seizeAdapterIndex;
    }

    public int getSubSourcePosition() {
        return subSourcePosition;
    }
}
