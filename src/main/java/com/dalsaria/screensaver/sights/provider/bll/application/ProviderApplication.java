package com.dalsaria.screensaver.sights.provider.bll.application;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.dalsaria.screensaver.sights.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.screensaver.sights.provider.bll.inject.application.DaggerProviderApplicationComponent;
import com.dalsaria.screensaver.sights.provider.bll.inject.application.ProviderApplicationComponent;
import com.dalsaria.screensaver.sights.provider.bll.inject.interactor.DaggerProviderUserInteractorComponent;
import com.dalsaria.screensaver.sights.provider.bll.inject.interactor.ProviderUserInteractorComponent;
import com.dalsaria.screensaver.sights.provider.bll.utils.ProviderConstant;
import com.dalsaria.screensaver.sights.provider.dal.db.dao.XBaseDaoImpl;
import com.dalsaria.screensaver.sights.provider.dal.file.FileStructure;
import com.dalsaria.screensaver.sights.provider.dal.util.VideoFileUtil;

import java.io.File;

/**
 * The provider layer's process-wide state: the Application, its configuration, the Dagger component and
 * the user component, the number of built-in videos copied into the cache. Set up by the Application's onCreate.
 */
public class ProviderApplication {
    private static final ProviderApplication INSTANCE = new ProviderApplication();

    public ProviderApplicationComponent providerApplicationComponent;
    public ProviderUserInteractorComponent providerUserInteractorComponent;
    private Application application;
    private ApplicationConfiguration applicationConfiguration;
    private volatile int assertFileCopyNum;

    public static ProviderApplication getInstance() {
        return INSTANCE;
    }

    public void onCreate(Application application, ApplicationConfiguration applicationConfiguration) {
        this.application = application;
        this.applicationConfiguration = applicationConfiguration;
        providerApplicationComponent = DaggerProviderApplicationComponent.create();
        XBaseDaoImpl.openDatabase(application);
        providerUserInteractorComponent = DaggerProviderUserInteractorComponent.builder()
                .providerApplicationComponent(providerApplicationComponent)
                .build();
        copyDefaultVideos();
    }

    /**
     * Copies the built-in videos in order into the DEFAULT_VIDEO cache; the count stops at the first
     * failed copy, so a count of n means videos 1..n are there.
     */
    private void copyDefaultVideos() {
        assertFileCopyNum = 0;
        File dir = providerApplicationComponent.providerFileAccessor().getDir(FileStructure.DEFAULT_VIDEO);
        String[][] videos = {{ProviderConstant.ASSETSURL1, ProviderConstant.COPYURL1}, {ProviderConstant.ASSETSURL2, ProviderConstant.COPYURL2}};
        for (String[] video : videos) {
            if (!VideoFileUtil.copyFileFromAssets(application, video[0], VideoFileUtil.getLocalFilePath(dir, video[1]))) {
                return;
            }
            assertFileCopyNum++;
        }
    }

    public Application getApplication() {
        return application;
    }

    public ApplicationConfiguration getApplicationConfiguration() {
        return applicationConfiguration;
    }

    public boolean isDebug() {
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public int getAssertFileCopyNum() {
        return assertFileCopyNum;
    }

    /**
     * The code that names a user's prefs and files.
     */
    public String getCurrentUserCode(long userId) {
        return String.valueOf(userId);
    }
}
