/*
 * Maps each FileStructure to a folder under the app's external cache, inside a subfolder given by
 * the constructor argument.
 */
package com.dalsaria.screensaver.sights.provider.dal.file;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;

import java.io.File;

/**
 * Folders under &lt;external cache&gt;/&lt;name&gt;/; they are not created here.
 */
public class FileAccessorImpl implements FileAccessor {
    private final String name;

    public FileAccessorImpl(String name) {
        this.name = name;
    }

    @Override
    public File getDir(FileStructure structure) {
        // Reads the cache dir on each call, so ProviderApplication.onCreate must already have set
        // the Application.
        File root = new File(ProviderApplication.getInstance().getApplication().getExternalCacheDir(), name);
        return new File(root, structure.getFolder());
    }
}
