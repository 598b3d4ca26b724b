package com.dalsaria.ralrerix.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 信号 base: the id, type and items that PushEvent and the other signals carry.
 */
public class SignalEvent implements Serializable {
    protected Integer id;
    protected Integer type;
    protected List<String> items;
}
