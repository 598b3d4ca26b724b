package com.dalsaria.leradbase.base_data.entity;

import java.io.Serializable;

/**
 * One jump: its type (a JumpType ordinal), the link for jumps inside the launcher and the param
 * (a RouterInfo for another app, a CommandJumpParam for a command).
 */
public class JumpConfig implements Serializable {
    private Integer type;
    private String link;
    private JumpParam param;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public JumpParam getParam() {
        return param;
    }

    public void setParam(JumpParam param) {
        this.param = param;
    }
}
