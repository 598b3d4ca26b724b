/*
 * Holds update information entirely as strings. This covers whether an update is needed, the
 * online code, size, description and version name, the local version name, an ignore flag, a file
 * path and an id. Boolean-like fields are stored as text, and TRUE and FALSE are the literals to
 * compare them against. No method converts or checks any field, so getters return exactly what the
 * setters stored, or null until set.
 */
package com.dalsaria.ralrerix.entity.settings.coreinfo;

import java.io.Serializable;

public class CoreInfoProviderEntity implements Serializable {

    /**
     * Compare the flag fields to these with equals; a stored "TRUE" or null matches neither
     * constant.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    private String id;
    /**
     * A text flag that accepts any string or null, so callers must test it against TRUE
     * themselves.
     */
    private String isNeedUpdate;
    private String roomOnlineCode;
    private String updateDes;
    /**
     * The size is stored as text, so it must be parsed before any arithmetic.
     */
    private String roomOnlineSize;
    private String roomOnlineVersionName;
    private String roomLocalVersionName;
    /**
     * A second text flag, unchecked in the same way as isNeedUpdate.
     */
    private String isHotIgnore;
    private String filePath;

    public String getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(String isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public String getRoomOnlineCode() {
        return roomOnlineCode;
    }

    public void setRoomOnlineCode(String roomOnlineCode) {
        this.roomOnlineCode = roomOnlineCode;
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public void setUpdateDes(String updateDes) {
        this.updateDes = updateDes;
    }

    public String getRoomOnlineSize() {
        return roomOnlineSize;
    }

    public void setRoomOnlineSize(String roomOnlineSize) {
        this.roomOnlineSize = roomOnlineSize;
    }

    public String getRoomOnlineVersionName() {
        return roomOnlineVersionName;
    }

    public void setRoomOnlineVersionName(String roomOnlineVersionName) {
        this.roomOnlineVersionName = roomOnlineVersionName;
    }

    public String getRoomLocalVersionName() {
        return roomLocalVersionName;
    }

    public void setRoomLocalVersionName(String roomLocalVersionName) {
        this.roomLocalVersionName = roomLocalVersionName;
    }

    public String getIsHotIgnore() {
        return isHotIgnore;
    }

    public void setIsHotIgnore(String isHotIgnore) {
        this.isHotIgnore = isHotIgnore;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        // Prints every field in single quotes, so unset fields appear as 'null'.
        return "CoreInfoProviderEntity{" +
                "id='" + id + '\'' +
                ", isNeedUpdate='" + isNeedUpdate + '\'' +
                ", roomOnlineCode='" + roomOnlineCode + '\'' +
                ", updateDes='" + updateDes + '\'' +
                ", roomOnlineSize='" + roomOnlineSize + '\'' +
                ", roomOnlineVersionName='" + roomOnlineVersionName + '\'' +
                ", roomLocalVersionName='" + roomLocalVersionName + '\'' +
                ", isHotIgnore='" + isHotIgnore + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
