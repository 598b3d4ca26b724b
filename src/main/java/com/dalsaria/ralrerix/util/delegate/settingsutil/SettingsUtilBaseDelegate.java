/*
 * Gives subclasses typed access to one settings provider addressed by
 * RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, where each setting is a column named by its key. The
 * three getters share one pattern: they query with a one-column projection, scan every row for
 * that column and convert its text. The setter sends a single-column update. Every method catches
 * its own exceptions, so failures show up only as default return values.
 */
package com.dalsaria.ralrerix.util.delegate.settingsutil;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

import com.dalsaria.ralrerix.api.RalrerixAPI;
import com.dalsaria.ralrerix.constant.ConstantRoot;

/**
 * 设置信息协助者 基类
 */

public class SettingsUtilBaseDelegate {

    /**
     * The result starts as EMPTY_INT from ConstantRoot.Uni and stays that way if the cursor is
     * null, has no rows, or has no column named like the key.
     */
    protected static int getValueInt(Context context, String value) {
        int result = ConstantRoot.Uni.EMPTY_INT;
        String[] projection = {value};
        Cursor cursor = null;
        try {
            Uri uri = RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI;
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                // The break leaves only the column loop, so every row is scanned and the last
                // matching row wins. For example, rows holding "3" and then "5" give 5.
                while (cursor.moveToNext()) {
                    int columnCount = cursor.getColumnCount();
                    for (int i = 0; i < columnCount; i++) {
                        String str = cursor.getString(i);
                        if (cursor.getColumnName(i).equals(value)) {
                            // If the text is not a number, parseInt throws and the catch returns
                            // whatever an earlier row set, or the default. The same happens for
                            // null, since parseInt(null) also throws.
                            result = Integer.parseInt(str);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed here even after an exception, so each query releases its cursor
            // before returning.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    @Nullable
    protected static Boolean getValueBoolean(Context context, String value) {
        // Starts from EMPTY_BOOLEAN, which may be null, hence the @Nullable and the boxed return
        // type.
        Boolean result = ConstantRoot.Uni.EMPTY_BOOLEAN;
        String[] projection = {value};
        Cursor cursor = null;
        try {
            Uri uri = RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI;
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int columnCount = cursor.getColumnCount();
                    for (int i = 0; i < columnCount; i++) {
                        String str = cursor.getString(i);
                        if (cursor.getColumnName(i).equals(value)) {
                            // parseBoolean gives true only for "true" in any case. For example,
                            // "1", "yes" and null all become false rather than keeping the
                            // default.
                            result = Boolean.parseBoolean(str);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
    @Nullable
    protected static String getValueString(Context context, String value) {
        String result = ConstantRoot.Uni.EMPTY_STRING;
        String[] projection = {value};
        Cursor cursor = null;
        try {
            Uri uri = RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI;
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int columnCount = cursor.getColumnCount();
                    for (int i = 0; i < columnCount; i++) {
                        String str = cursor.getString(i);
                        if (cursor.getColumnName(i).equals(value)) {
                            // The raw text is kept unconverted, so a stored null may replace the
                            // default.
                            result = str;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    /**
     * The value's runtime type decides which ContentValues put overload is used. For Integer,
     * String, Boolean, Double and Float, the column is filled under the given key.
     */
    protected static boolean setValue(Context context, String column, Object value) {
        int setState = -1;
        try {
            ContentValues values = new ContentValues();
            if (value instanceof Integer) {
                values.put(column, (Integer) value);
            } else if (value instanceof String) {
                values.put(column, (String) value);
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value);
            } else if (value instanceof Double) {
                values.put(column, (Double) value);
            } else if (value instanceof Float) {
                values.put(column, (Float) value);
            }
            // Any other type, or null, falls through every branch and leaves values empty, yet the
            // update is still sent.
            Log.d("TestReceiver", "TestReceiver setValue " + value);
            setState = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setState stays -1 only when an exception is thrown. Any update count, including 0 rows
        // changed, counts as success.
        return setState >= 0;
    }

}
