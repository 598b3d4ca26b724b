package com.dalsaria.screensaver.sights.provider.dal.file;

/**
 * Folders of the file cache: downloaded feed files, and the copies of the built-in videos.
 */
public enum FileStructure {
    VIDEO("video"),
    DEFAULT_VIDEO("defaultVideo");

    private final String folder;

    FileStructure(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }
}
