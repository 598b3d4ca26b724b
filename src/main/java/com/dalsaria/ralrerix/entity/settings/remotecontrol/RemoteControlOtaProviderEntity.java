/*
 * Serializable record describing a remote-control OTA update, with the installed version name
 * given at construction and the OTA version, checksum string, file path, manufacturer and mark
 * filled in later through setters. There is no no-argument constructor, so every instance starts
 * with a local version name and the other fields null.
 */
package com.dalsaria.ralrerix.entity.settings.remotecontrol;

import java.io.Serializable;

public class RemoteControlOtaProviderEntity implements Serializable {

    private String localVerName;  //本地版本号
    private String otaVerName;   //OTA版本号
    /**
     * Kept exactly as given; nothing here computes or verifies the checksum against the file at
     * otaFilePath.
     */
    private String md5Str;
    private String otaFilePath;
    private String otaManufactor;
    private String mark;

    public RemoteControlOtaProviderEntity(String localVerName) {
        this.localVerName = localVerName;
    }

    public String getLocalVerName() {
        return localVerName;
    }

    public void setLocalVerName(String localVerName) {
        this.localVerName = localVerName;
    }

    public String getOtaVerName() {
        return otaVerName;
    }

    public void setOtaVerName(String otaVerName) {
        this.otaVerName = otaVerName;
    }

    public String getMd5Str() {
        return md5Str;
    }

    public void setMd5Str(String md5Str) {
        this.md5Str = md5Str;
    }

    public String getOtaFilePath() {
        return otaFilePath;
    }

    public void setOtaFilePath(String otaFilePath) {
        this.otaFilePath = otaFilePath;
    }

    public String getOtaManufactor() {
        return otaManufactor;
    }

    public void setOtaManufactor(String otaManufactor) {
        this.otaManufactor = otaManufactor;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    @Override
    public String toString() {
        // Leaves out localVerName and mark, so two instances differing only in those print the
        // same text.
        return "RemoteControlOtaProviderEntity{" +
                "otaVerName='" + otaVerName + '\'' +
                ", md5Str='" + md5Str + '\'' +
                ", otaFilePath='" + otaFilePath + '\'' +
                ", otaManufactor='" + otaManufactor + '\'' +
                '}';
    }
}
