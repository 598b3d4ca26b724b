/*
 * Reads one stored preference value from a content provider and converts its string into the
 * requested boxed type. The result is null when the query returns no cursor or no row, when the
 * type is not String, Float, Boolean, Integer or Long, or when parsing or the query throws.
 */
package com.dalsaria.ralrerix.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;

/**
 * SP数据读取工具类
 *
 */

public class LauncherGuideUtils {

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> T getSpContent(Context context, String selection, Class<T> tClass) {
        T mode = null;
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.dalsaria.launcher3.guide.datainfo/sp_content");
            // The class's simple name is the only selection argument, so selection must contain
            // exactly one placeholder.
            cursor = context.getContentResolver().query(uri, null, selection, new String[]{tClass.getSimpleName()}, null);
            if (cursor != null) {
                // Returns -1 if the provider has no such column, which makes getString throw and
                // the method return null through the catch.
                int sp_conent_value = cursor.getColumnIndex("sp_conent_value");
                // 只读取第一条记录
                if (cursor.moveToNext()) {
                    String modeString = cursor.getString(sp_conent_value);
                    if (tClass == String.class) {
                        mode = (T) modeString;
                    } else if (tClass == Float.class) {
                        mode = (T) (Float.valueOf(modeString));
                    } else if (tClass == Boolean.class) {
                        // Boolean.valueOf gives true only for "true" in any case, so every other
                        // string, including null, yields false rather than an error.
                        mode = (T) Boolean.valueOf(modeString);
                    } else if (tClass == Integer.class) {
                        mode = (T) Integer.valueOf(modeString);
                    } else if (tClass == Long.class) {
                        mode = (T) Long.valueOf(modeString);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when parsing throws.
            if (cursor != null)
                cursor.close();
        }
        return mode;
    }
}
