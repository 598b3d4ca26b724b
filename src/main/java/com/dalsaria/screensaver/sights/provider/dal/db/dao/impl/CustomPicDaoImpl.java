/*
 * Runs custom picture storage on the custom_pic table through RapidORM query and delete builders.
 * Rows are matched on the pic_url column, which holds the picture's path. The existence check is
 * the one method that looks at the file system instead of the table. Each write goes through the
 * insert, update or delete methods inherited from XBaseDaoImpl.
 */
package com.dalsaria.screensaver.sights.provider.dal.db.dao.impl;

import android.support.annotation.NonNull;

import com.dalsaria.screensaver.sights.provider.dal.db.dao.XBaseDaoImpl;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.contract.CustomPicDao;
import com.dalsaria.screensaver.sights.provider.dal.db.model.CustomPic;
import com.dalsaria.screensaver.sights.provider.dal.db.model.CustomPicTableConfig;
import com.wangjie.rapidorm.core.generate.builder.Where;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomPicDaoImpl extends XBaseDaoImpl<CustomPic> implements CustomPicDao {

    public CustomPicDaoImpl() {
        super(CustomPic.class);
    }

    @Override
    public boolean isExists(@NonNull final String path) throws Exception {
        // Checks the disk, not the table: the result is true if any file or directory exists at
        // the path, whether or not a row records it.
        return new File(path).exists();
    }

    @Override
    public CustomPic queryCustomPic(@NonNull String path) throws Exception {
        // pic_url is the primary key, so at most one row can match the path.
        return super.queryBuilder()
                .setWhere(Where.eq(CustomPicTableConfig.PIC_URL_COLUMN, path))
                .queryFirst();
    }


    @Override
    public List<CustomPic> getAll() throws Exception {
        List<CustomPic> data = queryBuilder().query();
        // A null query result is replaced by an empty ArrayList, so callers never get null from
        // this method.
        return null == data ? new ArrayList<CustomPic>() : data;
    }


    @Override
    public void updateCustomPic(@NonNull CustomPic customPic) throws Exception {
        // The row whose pic_url is the picture's path.
        super.update(customPic);
    }


    @Override
    public void deleteCustomPic(@NonNull String path) throws Exception {
        // Only rows whose pic_url equals the path are removed; the picture file on disk is left in
        // place.
        deleteBuilder()
                .setWhere(Where.eq(CustomPicTableConfig.PIC_URL_COLUMN, path))
                .delete();
    }

    @Override
    public void insertCustomPic(@NonNull CustomPic customPic) throws Exception {
        super.insert(customPic);
    }


    @Override
    public void allAll(@NonNull List<CustomPic> data) throws Exception {
        // The loop stops at the first insert that throws, for example on a path that is already
        // stored. Pictures earlier in the list have already been passed to insert by then.
        for (CustomPic customPic : data) {
            super.insert(customPic);
        }
    }

    @Override
    public void removeAll() throws Exception {
        // A delete without a condition removes every row.
        deleteBuilder().delete();
    }
}
