/*
 * Row model for a user account, mapped by RapidORM annotations, with user_id as the primary key. A
 * fixed user id marks a user who is not logged in. USER_NOT_LOGIN is one shared instance that
 * carries that id, and two getters fall back to the id when userid is null. Most columns can only
 * be read through toString or direct access within the package, since only some fields have
 * getters or setters.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;
import com.wangjie.rapidorm.api.annotations.Table;

import java.io.Serializable;

@Table
public class User implements Serializable {

    /**
     * Sentinel id for a user who is not logged in; getUserIdDefaultNotLogin returns it when userid
     * is null.
     */
    public static final long USER_NOT_LOGIN_USER_ID = -3377459;
    /**
     * One static instance shared by every caller; its setters change it for all of them.
     */
    public static final User USER_NOT_LOGIN = new User(USER_NOT_LOGIN_USER_ID);

    @Column(name = "user_id", primaryKey = true)
    Long userid;

    @Column
    String invitecode;

    @Column
    String utoken;

    @Column(name = "union_id")
    String unionId;

    @Column(name = "nick_name")
    String nickName;

    @Column(name = "avatar_url")
    String avatarUrl;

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

    @Column(name = "reg_date")
    Long regDate;

    @Column
    String img;

    @Column
    String name;

    @Column
    String deviceid;

    /**
     * money and ctime are primitive int, so they default to 0 rather than null, unlike the boxed
     * Integer and Long columns.
     */
    @Column
    int money;

    @Column(name = "create_time")
    int ctime;

    @Column(name = "type")
    String type;

    @Column
    String state;

    @Column
    Integer wwfm;

    @Column
    Integer wwnum;

    /**
     * Returns the invitecode field.
     */
    public String getCode() {
        return this.invitecode;
    }


    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public int getCtime() {
        return ctime;
    }

    public String getType() {
        return type;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public User() {
    }

    public User(Long userid) {
        this.userid = userid;
    }

    public Long getUserId() {
        return userid;
    }

    /**
     * This one always return a non-null userId
     */
    public long getUserId(long defVal) {
        // The boxed userid is unboxed only when it is non-null, so the method does not throw on a
        // missing id. For example, a User with null userid and defVal 0 yields 0.
        return userid != null ? userid : defVal;
    }

    /**
     * This one always return a non-null userId
     */
    public long getUserIdDefaultNotLogin() {
        // For example, new User() returns -3377459 here, while getUserId() on the same object
        // returns null.
        return userid != null ? userid : USER_NOT_LOGIN_USER_ID;
    }

    public Integer getWwfm() {
        return wwfm;
    }

    public void setWwfm(Integer wwfm) {
        this.wwfm = wwfm;
    }

    public Integer getWwnum() {
        return wwnum;
    }

    public void setWwnum(Integer wwnum) {
        this.wwnum = wwnum;
    }

    public String getUtoken() {
        return utoken;
    }

    @Override
    public String toString() {
        // invitecode, state, wwfm and wwnum are not included in this text.
        return "User{" +
                "userid=" + userid +
                ", utoken='" + utoken + '\'' +
                ", unionId='" + unionId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", mobile='" + mobile + '\'' +
                ", sex=" + sex +
                ", description='" + description + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                ", regDate=" + regDate +
                ", img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", money=" + money +
                ", ctime=" + ctime +
                ", type='" + type + '\'' +
                '}';
    }
}
