package com.dalsaria.screensaver.sights.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;
import com.wangjie.rapidorm.api.annotations.Table;

import java.io.Serializable;

/**
 * One preference of the user, a value under its key (the primary key).
 */
@Table(name = "UserPreference")
public class UserPreference implements Serializable {

    @Column(name = "key", primaryKey = true)
    String key;

    @Column(name = "value")
    String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
