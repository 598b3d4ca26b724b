package com.dalsaria.screensaver.sights.provider.dal.util;

import java.io.File;

/**
 * File operations on the cache storage.
 */
public class FileManagerSdcardUtils {

    /**
     * Deletes the file at path; true when it is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
