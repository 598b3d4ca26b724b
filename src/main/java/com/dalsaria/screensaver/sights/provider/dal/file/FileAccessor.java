package com.dalsaria.screensaver.sights.provider.dal.file;

import java.io.File;

/**
 * Gives the folder of the file cache for each part of the file structure.
 */
public interface FileAccessor {
    File getDir(FileStructure structure);
}
