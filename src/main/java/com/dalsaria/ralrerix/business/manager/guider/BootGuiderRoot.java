/*
 * Serializable wrapper for the ordered step list that SettingsUtils stores and BootGuiderManager
 * reads and rewrites whole.
 */
package com.dalsaria.ralrerix.business.manager.guider;

import java.io.Serializable;
import java.util.List;

public class BootGuiderRoot implements Serializable {
    private List<BootGuiderRule> rules;

    public List<BootGuiderRule> getRules() {
        return rules;
    }

    public void setRules(List<BootGuiderRule> rules) {
        this.rules = rules;
    }
}
