/*
 * Serializable marker object with no fields and only an empty no-argument constructor.
 */
package com.dalsaria.leradbase.user_data.event;

import java.io.Serializable;

/**
 * @desc：登陆信息更新
 */
public class UserInfoRefreshEvent implements Serializable {
    public UserInfoRefreshEvent() {
    }
}
