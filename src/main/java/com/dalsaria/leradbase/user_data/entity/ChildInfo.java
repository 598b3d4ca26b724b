/*
 * Stores one child's profile as a row in child_info, with key as the primary key, and offers a
 * shared default instance. The fields are package-private, so ChildInfo_RORM reads and writes them
 * directly and skips the getters. Several getters replace null with a default, so a stored value
 * and what its getter returns can differ.
 */
package com.dalsaria.leradbase.user_data.entity;

import com.wangjie.rapidorm.api.annotations.Column;
import com.wangjie.rapidorm.api.annotations.Table;

import java.io.Serializable;

@Table(name = "child_info")
public class ChildInfo implements Serializable {
    /**
     * A shared, mutable default whose key is "1". A setter call on it changes it for every user of
     * CHILD_INFO.
     */
    public final static ChildInfo CHILD_INFO = new ChildInfo();
    public final static String CHILD_KEY = "1";

    public ChildInfo() {
    }

    static {
        // Runs after CHILD_INFO is created, because static initializers run in source order and
        // this block comes after that field. The launcherMode of 0 set here makes getLauncherMode
        // report 1.
        CHILD_INFO.setKey(CHILD_KEY);
        CHILD_INFO.setLauncherMode(0);
        CHILD_INFO.setPlayLimitTime(0L);
    }
    /**
     * 儿子
     */
    public static final int SEX_BOY = 1;
    /**
     * 女儿
     */
    public static final int SEX_GIRL = 2;
    /**
     * 未知
     */
    public static final int SEX_UN_KNOW = 3;

    /**
     * 性别
     */
    @Column
    Integer sex;

    /**
     * 密码
     */
    @Column
    String password;

    /**
     * 生日
     */
    @Column
    String birthday;

    /**
     * 年龄
     */
    @Column
    String age;

    /**
     * 模式
     */
    @Column
    Integer launcherMode;

    /**
     * 自定义信息
     */
    @Column
    String info;

    /**
     * 背景
     */
    @Column
    String bg;

    /**
     * Primary key. ChildInfo_RORM binds it on insert and in bindPkArgs, but not in bindUpdateArgs.
     */
    @Column(primaryKey = true)
    String key;

    /**
     * 玩耍时长
     */
    @Column
    Long playLimitTime;

    /**
     * 休眠
     */
    @Column
    Long sleepTime;

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getPlayLimitTime() {
        // A null stored time reads as 0L, so callers never get null from this getter.
        return playLimitTime == null ? 0L : playLimitTime;
    }

    public void setPlayLimitTime(Long playLimitTime) {
        this.playLimitTime = playLimitTime;
    }

    public Integer getSex() {
        // Null reads as SEX_BOY (1). Any other stored value, such as 2 or 3, is returned
        // unchanged.
        return sex == null ? SEX_BOY : sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getLauncherMode() {
        // Both null and 0 read as 1, so mode 0 can be stored but never read back. After
        // setLauncherMode(0), getLauncherMode() gives 1, while after setLauncherMode(2) it gives
        // 2.
        return launcherMode == null || launcherMode == 0 ? 1 : launcherMode;
    }

    public void setLauncherMode(int launcherMode) {
        this.launcherMode = launcherMode;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Long getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(Long sleepTime) {
        this.sleepTime = sleepTime;
    }

    /**
     * Prints the raw fields, so null values show as null rather than the getter defaults.
     */
    @Override
    public String toString() {
        return "ChildInfo{" +
                "sex=" + sex +
                ", password='" + password + '\'' +
                ", birthday='" + birthday + '\'' +
                ", age='" + age + '\'' +
                ", launcherMode=" + launcherMode +
                ", info='" + info + '\'' +
                ", bg='" + bg + '\'' +
                ", key='" + key + '\'' +
                ", playLimitTime=" + playLimitTime +
                '}';
    }
}
