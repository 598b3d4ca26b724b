/*
 * Row model for the custom_pic table. The path is stored in the primary key column pic_url and the
 * creation time in pic_create_time. Fields are package-private so that CustomPicTableConfig, in
 * the same package, can read and write them directly.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;
import com.wangjie.rapidorm.api.annotations.Table;

import java.io.Serializable;

@Table(name = "custom_pic")
public class CustomPic implements Serializable {

    @Column(name = "pic_url", primaryKey = true)
    String path;

    @Column(name = "pic_create_time")
    Long createTime;

    public CustomPic() {
    }

    public CustomPic(String path, Long createTime) {
        this.path = path;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "CustomPic{" +
                "path='" + path + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
