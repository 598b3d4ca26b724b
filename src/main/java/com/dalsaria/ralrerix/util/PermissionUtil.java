/*
 * Checks whether the calling app's own package holds a permission, through PackageManager. It
 * returns false for a null context, a name TextUtil.isEmpty rejects, or any exception.
 */
package com.dalsaria.ralrerix.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static boolean hasPermission(final Context mContext, String permission) {
        if (mContext == null || TextUtil.isEmpty(permission)) {
            return false;
        }
        try {
            final String packageName = mContext.getPackageName();
            final PackageManager packageManager = mContext.getPackageManager();
            return packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
        }
        return false;
    }
}
