/*
 * Static helpers that start other apps' screens through implicit intent actions, keep the launch
 * mode in system settings, and read and change data in a user-info content provider: user id,
 * device id, account JSON, tokens, pushed messages and stored preference values. Every activity
 * launcher adds FLAG_ACTIVITY_NEW_TASK, and when startActivity throws it prints the stack trace
 * and goes on. Each provider query reads only the first row and closes its cursor in finally. On a
 * null cursor or any failure the method returns its default: an empty string, null or false. VIP
 * checks chain getUserInfo, then getUserVipInfoSync, then getUserIsVipSync, each parsing the JSON
 * the previous one returned.
 */
package com.dalsaria.ralrerix.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LauncherUtils {

    public static void launcherFitnessVipActivity(Context context) {
        launcherVipActivity(context, 3, true);//大屏健身VIP：3
    }

    /**
     * The screen that handles this action reads the id and finishAfterOption extras. If no
     * activity resolves the action, startActivity throws ActivityNotFoundException, which is only
     * logged, so callers get no sign that nothing opened.
     */
    public static void launcherVipActivity(Context context, int vipId, boolean finishAfterOption) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.user.vip.transaction");
            // NEW_TASK lets the call work from an application or service context, where starting
            // an activity without it throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", vipId);
            intent.putExtra("finishAfterOption", finishAfterOption);
            context.startActivity(intent);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public static void launcherLoginActivity(Context context) {
        // Defaults to no phone-binding prompt, no return after login, and no fromApp.
        launcherLoginActivity(context, false, false);
    }

    public static void launcherLoginActivity(Context context, boolean showPhoneBind, boolean loginSuccessReturn) {
        launcherLoginActivity(context, showPhoneBind, loginSuccessReturn, null);
    }

    public static void launcherLoginActivity(Context context, boolean showPhoneBind, boolean loginSuccessReturn, String fromApp) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.user.login");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("showPhoneBind", showPhoneBind);
            intent.putExtra("loginSuccessReturn", loginSuccessReturn);
            // A null fromApp is still put, so the receiver finds the key with a null value.
            intent.putExtra("fromApp", fromApp);
            context.startActivity(intent);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /*************************************** 启动模式 *************************************************/

    /**
     * 获取启动模式
     *
     * @param contentResolver
     * @return
     */
    public static int getLauncherModeSync(ContentResolver contentResolver) {
        // The default -1 marks a key that was never written. Only then is the mode taken from the
        // separate child-mode flag: flag 1 gives 2, and any other flag value gives 1.
        int lanuchMode = Settings.System.getInt(contentResolver, "projector_launch_mode", -1);
        if (lanuchMode == -1) {//没有启动模式
            if (getIsChildMode(contentResolver)) {//儿童模式
                lanuchMode = 2;//儿童模式
            } else {
                lanuchMode = 1;//家庭模式
            }
        }
        return lanuchMode;
    }

    @Deprecated
    private static boolean getIsChildMode(ContentResolver contentResolver) {
        // Only the exact value 1 counts. A missing key falls back to 0 and so to false.
        return Settings.System.getInt(contentResolver, "projector_child_mode", 0) == 1;
    }

    /**
     * 设置启动模式
     *
     * @param contentResolver
     * @param lanuchMode
     */
    public static void setLauncherModeSync(ContentResolver contentResolver, int lanuchMode) {
        Settings.System.putInt(contentResolver, "projector_launch_mode", lanuchMode);
        // Runs after the mode is written, mirroring it into the child-mode flag so readers of
        // either key agree.
        saveIsChildMode(contentResolver, lanuchMode);
    }

    @Deprecated
    private static void saveIsChildMode(ContentResolver contentResolver, int lanuchMode) {
        // Mode 2 stores 1. Every other mode, including 1 and unknown values, stores 0.
        Settings.System.putInt(contentResolver, "projector_child_mode", lanuchMode == 2 ? 1 : 0);
    }

    /**
     * 启动模式设置页面
     *
     * @param context
     */
    public static boolean launcherAsgardLaunchModeActivity(Context context) {
        // Unlike the void launchers, this reports the outcome. It returns true only when
        // startActivity came back without throwing.
        try {
            Intent intent = new Intent("com.dalsaria.asgard.activity.change.mode");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return false;
    }

    private static int setSettingsSystemValue(ContentResolver contentResolver, String key, int value) {
        Method putIntMethod = getSettingsSystemMethod("putInt", String.class, Void.class);
        if (putIntMethod == null) return 0;
        try {
            return (Integer) putIntMethod.invoke(null, contentResolver, key, value);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return 0;
    }

    private static int getSettingsSystemValue(ContentResolver contentResolver, String key) {
        Method getIntMethod = getSettingsSystemMethod("getInt", String.class, int.class);
        if (getIntMethod == null) return 0;
        try {
            return (Integer) getIntMethod.invoke(null, contentResolver, key, 0);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return 0;
    }

    /**
     * Looks up a public method of Settings.System by name and parameter types. When no such
     * overload exists it logs and returns null, and callers check for null before invoking.
     */
    private static Method getSettingsSystemMethod(String name, Class... args) {
        Method method = null;
        try {
            method = Settings.System.class.getMethod(name, args);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return method;
    }

    /**
     * Follows the same launcher pattern: an unresolvable action is logged and otherwise ignored.
     */
    public static void launcherShutDownActivity(Context context) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.shutdown");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public static void launcherSpecialActivity(Context context) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.special.key");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public static void launcherIntelligentBoxActivity(Context context) {
        try {
            Intent intent = new Intent("com.dalsaria.leard.leradlauncher.intelligent.box");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /********************************* 统一 用户接口 ********************************************/

    /**
     * 用户是否已登录
     *
     * @param context
     * @return
     */
    public static boolean isUserLoginSync(Context context) {
        String userId = getUserId(context);
        // Logged in means getUserId gave a non-empty id other than "-1". Because getUserId returns
        // "" for ids of 0 or below, a stored id of 0 gives "" and false.
        if (!TextUtils.isEmpty(userId) && !"-1".equals(userId)) {
            return true;
        }
        return false;
    }

    /**
     * 获取用户id
     *
     * @param context
     * @return
     */
    public static String getUserId(Context context) {
        // "" is the no-user result for a null cursor, no rows, a non-positive id or any exception.
        String userId = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/userinfo");
            cursor = context.getContentResolver().query(uri, new String[]{"user_id"}, null, null, null);
            if (cursor == null) return userId;
            int columnIndex = cursor.getColumnIndex("user_id");
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndex);
                // Ids of zero or below count as absent, so 0 or -1 leave the result as "".
                if (id > 0) {
                    userId = String.valueOf(id);
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            // Closing in finally frees the cursor even when reading it throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return userId;
    }

    @Nullable
    /**
     * 获取用户信息
     * @param context
     * @return
     */
    public static String getUserInfo(Context context) {
        // Returns the raw account JSON from the first row, or null when the cursor is null, there
        // is no row, or the query fails.
        String userInfo = null;
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/userinfo_str");
            cursor = context.getContentResolver().query(uri, new String[]{"userinfo_json"}, null, null, null);
            if (cursor == null) return userInfo;
            int columnIndex = cursor.getColumnIndex("userinfo_json");
            if (cursor.moveToNext()) {
                userInfo = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return userInfo;
    }

    @Nullable
    public static String getUserVipInfoSync(Context context, int vipId) {
        String userInfo = getUserInfo(context);
        if (TextUtils.isEmpty(userInfo)) return null;
        try {
            JSONObject userJson = new JSONObject(userInfo);
            // optString returns a nested array as its JSON text, which JSONArray parses again. A
            // missing "vip" key gives "", which makes JSONArray throw, so the method returns null.
            String vipInfo = userJson.optString("vip");
            JSONArray vipArray = new JSONArray(vipInfo);
            for (int i = 0; i < vipArray.length(); i++) {
                JSONObject vipJson = (JSONObject) vipArray.get(i);
                // The first matching entry is returned serialized again. For example, vipId 3 with
                // [{"id":1},{"id":3,"status":1}] returns {"id":3,"status":1}. An entry without
                // "id" reads as 0.
                if (vipId == vipJson.optInt("id")) {
                    return vipJson.toString();
                }
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }

    /**
     * 是否vip
     *
     * @param context
     * @param vipId
     * @return
     */
    public static boolean getUserIsVipSync(Context context, int vipId) {
        String vipInfo = getUserVipInfoSync(context, vipId);
        if (TextUtils.isEmpty(vipInfo)) return false;
        try {
            JSONObject vipJson = new JSONObject(vipInfo);
            // Only status 1 counts as VIP. A missing status reads as 0 and gives false.
            return vipJson.optInt("status") == 1;
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return false;
    }

    @Nullable
    @Deprecated
    public static String getUserWxToken(Context context) {
        String wxToken = null;
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/userinfo_str");
            cursor = context.getContentResolver().query(uri, new String[]{"userinfo_json"}, null, null, null);
            if (cursor == null) return wxToken;
            int columnIndex = cursor.getColumnIndex("userinfo_json");
            if (cursor.moveToNext()) {
                String userInfo = cursor.getString(columnIndex);
                // A null or malformed JSON string throws inside the try block. The catch logs it,
                // and null is returned.
                JSONObject userJson = new JSONObject(userInfo);
                // optString gives "" when the key is missing. A row without wxToken therefore
                // yields "", while no row at all yields null.
                wxToken = userJson.optString("wxToken");
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return wxToken;
    }

    @Nullable
    @Deprecated
    public static String getToken(Context context) {
        String token = null;
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/userinfo_str");
            cursor = context.getContentResolver().query(uri, new String[]{"userinfo_json"}, null, null, null);
            if (cursor == null) return token;
            int columnIndex = cursor.getColumnIndex("userinfo_json");
            if (cursor.moveToNext()) {
                String userInfo = cursor.getString(columnIndex);
                JSONObject userJson = new JSONObject(userInfo);
                // Same as the wxToken read: a missing "token" key gives "", and no row gives null.
                token = userJson.optString("token");
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return token;
    }

    @Nullable
    public static String getOsToken(Context context) {
        String oSToken = null;
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/userinfo_str");
            cursor = context.getContentResolver().query(uri, new String[]{"userinfo_json"}, null, null, null);
            if (cursor == null) return oSToken;
            int columnIndex = cursor.getColumnIndex("userinfo_json");
            if (cursor.moveToNext()) {
                String userInfo = cursor.getString(columnIndex);
                JSONObject userJson = new JSONObject(userInfo);
                // Same row-then-key pattern as the other token readers, reading "osToken".
                oSToken = userJson.optString("osToken");
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return oSToken;
    }

    /**
     * 获取设备Id
     *
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {
        // Defaults to "" rather than null, like getUserId.
        String deviceId = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/device_info");
            cursor = context.getContentResolver().query(uri, new String[]{"device_id"}, null, null, null);
            if (cursor == null) return deviceId;
            int columnIndex = cursor.getColumnIndex("device_id");
            if (cursor.moveToNext()) {
                deviceId = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return deviceId;
    }

    /**
     * 获取推送的消息
     *
     * @param context
     * @return
     */
    @Nullable
    public static String getUserMessagePushed(Context context) {
        String messageInfo = null;
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/message_pushed");
            // A null projection returns every column, and the message column is then found by
            // name.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) return messageInfo;
            int columnIndex = cursor.getColumnIndex("userinfo_message_json");
            if (cursor.moveToNext()) {
                messageInfo = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return messageInfo;
    }

    @Nullable
    public static boolean deleteUserMessagePushed(Context context, String where) {
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/message_pushed");
            // The where clause goes to the provider unchanged, with no selection arguments. True
            // means at least one row was deleted.
            return context.getContentResolver().delete(uri, where, null) > 0;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return false;
    }

    @Nullable
    public static boolean updateUserMessagePused(Context context, String where) {
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/message_pushed");
            // Sends no content values, only the where clause. True means the provider reported at
            // least one updated row.
            return context.getContentResolver().update(uri, null, where, null) > 0;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return false;
    }

    @Nullable
    public static <T> T getSpContent(Context context, String spKey, Class<T> clz) {
        Cursor cursor = null;
        T value = null;
        try {
            Uri uri = Uri.parse("content://com.leradlauncher.userinfo/sp_content");
            // The selection slot carries the preference key, and the selection arguments carry the
            // requested type's simple name. For example, Integer.class sends "Integer", so the
            // provider knows which type is asked for.
            cursor = context.getContentResolver().query(uri, null, spKey, new String[]{clz.getSimpleName()}, null);
            if (cursor == null) return value;
            int columnIndex = cursor.getColumnIndex("sp_conent_value");
            if (cursor.moveToNext()) {
                String spValue = cursor.getString(columnIndex);
                // The value arrives as text and is converted to the requested type, so "42" with
                // Integer.class gives 42. Classes other than these five leave the result null.
                // Text the numeric parsers reject throws, and the catch turns that into null.
                if (clz == String.class) {
                    value = (T) spValue;
                } else if (clz == Float.class) {
                    value = (T) Float.valueOf(spValue);
                } else if (clz == Boolean.class) {
                    // Boolean.valueOf is true only for "true" in any letter case. Any other text,
                    // including null, gives false rather than an error.
                    value = (T) Boolean.valueOf(spValue);
                } else if (clz == Integer.class) {
                    value = (T) Integer.valueOf(spValue);
                } else if (clz == Long.class) {
                    value = (T) Long.valueOf(spValue);
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }
}
