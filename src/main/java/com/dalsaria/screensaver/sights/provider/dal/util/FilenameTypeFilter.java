package com.dalsaria.screensaver.sights.provider.dal.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts every file except hidden ones (names starting with a dot).
 */
public class FilenameTypeFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        // Directories pass too; only the leading dot matters, so "." and ".." are rejected.
        return !file.getName().startsWith(".");
    }
}
