/*
 * Builds a map from lower-case extension to FileType code once, in the constructor of its single
 * instance. getFileType then looks up the text after the last dot of a file's name.
 */
package com.dalsaria.screensaver.sights.provider.dal.util;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Tells a file's FileType code from its name's extension; FileType.none when unknown.
 */
public class FileTypeUtils {
    private static final FileTypeUtils INSTANCE = new FileTypeUtils();
    private final Map<String, Integer> types = new HashMap<>();

    private FileTypeUtils() {
        put(FileType.apk, "apk");
        put(FileType.img, "jpg", "jpeg", "png", "gif", "bmp", "webp");
        put(FileType.video, "mp4", "mkv", "avi", "3gp", "mov", "ts", "flv", "wmv", "rmvb");
        put(FileType.mp3, "mp3", "wav", "aac", "flac", "ogg", "m4a");
        put(FileType.wps_word, "doc", "docx");
        put(FileType.wps_excel, "xls", "xlsx");
        put(FileType.wps_ppt, "ppt", "pptx");
        put(FileType.wps_pdf, "pdf");
        put(FileType.txt, "txt");
    }

    public static FileTypeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A later put of the same extension would overwrite the earlier code; in the constructor's
     * lists each extension appears only once.
     */
    private void put(int type, String... extensions) {
        for (String extension : extensions) {
            types.put(extension, type);
        }
    }

    public int getFileType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // For example, "Clip.MP4" looks up "mp4" and gets the video code, "a.tar.gz" looks up "gz"
        // and falls back to none, and a name with no dot gets none.
        Integer type = dot < 0 ? null : types.get(name.substring(dot + 1).toLowerCase(Locale.US));
        return type == null ? FileType.none : type;
    }
}
