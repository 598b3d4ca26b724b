/*
 * Carries one signal push's display flag and timing on top of SignalEvent's id, type and items.
 * Boxed fields let an unset value be told apart from a real one. The getters fall back: a null
 * show flag reads as false, and an unset end date or fixed time returns a default the caller
 * supplies. currentTime is primitive, so it starts at 0.
 */
package com.dalsaria.ralrerix.entity.push;

import com.dalsaria.ralrerix.entity.SignalEvent;

import java.io.Serializable;

/**
 * 信号弹数据
 */
public class PushEvent extends SignalEvent implements Serializable {

    /**
     * 当前是否展示
     */
    private Boolean isShow = false;

    /**
     * 信号弹code
     */
    private Integer signalCode;
    /**
     * 结束日期
     */
    private Long endDate;

    /**
     * 当前时间
     */
    private long currentTime;

    /**
     * 固定时间
     */
    private Long fixedTime;

    public Integer getSignalCode() {
        return signalCode;
    }

    public void setSignalCode(Integer signalCode) {
        this.signalCode = signalCode;
    }

    /**
     * A null flag, which setShow(null) allows, counts as not shown.
     */
    public boolean isShow() {
        if (isShow == null) {
            return false;
        } else {
            return isShow;
        }
    }

    public void setShow(Boolean show) {
        isShow = show;
    }

    /**
     * Returns the stored end date if set, else defaultTime; e.g. an unset endDate with 1000 passed
     * gives 1000.
     */
    public long getEndDate(long defaultTime) {
        if (endDate != null) {
            return endDate;
        } else {
            return defaultTime;
        }
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    /**
     * The int default widens to long; e.g. an unset fixedTime with 30 passed gives 30L.
     */
    public long getFixedTime(int defaultTime) {
        return fixedTime == null ? defaultTime : fixedTime;
    }

    public void setFixedTime(Long fixedTime) {
        this.fixedTime = fixedTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * The Long argument is unboxed into a primitive field, so passing null throws
     * NullPointerException.
     */
    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public String toString() {
        // endDate and fixedTime are left out of this text.
        return "PushEvent{" +
                "isShow=" + isShow +
                ", signalCode=" + signalCode +
                ", currentTime=" + currentTime +
                ", id=" + id +
                ", type=" + type +
                ", items=" + items +
                '}';
    }
}
