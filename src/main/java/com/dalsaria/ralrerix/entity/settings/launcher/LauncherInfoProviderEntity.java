/*
 * Holds one launcher update record as ten text fields with plain getters and setters. Nothing is
 * parsed or checked: flags and numbers stay strings, and every field is null until set.
 */
package com.dalsaria.ralrerix.entity.settings.launcher;

import java.io.Serializable;

/**
 * The launcher update record of the settings provider (its launcher_ keys). Every field is text, as
 * stored.
 */
public class LauncherInfoProviderEntity implements Serializable {
    /**
     * Kept as text, not a boolean, so what its content means is decided by whoever reads it.
     */
    private String needUpdate;
    private String id;
    /**
     * Stored as given; nothing here ties it to fileName or checks that the path exists.
     */
    private String downloadFilePath;
    private String packageName;
    private String versionName;
    /**
     * A string, so comparing two version codes with compareTo orders them as text, e.g. "9" after
     * "10"; parse them first for a numeric order.
     */
    private String versionCode;
    private String fileName;
    private String appName;
    private String icon;
    private String updateInfo;

    public String getNeedUpdate() {
        return needUpdate;
    }

    /**
     * No parsing on set, so a malformed value only shows up when a reader interprets it.
     */
    public void setNeedUpdate(String needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
