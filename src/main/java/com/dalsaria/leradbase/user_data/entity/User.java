package com.dalsaria.leradbase.user_data.entity;

import com.wangjie.rapidorm.api.annotations.Column;
import com.wangjie.rapidorm.api.annotations.Table;

import java.io.Serializable;

/**
 * The logged-in user as the base modules share it; User_RORM maps it to the User table.
 */
@Table(name = "User")
public class User implements Serializable {
    @Column(name = "user_id", primaryKey = true)
    Long userId;

    @Column(name = "nick_name")
    String nickName;

    @Column(name = "avatar_url")
    String avatarUrl;

    @Column(name = "wx_token")
    String wxToken;

    @Column
    String vip;

    @Column
    String mobile;

    @Column
    Integer sex;

    @Column
    String description;

    @Column
    String city;

    @Column
    String province;

    @Column
    String country;
}
