/*
 * One boot-guide step: its type code, the intent action launched for it, whether going back from
 * it is allowed, and whether it has been shown. It is Serializable so that the step list can be
 * stored.
 */
package com.dalsaria.ralrerix.business.manager.guider;

import java.io.Serializable;

public class BootGuiderRule implements Serializable {
    public int bootGuiderType;//对应各页面的引导时机
    public String action;//对应各页面的引导动作

    /**
     * BootGuiderManager checks this only on the last shown step when going back; while it is
     * false, going back from that step returns false.
     */
    public boolean canRouterBack = false;//能否作为 回退 时机，
    /**
     * Forward navigation picks the first rule with this false, while back and resume pick the last
     * rule with it true.
     */
    public boolean isShown = false;//是否已经展示过

    public BootGuiderRule() {
    }

    public BootGuiderRule(int bootGuiderType, String action) {
        this.bootGuiderType = bootGuiderType;
        this.action = action;
    }

    public int getBootGuiderType() {
        return bootGuiderType;
    }

    public void setBootGuiderType(int bootGuiderType) {
        this.bootGuiderType = bootGuiderType;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isCanRouterBack() {
        return canRouterBack;
    }

    public void setCanRouterBack(boolean canRouterBack) {
        this.canRouterBack = canRouterBack;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    @Override
    public String toString() {
        return "BootGuiderRule{" +
                "bootGuiderType=" + bootGuiderType +
                ", action='" + action + '\'' +
                ", canRouterBack=" + canRouterBack +
                ", isShown=" + isShown +
                '}';
    }
}
