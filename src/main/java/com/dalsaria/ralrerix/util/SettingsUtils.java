/*
 * Reads and writes device settings as columns of one content-provider URI taken from RalrerixAPI,
 * with one static method, or a get and save pair, per setting or group of settings. A read passes
 * the wanted column names as the query projection and copies the returned values into a default, a
 * string, a number or an entity. A write puts the columns into ContentValues and issues an update
 * with no selection. Boolean settings are stored in three forms: "true"/"false" text, 1/0 ints, or
 * a ContentValues Boolean, and each getter reads its own form back. Child mode alone goes through
 * Settings.System. The last groups forward to delegate objects, each created on first use and kept
 * in a static field, which is the only shared state here.
 */
package com.dalsaria.ralrerix.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.ralrerix.api.RalrerixAPI;
import com.dalsaria.ralrerix.business.manager.guider.BootGuiderRoot;
import com.dalsaria.ralrerix.business.manager.guider.BootGuiderRule;
import com.dalsaria.ralrerix.entity.settings.area.AreaAttributeEntity;
import com.dalsaria.ralrerix.entity.settings.coreinfo.CoreInfoProviderEntity;
import com.dalsaria.ralrerix.entity.settings.launcher.LauncherInfoProviderEntity;
import com.dalsaria.ralrerix.entity.settings.remotecontrol.RemoteControlOtaProviderEntity;
import com.dalsaria.ralrerix.gson.GsonHelper;
import com.dalsaria.ralrerix.util.delegate.settingsutil.SettingsUtilCameraDelegate;
import com.dalsaria.ralrerix.util.delegate.settingsutil.SettingsUtilGestureDelegate;
import com.dalsaria.ralrerix.util.delegate.settingsutil.SettingsUtilMicDelegate;
import com.dalsaria.ralrerix.util.delegate.settingsutil.SettingsUtilRemoteControllerDelegate;
import com.dalsaria.ralrerix.util.delegate.settingsutil.SettingsUtilRockyDelegate;
import com.dalsaria.ralrerix.util.delegate.settingsutil.SettingsUtilSpeakerDelegate;

import java.util.LinkedList;

/**
 * 访问settings内容提供者的公共类.
 */

public class SettingsUtils {

    /**
     * getRemoteControlProviderEntity hands this to the entity's constructor before reading any
     * column, so it is what callers get when the query gives no cursor, no row or fails.
     */
    public static final String DEFAULT_REMOTE_CONTROLLER_OTA_LOCAL_VER = "1.0.0";

    /**
     * Fallback used by getDeviceInfoName only when the caller's own default is null or empty; a
     * stored device_name row still replaces it.
     */
    private static final String DEFAULT_DEVICEINFO_NAME = "客厅的当贝投影";

    /**
     * Returned by getIntScreenSaverType when there is no cursor, no row or the query throws.
     */
    private static final int DEFAULT_SCREENSAVER_TYPE = 4;

    /**
     * Starting value of getScreenSaverTypeName. The name and the numeric type sit in separate
     * columns and are saved by separate methods, so callers that change one must save the other
     * themselves.
     */
    private static final String DEFAULT_SCREENSAVER_TYPE_NAME = "风景屏保";

    /**
     * Also the value getIntVoiceOutPutType returns when nothing is read.
     */
    private static final int DEFAULT_VOICEOUTPUT_TYPE = 1;//语音播报的类型

    /**
     * JSON returned by getThemeInfo when no theme row is read and the product mode matches one of
     * its two checks. Being public and non-final, any assignment to it changes that fallback for
     * all later calls.
     */
    public static String DEFAULT_THEME_JSON = "{\"innerType\":0,\"themePath\":\"system/theme/theme_dark\",\"type\":1,\"version\":\"1.0.0\"}";

    /*地区*/
    public static AreaAttributeEntity getSavedLocalAreas(Context context, boolean isDefaultReturn) {
        // Every row the cursor yields is copied in turn, so with several rows the last one wins,
        // and an empty cursor leaves the entity as constructed. Exceptions are printed, and the
        // partly filled entity is still returned, so this method never returns null.
        AreaAttributeEntity saved = new AreaAttributeEntity();

        // The same array serves as the projection and as the lookup keys below, so indexes 0 to 3
        // must stay matched to the province, city, area and code setters.
        String Keys[] = {
                "location_province",
                "location_city",
                "location_district",
                "location_code"
        };

        // Declared outside the try so the finally block can close it even when query or a read
        // throws.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // getColumnIndex looks each value up by name, so the provider may return the
                    // columns in any order.
                    String firstValue = cursor.getString(cursor.getColumnIndex(Keys[0]));
                    String secValue = cursor.getString(cursor.getColumnIndex(Keys[1]));
                    String thiValue = cursor.getString(cursor.getColumnIndex(Keys[2]));
                    String codeValue = cursor.getString(cursor.getColumnIndex(Keys[3]));

                    saved.setProvince(firstValue);
                    saved.setCity(secValue);
                    saved.setArea(thiValue);
                    saved.setCityCode(codeValue);
                }
            } else {//查询结果为空时的默认地理位置
                // The fixed default applies only when the resolver returns no cursor at all, not
                // when the cursor is empty. It fills province, city and district but leaves the
                // city code unset. With isDefaultReturn false, the caller gets an empty entity it
                // can test for.
                if (isDefaultReturn) {
                    saved.setProvince("浙江省");
                    saved.setCity("杭州市");
                    saved.setArea("滨江区");
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return saved;
    }

    /**
     * Writes all four manual location columns in one update. A null argument is put as a null
     * value, so it overwrites the stored one instead of skipping it.
     */
    public static boolean saveLocalAreas(Context context, String province, String city, String district, String cityCode) {
        boolean res = true;
        // Starts at -1 so that a throw before update assigns it still makes the final check return
        // false.
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();

            String Keys[] = {
                    "location_province",
                    "location_city",
                    "location_district",
                    "location_code"
            };

            mContentValues.put(Keys[0], province);
            mContentValues.put(Keys[1], city);
            mContentValues.put(Keys[2], district);
            mContentValues.put(Keys[3], cityCode);

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        // Worked cases: update returns 1 gives true; update returns 0 (no row matched) also gives
        // true; update throws, so updated_row stays -1 and the result is false.
        return updated_row < 0 ? false : res;
    }

    /*自动定位地区*/
    public static AreaAttributeEntity getSavedLocalAreasAuto(Context context, boolean isDefaultReturn) {
        // Same read as getSavedLocalAreas, but over the _auto columns, so the manual and automatic
        // locations are kept side by side and neither write touches the other's keys. The same
        // rule holds: only a null cursor with isDefaultReturn true fills province, city and
        // district.
        AreaAttributeEntity saved = new AreaAttributeEntity();

        String Keys[] = {
                "location_province_auto",
                "location_city_auto",
                "location_district_auto",
                "location_code_auto"
        };

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String firstValue = cursor.getString(cursor.getColumnIndex(Keys[0]));
                    String secValue = cursor.getString(cursor.getColumnIndex(Keys[1]));
                    String thiValue = cursor.getString(cursor.getColumnIndex(Keys[2]));
                    String codeValue = cursor.getString(cursor.getColumnIndex(Keys[3]));

                    saved.setProvince(firstValue);
                    saved.setCity(secValue);
                    saved.setArea(thiValue);
                    saved.setCityCode(codeValue);
                }
            } else {//查询结果为空时的默认地理位置
                if (isDefaultReturn) {
                    saved.setProvince("浙江省");
                    saved.setCity("杭州市");
                    saved.setArea("滨江区");
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return saved;
    }

    /**
     * Counterpart of saveLocalAreas for the _auto columns that getSavedLocalAreasAuto reads, with
     * the same return rule: false only on a throw or a negative count.
     */
    public static boolean saveLocalAreasAuto(Context context, String province, String city, String district, String cityCode) {
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();

            String Keys[] = {
                    "location_province_auto",
                    "location_city_auto",
                    "location_district_auto",
                    "location_code_auto"
            };

            mContentValues.put(Keys[0], province);
            mContentValues.put(Keys[1], city);
            mContentValues.put(Keys[2], district);
            mContentValues.put(Keys[3], cityCode);

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    /*设备名称*/
    public static boolean saveDeviceInfoName(Context context, String name) {
        // Stores the name under device_name, the column getDeviceInfoName reads. It is separate
        // from spc_device_name, which setSpcDeviceName writes.
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();

            String Keys[] = {
                    "device_name"
            };

            mContentValues.put(Keys[0], name);

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    /**
     * The default is resolved first: a null or empty defaultValue becomes DEFAULT_DEVICEINFO_NAME.
     * Each returned row then overwrites res, so any stored row wins over the default. The default
     * survives only when there is no cursor, no row, or the query throws.
     */
    public static String getDeviceInfoName(Context context, @Nullable String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            defaultValue = DEFAULT_DEVICEINFO_NAME;
        }
        String res = defaultValue;
        String Keys[] = {
                "device_name"
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String firstValue = cursor.getString(cursor.getColumnIndex(Keys[0]));
                    res = firstValue;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

    /*核心固件升级*/

    public static CoreInfoProviderEntity getCoreUpdateInfo(Context context, String currentVersionName) {

        // Builds the firmware update entity from the rom_ columns. A null cursor marks the update
        // as not needed. An empty cursor leaves every field as the entity's constructor set it.
        CoreInfoProviderEntity res = new CoreInfoProviderEntity();

        Cursor cursor = null;

        String[] Keys = {
                "rom_update",
                "rom_code",
                "rom_desc",
                "rom_size",
                "rom_vname",
                "rom_vname_new",
                "rom_update_ignore",
                "rom_id",
                "rom_file_path",
        };

        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                // Every row is processed, so with more than one row, fields set from later rows
                // overwrite those from earlier ones.
                while (cursor.moveToNext()) {

                    // The column count is taken per row, and each value is read with getString
                    // whatever type the column holds.
                    final int cols = cursor.getColumnCount();

                    for (int column = 0; column < cols; column++) {
                        String value = cursor.getString(column);

                        // Values are dispatched by column name, so the order of Keys does not
                        // matter. A column the provider does not return just leaves its field
                        // unset.
                        switch (cursor.getColumnName(column)) {

                            case "rom_update":
                                res.setIsNeedUpdate(value);
                                break;

                            case "rom_code":
                                res.setRoomOnlineCode(value);
                                break;

                            case "rom_desc":
                                res.setUpdateDes(value);
                                break;

                            case "rom_size":
                                res.setRoomOnlineSize(value);
                                break;

                            case "rom_vname":
                                res.setRoomLocalVersionName(value);
                                break;

                            case "rom_vname_new":
                                res.setRoomOnlineVersionName(value);
                                break;

                            case "rom_update_ignore":
                                res.setIsHotIgnore(value);
                                break;

                            case "rom_id":
                                res.setId(value);
                                break;

                            case "rom_file_path":
                                res.setFilePath(value);
                                break;

                        }
                    }
                }
            } else { //默认值
                // The flag is stored as the text "false", the same text form updateCorePartInfo
                // writes for rom_update.
                res.setIsNeedUpdate("false");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Runs after the finally block on every path, including a null cursor or an exception. The
        // local version name returned is therefore always the caller's currentVersionName, and a
        // value read from rom_vname never reaches the caller.
        res.setRoomLocalVersionName(currentVersionName);

        return res;
    }

    /**
     * Writes all nine rom_ columns from the entity in one update, so getters that return null
     * clear the stored values. rom_vname is written here even though getCoreUpdateInfo replaces it
     * on read. A null entity throws inside the try, and the method returns false.
     */
    public static boolean saveCoreUpdateInfo(Context context, CoreInfoProviderEntity coreInfoProviderEntity) {
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();

            mContentValues.put("rom_update", coreInfoProviderEntity.getIsNeedUpdate());
            mContentValues.put("rom_code", coreInfoProviderEntity.getRoomOnlineCode());
            mContentValues.put("rom_desc", coreInfoProviderEntity.getUpdateDes());
            mContentValues.put("rom_size", coreInfoProviderEntity.getRoomOnlineSize());
            mContentValues.put("rom_vname", coreInfoProviderEntity.getRoomLocalVersionName());
            mContentValues.put("rom_vname_new", coreInfoProviderEntity.getRoomOnlineVersionName());
            mContentValues.put("rom_update_ignore", coreInfoProviderEntity.getIsHotIgnore());
            mContentValues.put("rom_id", coreInfoProviderEntity.getId());
            mContentValues.put("rom_file_path", coreInfoProviderEntity.getFilePath());

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    /**
     * Updates only rom_file_path and leaves the other rom_ columns as stored. The return rule
     * matches the other save methods.
     */
    public static boolean saveFilePath(Context context, String filePath) {
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();

            mContentValues.put("rom_file_path", filePath);

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    /**
     * Updates the update flag and rom_id together. The boolean becomes the text "true" or "false"
     * because getCoreUpdateInfo reads the flag back as a string. apkMd5 goes into rom_id, which
     * the reader passes to setId.
     */
    public static boolean updateCorePartInfo(Context context, boolean status, String apkMd5) {
        boolean res = true;
        int updated_row = -1;
        try {

            String status_str = status ? "true" : "false";
            ContentValues mContentValues = new ContentValues();

            mContentValues.put("rom_update", status_str);
            mContentValues.put("rom_id", apkMd5);

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }
    /*核心固件升级*/

    /*Launcher版本升级*/
    public static boolean saveLauncherUpdateInfo(Context context, LauncherInfoProviderEntity entity) {
        // Writes the ten launcher_ columns that getLauncherUpdateInfo reads back under the same
        // names. A null entity throws inside the try, so the method returns false.
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();
            //Launcher是否需要更新
            mContentValues.put("launcher_need_update", entity.getNeedUpdate());
            //apk的id
            mContentValues.put("launcher_id", entity.getId());
            //apk下载路径
            mContentValues.put("launcher_down_file_path", entity.getDownloadFilePath());
            //apk包名
            mContentValues.put("launcher_package_name", entity.getPackageName());
            //apk版本名
            mContentValues.put("launcher_version_name", entity.getVersionName());
            //apk版本号
            mContentValues.put("launcher_version_code", entity.getVersionCode());
            //apk文件名
            mContentValues.put("launcher_file_name", entity.getFileName());
            //应用名称
            mContentValues.put("launcher_app_name", entity.getAppName());
            //应用图标
            mContentValues.put("launcher_app_icon", entity.getIcon());
            //应用升级信息
            mContentValues.put("launcher_app_update_info", entity.getUpdateInfo());

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    public static LauncherInfoProviderEntity getLauncherUpdateInfo(Context context) {
        // Like getCoreUpdateInfo, this dispatches on each returned column's name, so projection
        // order does not matter and any column the provider omits stays unset. A null cursor sets
        // need-update to "false". An exception is printed, and the partly filled entity is
        // returned. Nothing is overwritten after the read, unlike the core variant.
        LauncherInfoProviderEntity launcherInfoProviderEntity = new LauncherInfoProviderEntity();

        Cursor cursor = null;

        String[] Keys = {
                "launcher_need_update",
                "launcher_id",
                "launcher_down_file_path",
                "launcher_package_name",
                "launcher_version_name",
                "launcher_version_code",
                "launcher_file_name",
                "launcher_app_name",
                "launcher_app_icon",
                "launcher_app_update_info"
        };

        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    final int cols = cursor.getColumnCount();

                    for (int column = 0; column < cols; column++) {
                        String value = cursor.getString(column);

                        switch (cursor.getColumnName(column)) {

                            case "launcher_need_update":
                                //更新标识
                                launcherInfoProviderEntity.setNeedUpdate(value);
                                break;

                            case "launcher_id":
                                //apk的id
                                launcherInfoProviderEntity.setId(value);
                                break;

                            case "launcher_down_file_path":
                                //apk下载本地路径
                                launcherInfoProviderEntity.setDownloadFilePath(value);
                                break;

                            case "launcher_package_name":
                                //apk包名
                                launcherInfoProviderEntity.setPackageName(value);
                                break;

                            case "launcher_version_name":
                                //版本名
                                launcherInfoProviderEntity.setVersionName(value);
                                break;

                            case "launcher_version_code":
                                //版本号
                                launcherInfoProviderEntity.setVersionCode(value);
                                break;

                            case "launcher_file_name":
                                //apk文件名
                                launcherInfoProviderEntity.setFileName(value);
                                break;

                            case "launcher_app_name":
                                //应用名称
                                launcherInfoProviderEntity.setAppName(value);
                                break;

                            case "launcher_app_icon":
                                //应用图标
                                launcherInfoProviderEntity.setIcon(value);
                                break;

                            case "launcher_app_update_info":
                                //应用更新说明
                                launcherInfoProviderEntity.setUpdateInfo(value);
                                break;
                        }
                    }
                }
            } else { //默认值
                launcherInfoProviderEntity.setNeedUpdate("false");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return launcherInfoProviderEntity;
    }
    /*Launcher版本升级*/

    /*确定是否忽略核心固件升级*/
    public static boolean updateCoreIsIgnoreUpdate(Context context, boolean isIgnoreUpdate) {
        // Stores the ignore choice as the text "true" or "false" in rom_update_ignore, the column
        // getCoreUpdateInfo passes to setIsHotIgnore. The return rule matches the other save
        // methods.
        boolean res = true;
        int updated_row = -1;
        try {

            String needUpdate = isIgnoreUpdate ? "true" : "false";

            ContentValues mContentValues = new ContentValues();

            mContentValues.put("rom_update_ignore", needUpdate);

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;

    }
    /*确定是否忽略核心固件升级*/


    public static void savePercentageState(Context context, String state) {

        // Writes the caller's string as given and returns nothing. getPercentageState treats only
        // the exact text "true" as on, so "TRUE" or "1" stored here read back as false.
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("current_percentage_state", state);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*开关机省电模式*/
    public static void savePowerMode(Context context, String state) {
        // Stores the caller's string in power_saving_mode with no result. queryPowerSavingMode
        // later counts it as on only when it equals "true". Failures are printed and swallowed.
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("power_saving_mode", state);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*开关机省电模式*/
    public static boolean getPercentageState(@NonNull Context context) {
        // Defaults to true: a null cursor, a missing column or an empty cursor each return true
        // before any value is read, and a throw also leaves true. Only the first row is examined,
        // and false comes only from a first-row value other than "true", null included.
        boolean returnValue = true;
        ContentResolver cr = context.getContentResolver();

        String[] Keys = {
                "current_percentage_state"
        };

        Cursor c = null;

        int index = -1;
        try {
            c = cr.query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI,
                    Keys, null, null, null);
            if (c != null) {
                index = c.getColumnIndex("current_percentage_state");
            }
            // index stays -1 whenever c is null, so this early return also keeps the moveToFirst
            // call below from running on a null cursor.
            if (index < 0)
                return true;

            if (!c.moveToFirst()) {
                return true;
            }

            String value = c.getString(index);
            // Boolean.TRUE.toString() is "true", and equals is case-sensitive with the constant on
            // the left, so a null value compares as false without throwing.
            returnValue = Boolean.TRUE.toString().equals(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return returnValue;
    }

    /*查询省电模式*/
    public static boolean queryPowerSavingMode(@NonNull Context context) {
        // Mirrors getPercentageState with the opposite default. A null cursor, a missing column,
        // no row or an exception all give false, and only a first-row value equal to "true" gives
        // true.
        Cursor c = null;

        try {
            String[] Keys = {"power_saving_mode"};
            c = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            int index = -1;
            if (c != null) {
                index = c.getColumnIndex("power_saving_mode");
            }
            if (index < 0)
                return false;

            if (!c.moveToFirst()) {
                return false;
            }

            String value = c.getString(index);
            return Boolean.TRUE.toString().equals(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return false;
    }
    /*查询省电模式*/

    public static boolean saveScreenSaverType(Context context, String screenSaverTypeName) {
        // Stores the display name only. The numeric type lives in screensaver_type and is written
        // separately by saveIntScreenSaverType.
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("screensaver_type_name", screenSaverTypeName);
            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    /**
     * Starts from DEFAULT_SCREENSAVER_TYPE_NAME and lets each returned row replace it, so the last
     * row wins. Exceptions are swallowed without printing, and a failed query yields the default.
     */
    public static String getScreenSaverTypeName(Context context) {
        String res = DEFAULT_SCREENSAVER_TYPE_NAME;

        String[] Keys = {
                "screensaver_type_name"
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String value = cursor.getString(cursor.getColumnIndex(Keys[0]));
                    res = value;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

    /**
     * The int is put as an Integer and read back with Cursor.getInt by getIntScreenSaverType. The
     * return rule matches the other save methods.
     */
    public static boolean saveIntScreenSaverType(Context context, int screenSaverType) {
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();

            mContentValues.put("screensaver_type", screenSaverType);

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    /**
     * Falls back to DEFAULT_SCREENSAVER_TYPE when there is no cursor, no row or an exception.
     * Otherwise the last row's getInt value wins, passed through without any range check.
     */
    public static int getIntScreenSaverType(Context context) {
        int res = DEFAULT_SCREENSAVER_TYPE;

        String[] Keys = {
                "screensaver_type"
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int value = cursor.getInt(cursor.getColumnIndex(Keys[0]));
                    res = value;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

    /**
     * Unlike the other getters here, this one reads Settings.System instead of the app's provider.
     * Only SettingNotFoundException is caught, so any other exception from the resolver reaches
     * the caller.
     */
    public static int getIntChildModeStatus(Context context) {
        int isChildModeOn = 0;
        try {
            // The system settings table, which saveIntChildModeStatuse writes. An absent setting
            // leaves 0.
            isChildModeOn = Settings.System.getInt(context.getContentResolver(), "projector_child_mode");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isChildModeOn;
    }

    /**
     * putInt's boolean result is mapped to 1 or -1 so that the same updated_row < 0 test used by
     * the provider-backed saves decides the answer. It returns true when putInt reports success,
     * and false when it reports failure or throws, including a SecurityException.
     */
    public static boolean saveIntChildModeStatuse(Context context, int isChildModeOn) {
        boolean res = true;
        int updated_row = -1;
        try {
            // Written to Settings.System, where getIntChildModeStatus and LauncherUtils read it.
            updated_row = Settings.System.putInt(context.getContentResolver(), "projector_child_mode", isChildModeOn) ? 1 : -1;
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    /**
     * Stored as an int under voiceoutput_type, which getIntVoiceOutPutType reads with getInt. The
     * return rule matches the other save methods.
     */
    public static boolean saveIntVoiceOutPutType(Context context, int voiceOutputType) {
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();

            mContentValues.put("voiceoutput_type", voiceOutputType);

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    /**
     * Starts from DEFAULT_VOICEOUTPUT_TYPE and lets the last returned row replace it. A failed
     * query returns the default without printing anything.
     */
    public static int getIntVoiceOutPutType(Context context) {
        int res = DEFAULT_VOICEOUTPUT_TYPE;

        String[] Keys = {
                "voiceoutput_type"
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int value = cursor.getInt(cursor.getColumnIndex(Keys[0]));
                    res = value;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

    /**
     * Builds the remote-control OTA entity from the default local version, then copies all six
     * remote_control_ columns from each row, with the last row winning. Exceptions are swallowed,
     * so a failure returns the entity with whatever had been set before it.
     */
    public static RemoteControlOtaProviderEntity getRemoteControlProviderEntity(Context context) {
        RemoteControlOtaProviderEntity entity = new RemoteControlOtaProviderEntity(DEFAULT_REMOTE_CONTROLLER_OTA_LOCAL_VER);

        String[] Keys = {
                "remote_control_filepath",
                "remote_control_manufactor",
                "remote_control_md5",
                "remote_control_info",
                "remote_control_vername",
                "remote_control_local_vername"
        };

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The Keys indexes follow the projection: 0 file path, 1
                    // remote_control_manufactor, 2 md5, 3 remote_control_info (set as the mark), 4
                    // OTA version, 5 local version. saveRemoteControlOtaInfo writes the same
                    // pairs.
                    String filePathValue = cursor.getString(cursor.getColumnIndex(Keys[0]));
                    String ManufactorValue = cursor.getString(cursor.getColumnIndex(Keys[1]));
                    String md5Value = cursor.getString(cursor.getColumnIndex(Keys[2]));
                    String markValue = cursor.getString(cursor.getColumnIndex(Keys[3]));
                    String otaVerValue = cursor.getString(cursor.getColumnIndex(Keys[4]));
                    String localVerValue = cursor.getString(cursor.getColumnIndex(Keys[5]));

                    entity.setOtaFilePath(filePathValue);
                    entity.setMd5Str(md5Value);
                    entity.setOtaManufactor(ManufactorValue);
                    entity.setMark(markValue);
                    entity.setOtaVerName(otaVerValue);
                    entity.setLocalVerName(localVerValue);
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return entity;
    }

    /**
     * Writes the six columns getRemoteControlProviderEntity reads, pairing getMark with
     * remote_control_info. The catch leaves res true, but updated_row stays -1 on a throw, so a
     * failure still returns false.
     */
    public static boolean saveRemoteControlOtaInfo(Context context, RemoteControlOtaProviderEntity entity) {
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();

            mContentValues.put("remote_control_filepath", entity.getOtaFilePath());
            mContentValues.put("remote_control_manufactor", entity.getOtaManufactor());
            mContentValues.put("remote_control_md5", entity.getMd5Str());
            mContentValues.put("remote_control_info", entity.getMark());
            mContentValues.put("remote_control_vername", entity.getOtaVerName());
            mContentValues.put("remote_control_local_vername", entity.getLocalVerName());

            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);

        } catch (Exception e) {

        }
        return updated_row < 0 ? false : res;
    }

    /**
     * The flag is stored as an int. 0 reads as false and any other value as true, so 1 and 2 both
     * give true. With no cursor, no row or an exception, the result stays at its default of true.
     */
    public static boolean getSearchRemoteControllerState(Context context) {
        boolean res = true;
        String[] Keys = {
                "search_remote_controller"
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int value = cursor.getInt(cursor.getColumnIndex(Keys[0]));
                    res = value != 0;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

    /**
     * Encodes the boolean as 1 or 0 to match the int getSearchRemoteControllerState reads. No
     * result is returned, and failures are only printed.
     */
    public static void setSearchRemoteControllerState(Context context, boolean state) {
        try {
            ContentValues mContentValues = new ContentValues();
            int value = state ? 1 : 0;
            mContentValues.put("search_remote_controller", value);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same int encoding and the same default of true as getSearchRemoteControllerState,
     * over the launcher_play_controller column.
     */
    public static boolean getLauncherPlayControllerState(Context context) {
        boolean res = true;
        String[] Keys = {
                "launcher_play_controller"
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int value = cursor.getInt(cursor.getColumnIndex(Keys[0]));
                    res = value != 0;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

    /**
     * Writes 1 or 0, the form getLauncherPlayControllerState expects. No result is returned, and
     * failures are only printed.
     */
    public static void setLauncherPlayControllerState(Context context, boolean state) {
        try {
            ContentValues mContentValues = new ContentValues();
            int value = state ? 1 : 0;
            mContentValues.put("launcher_play_controller", value);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row's process_kill_list string unchanged, with no parsing here. The
     * try-with-resources closes the cursor on the early return too. No cursor, no row or an
     * exception gives the empty string.
     */
    public static String getProcessWhiteList(Context context) {
        String[] Keys = {
                "process_kill_list"
        };
        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String processJson = cursor.getString(cursor.getColumnIndex(Keys[0]));
                    return processJson;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Replaces the whole stored string. Nothing is merged with the previous value, so callers must
     * pass the complete list each time.
     */
    public static void updateProcessWhiteList(Context context, String processJson) {
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("process_kill_list", processJson);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any first row returns its theme_change value directly, so the fallback below runs only when
     * there is no cursor, no row, or the query throws. The fallback is DEFAULT_THEME_JSON for the
     * matching product modes and the empty string for all others.
     */
    public static String getThemeInfo(Context context) {
        String[] Keys = {
                "theme_change"
        };
        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    return cursor.getString(cursor.getColumnIndex(Keys[0]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String productMode = SystemPropertyUtil.getProductMode();
        // The first model test uses contains, so any product mode that includes that text matches,
        // while the second must be equal. The isEmpty check also keeps both calls from running on
        // a null mode.
        if(!TextUtils.isEmpty(productMode) && (productMode.contains("DBZ1Pro") || productMode.equals("DBA1Pro"))) {
            return DEFAULT_THEME_JSON;
        } else {
            return "";
        }
    }

    /**
     * Unlike the other writes, this one targets the settings URI with id 10 appended through
     * ContentUris.withAppendedId, so the provider receives an id-qualified URI. getThemeInfo still
     * queries the plain URI. The value is stored as given, and no result is returned.
     */
    public static void updateTheme(Context context, String templatePath) {
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("theme_change", templatePath);
            Uri uri = ContentUris.withAppendedId(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, 10L);
            context.getContentResolver().update(uri, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*私有化参数*/
    /*1、设备名称*/
    public static void setSpcDeviceName(Context context, String device_name) {
        // Writes spc_device_name, which is separate from the device_name column used by
        // saveDeviceInfoName and getDeviceInfoName. getSpcDeviceName reads it back.
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("spc_device_name", device_name);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row's value, or the empty string when there is no cursor, no row or an
     * error. No default name is applied, unlike getDeviceInfoName.
     */
    public static String getSpcDeviceName(Context context) {

        String[] Keys = {"spc_device_name"};

        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    return cursor.getString(cursor.getColumnIndex(Keys[0]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*2、支持开机自动梯形*/
    public static void setAutoTrapezoidAfterBoot(Context context, boolean isAutoTrapezoidAfterBoot) {
        // Puts a Boolean into ContentValues. isAutoTrapezoidAfterBoot reads it back as text and
        // parses it, so the provider's stored form must read as "true" for the flag to count as
        // on.
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("auto_trapezoid_after_boot", isAutoTrapezoidAfterBoot);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean.parseBoolean ignores case and returns false for null or any other text, so "TRUE"
     * reads as on while "1" reads as off. Only the first row is used, and no cursor, no row or an
     * error gives false.
     */
    public static boolean isAutoTrapezoidAfterBoot(Context context) {
        String[] Keys = {"auto_trapezoid_after_boot"};

        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String dataStr = cursor.getString(cursor.getColumnIndex(Keys[0]));
                    return Boolean.parseBoolean(dataStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*3、语音识别是否开启远场*/
    public static boolean isRemoteVoiceFarrecodeOn(Context context) {

        // Reads column 0 by position instead of by name, which relies on the one-column
        // projection. The break stops after the first row. An exception leaves false and is not
        // printed.
        boolean res = false;

        String[] Keys = {"spc_remote_voice_farrecode_status"};

        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String state_str = cursor.getString(0);
                    res = Boolean.parseBoolean(state_str);
                    break;
                }
            }
        } catch (Exception e) {

        }
        return res;
    }

    /**
     * A null context returns before any work is done. The flag goes in as a Boolean, and a failed
     * update is dropped silently.
     */
    public static void setRemoteVoiceFarrecode(Context context, boolean farrecode_state) {
        if (context == null)
            return;

        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("spc_remote_voice_farrecode_status", farrecode_state);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {

        }
    }

    /*4、语音识别灭屏模式的范围*/
    public static int getSpeechWakeupCloseScope(Context context) {

        // Default 1 when nothing is read. Otherwise the result is the first row's column 0 as an
        // int, with no range check on the stored value.
        int res = 1;

        String[] Keys = {"spc_remote_voice_wakeup_close_scope"};

        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    res = cursor.getInt(0);
                    break;
                }
            }
        } catch (Exception e) {

        }
        return res;
    }

    /**
     * Stores the scope without validation. A null context is ignored and exceptions vanish, so
     * callers cannot tell whether the write happened.
     */
    public static void setSpeechWakeupCloseScope(Context context, int scope) {
        if (context == null)
            return;

        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("spc_remote_voice_wakeup_close_scope", scope);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {

        }
    }

    /*5、语音识别灭屏模式的灵敏度*/
    public static int getSpeechWakeupSensitivity(Context context) {

        // Same first-row, positional read as getSpeechWakeupCloseScope, but 0 is the result when
        // nothing is read.
        int res = 0;

        String[] Keys = {"spc_remote_voice_wakeup_sensitivity"};

        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    res = cursor.getInt(0);
                    break;
                }
            }
        } catch (Exception e) {

        }
        return res;
    }

    /**
     * Writes the int as given, with no bounds. A null context is ignored and errors are swallowed.
     */
    public static void setSpeechWakeupSensitivity(Context context, int sensitivity) {
        if (context == null)
            return;

        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("spc_remote_voice_wakeup_sensitivity", sensitivity);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {

        }
    }

    /*6、是否支持开机向导*/
    public static boolean getBootGuider(Context context) {
        // Reads the device.boot.guider value as text through Boolean.parseBoolean. No cursor, no
        // row or an error gives false.
        boolean res = false;

        String[] Keys = {"device.boot.guider"};

        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String flag = cursor.getString(0);
                    res = Boolean.parseBoolean(flag);
                    break;
                }
            }
        } catch (Exception e) {

        }
        return res;
    }

    /**
     * Writes the same device.boot.guider key the getter reads, as a Boolean. A null context is
     * ignored, and failures are silent.
     */
    public static void setBootGuider(Context context, boolean isOn) {
        if (context == null)
            return;

        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("device.boot.guider", isOn);
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {

        }
    }

    /*7、开机向导规则*/
    public static String getRawBootGuiderRules(Context context) {
        // Returns the raw rules text from the first row, or the empty string on no cursor, no row
        // or an error. The key is spelled device.boot.guilder.rules, and setBootGuiderRules uses
        // the same spelling, so both must change together.
        String res = "";

        String[] Keys = {"device.boot.guilder.rules"};

        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String flag = cursor.getString(0);
                    res = flag;
                    break;
                }
            }
        } catch (Exception e) {

        }
        return res;
    }

    /**
     * Parses the stored text with GsonHelper's original Gson. Empty text and a parse exception
     * both fall back to fetchDefaultRule, so callers cannot tell the two cases apart.
     */
    public static BootGuiderRoot getBootGuiderRules(Context context) {
        String rawRules = getRawBootGuiderRules(context);
        if (TextUtil.isEmpty(rawRules)) {
            return fetchDefaultRule();
        }

        BootGuiderRoot res = null;

        try {
            res = GsonHelper.getOriginalGson().fromJson(rawRules, BootGuiderRoot.class);
        } catch (Exception e) {
            res = fetchDefaultRule();
        }

        return res;
    }

    /**
     * Builds a new root on each call, holding one rule made from 100 and the bootguider.blank
     * identifier. A caller that modifies the returned list does not affect later defaults.
     */
    private static BootGuiderRoot fetchDefaultRule() {
        BootGuiderRoot bootGuiderRoot = new BootGuiderRoot();
        LinkedList<BootGuiderRule> rules = new LinkedList<>();
        rules.add(new BootGuiderRule(100, "com.dalsaria.ralrerix.bootguider.blank"));
        bootGuiderRoot.setRules(rules);
        return bootGuiderRoot;
    }

    /**
     * Serializes with Gson from the same GsonHelper source that getBootGuiderRules parses with, so
     * the stored JSON maps back onto BootGuiderRoot. A null context is ignored, and a failed write
     * leaves no trace.
     */
    public static void setBootGuiderRules(Context context, BootGuiderRoot rules) {
        if (context == null)
            return;

        try {
            ContentValues values = new ContentValues();
            values.put("device.boot.guilder.rules", GsonHelper.getOriginalGson().toJson(rules));
            context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, values, null, null);
        } catch (Exception e) {

        }
    }

    /*8、手动调节亮度模式是否为真*/
    public static boolean isCustomBrightnessMode(Context context) {
        // Only the first row's first column counts. The result is true only when that column is
        // named custom_brightness and its text equals "true" exactly. Every other path returns
        // false: no cursor, no row, no column, another column name, or an exception, which is also
        // logged with its message.
        String[] Keys = {"custom_brightness"};

        try (Cursor cursor = context.getContentResolver().query(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, Keys, null, null, null);) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int columnCount = cursor.getColumnCount();
                    if (columnCount > 0) {
                        String data = cursor.getString(0);
                        String columnName = cursor.getColumnName(0);
                        switch (columnName) {
                            case "custom_brightness":
                                return "true".equals(data);
                            default:
                                return false;
                        }
                    } else {
                        return false;
                    }
                }
                return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("isCustomBrightnessMode", String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Puts a Boolean, which isCustomBrightnessMode reads back as text and compares with "true".
     * The usual save return rule applies.
     */
    public static boolean saveCustomBrightness(Context context, boolean isCustomBrightness) {
        boolean res = true;
        int updated_row = -1;
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("custom_brightness", isCustomBrightness);
            updated_row = context.getContentResolver().update(RalrerixAPI.PROVIDER.RALRERIX_PROVIDER_SETTINGS_CONTENT_URI, mContentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return updated_row < 0 ? false : res;
    }

    /**
     * Created by the first call of any of the tone, speech, far-wake and one-shot wrappers below,
     * then reused by every later call. Each wrapper forwards its arguments and returns the
     * delegate's result unchanged.
     */
    private static SettingsUtilRockyDelegate rockyDelegate;

    public static int getTone(Context context) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.getTone(context);
    }

    public static boolean setTone(Context context, int tone) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.setTone(context, tone);
    }

    public static int getSpeakCurrentVolume(Context context) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.getSpeakCurrentVolume(context);
    }

    public static boolean setSpeakVolumn(Context context, int volume) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.setSpeakVolumn(context, volume);
    }

    public static int getSpeakCurrentSpeed(Context context) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.getSpeakCurrentSpeed(context);
    }

    public static boolean setSpeakCurrentSpeed(Context context, int speed) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.setSpeakCurrentSpeed(context, speed);
    }

    public static Boolean isFarAwakeOn(Context context) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.isFarAwakeOn(context);
    }

    public static boolean setFarWake(Context context, boolean on) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.setFarWake(context, on);
    }

    public static Boolean isOneShotOn(Context context) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.isOneShotOn(context);
    }

    public static boolean setOneShot(Context context, boolean on) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.setOneShot(context, on);
    }

    public static int getFarAwakeSensitivity(Context context) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.getFarAwakeSensitivity(context);
    }

    public static boolean setFarAwakeSensitivity(Context context, int sensitivity) {
        if (null == rockyDelegate) {
            rockyDelegate = new SettingsUtilRockyDelegate();
        }
        return rockyDelegate.setFarAwakeSensitivity(context, sensitivity);
    }

    /**
     * Shared by the hand, video and desktop gesture wrappers below. It is built by whichever of
     * them is called first.
     */
    private static SettingsUtilGestureDelegate gestureDelegate;

    public static Boolean isHandGestureOn(Context context) {
        if (null == gestureDelegate) {
            gestureDelegate = new SettingsUtilGestureDelegate();
        }
        return gestureDelegate.isHandGestureOn(context);
    }

    public static boolean setHandGestureOn(Context context, boolean on) {
        if (null == gestureDelegate) {
            gestureDelegate = new SettingsUtilGestureDelegate();
        }
        // The wrapper is named setHandGestureOn, but it forwards to the delegate's setHandGesture
        // with the same arguments.
        return gestureDelegate.setHandGesture(context, on);
    }

    /**
     * 视频和图片应用手势识别开关
     */
    public static boolean setVideoHandGesture(Context context, boolean on) {
        if (null == gestureDelegate) {
            gestureDelegate = new SettingsUtilGestureDelegate();
        }
        return gestureDelegate.setVideoHandGesture(context, on);
    }

    /**
     * 视频和图片应用手势识别开关状态
     */
    public static Boolean isVideoHandGestureOn(Context context) {
        if (null == gestureDelegate) {
            gestureDelegate = new SettingsUtilGestureDelegate();
        }
        // Forwards to the delegate's isVideoHandGesture and returns its boxed Boolean as is.
        return gestureDelegate.isVideoHandGesture(context);
    }


    public static boolean setDesktopHandGesture(Context context, boolean on) {
        if (null == gestureDelegate) {
            gestureDelegate = new SettingsUtilGestureDelegate();
        }
        return gestureDelegate.setDesktopHandGesture(context, on);
    }

    public static Boolean isDesktopHandGesture(Context context) {
        if (null == gestureDelegate) {
            gestureDelegate = new SettingsUtilGestureDelegate();
        }
        return gestureDelegate.isDesktopHandGesture(context);
    }

    /**
     * Created on the first camera call and reused by both camera wrappers.
     */
    private static SettingsUtilCameraDelegate cameraDelegate;
    public static Boolean isCameraOn(Context context) {
        if (null == cameraDelegate) {
            cameraDelegate = new SettingsUtilCameraDelegate();
        }
        return cameraDelegate.isCameraOn(context);
    }

    public static boolean setCameraOn(Context context, boolean on) {
        if (null == cameraDelegate) {
            cameraDelegate = new SettingsUtilCameraDelegate();
        }
        return cameraDelegate.setCameraOn(context, on);
    }

    /**
     * Created on the first microphone call and reused by both mic wrappers.
     */
    private static SettingsUtilMicDelegate micDelegate;
    public static Boolean isMicOn(Context context) {
        if (null == micDelegate) {
            micDelegate = new SettingsUtilMicDelegate();
        }
        return micDelegate.isMicOn(context);
    }

    public static boolean setMicOn(Context context, boolean on) {
        if (null == micDelegate) {
            micDelegate = new SettingsUtilMicDelegate();
        }
        return micDelegate.setMicOn(context, on);
    }

    /**
     * Created on the first speaker call and reused by both speaker wrappers.
     */
    private static SettingsUtilSpeakerDelegate speakerDelegate;
    public static Boolean isSpeakerOn(Context context) {
        if (null == speakerDelegate) {
            speakerDelegate = new SettingsUtilSpeakerDelegate();
        }
        return speakerDelegate.isSpeakerOn(context);
    }

    public static boolean setSpeakerOn(Context context, boolean on) {
        if (null == speakerDelegate) {
            speakerDelegate = new SettingsUtilSpeakerDelegate();
        }
        return speakerDelegate.setSpeakerOn(context, on);
    }

    /**
     * Created on the first call to either factory-name wrapper and reused after that. Both calls
     * pass through to the delegate unchanged.
     */
    private static SettingsUtilRemoteControllerDelegate remoteControllerDelegate;

    public static String getRemoteControllerFactoryName(Context context) {
        if (null == remoteControllerDelegate) {
            remoteControllerDelegate = new SettingsUtilRemoteControllerDelegate();
        }
        return remoteControllerDelegate.getRemoteControllerFactoryName(context);
    }

    public static boolean setRemoteControllerFactoryName(Context context, String factroyName) {
        if (null == remoteControllerDelegate) {
            remoteControllerDelegate = new SettingsUtilRemoteControllerDelegate();
        }
        return remoteControllerDelegate.setRemoteControllerFactoryName(context, factroyName);
    }
}
