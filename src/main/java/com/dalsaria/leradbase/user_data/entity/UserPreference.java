package com.dalsaria.leradbase.user_data.entity;

import com.wangjie.rapidorm.api.annotations.Column;
import com.wangjie.rapidorm.api.annotations.Table;

import java.io.Serializable;

/**
 * One user preference, a value under its key; UserPreference_RORM maps it to the UserPreference
 * table.
 */
@Table(name = "UserPreference")
public class UserPreference implements Serializable {
    @Column(primaryKey = true)
    String key;

    @Column
    String value;
}
