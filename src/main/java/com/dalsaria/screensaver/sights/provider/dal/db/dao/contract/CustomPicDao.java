/*
 * Contract for storing custom pictures keyed by their file path. It covers lookup by path, listing
 * all, update, single and bulk insert, and deleting one picture or all of them. Each method may
 * throw any Exception, and each path or object argument is marked non-null.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.dao.contract;

import android.support.annotation.NonNull;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.XBaseDao;
import com.dalsaria.screensaver.sights.provider.dal.db.model.CustomPic;

import java.util.List;

public interface CustomPicDao extends XBaseDao<CustomPic> {

    /**
     * 指定的文件是否存在
     *
     * @param path 文件路径
     */
    boolean isExists(@NonNull String path) throws Exception;

    /**
     * 查询CustomPic对象
     *
     * @param url CustomPic的path
     */
    CustomPic queryCustomPic(@NonNull String url) throws Exception;

    /**
     * 得到所有的CustomPic
     */
    List<CustomPic> getAll() throws Exception;

    /**
     * 更新CustomPic
     */
    void updateCustomPic(@NonNull CustomPic customPic) throws Exception;

    /**
     * 删除指定的CustomPic
     */
    void deleteCustomPic(@NonNull String path) throws Exception;

    /**
     * 添加自定义的CustomPic
     */
    void insertCustomPic(@NonNull CustomPic customPic) throws Exception;

    /**
     * Adds each picture in the list; the implementation below inserts them one at a time rather
     * than in a single batch call.
     */
    void allAll(@NonNull List<CustomPic> data) throws Exception;

    /**
     * 删除所有自定义图片
     */
    void removeAll() throws Exception;
}
