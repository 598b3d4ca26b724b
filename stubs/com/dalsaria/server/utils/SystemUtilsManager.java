package com.dalsaria.server.utils;

/**
 * Stand-in for the X1 model's firmware SystemUtilsManager (ProjectionModel picks it when
 * Build.MODEL is DBX1): the same calls as android.app.SystemUtilsManager's stand-in, with the flags
 * declared again because the library reads them with getDeclaredField.
 */
public class SystemUtilsManager extends android.app.SystemUtilsManager {
    public static final int DBBLACKLIST_FLAG = 1;
    public static final int DBWHITELIST_FLAG = 2;
    public static final int DBUNDISPLAYLIST_FLAG = 3;
}
