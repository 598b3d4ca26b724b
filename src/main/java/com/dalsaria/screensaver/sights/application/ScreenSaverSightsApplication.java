/*
 * Starts the app: after the platform base class has set up, the instance is kept, FileDownloader
 * is set up and the provider layer is created with a fresh ApplicationConfiguration. Test-mode
 * changes reported by the base class are written into that configuration.
 */
package com.dalsaria.screensaver.sights.application;

import android.support.annotation.NonNull;

import com.dalsaria.ralrerix.application.RalrerixApiApplication;
import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.application.configuration.ApplicationConfiguration;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * The app's Application: sets up the provider layer and FileDownloader, and hands the platform's
 * test-mode broadcast to the configuration.
 */
public class ScreenSaverSightsApplication extends RalrerixApiApplication {
    /**
     * Assigned in onCreate, so it is null before the application has been created.
     */
    public static ScreenSaverSightsApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FileDownloader.setup(this);
        ProviderApplication.getInstance().onCreate(this, new ApplicationConfiguration());
    }

    @Override
    protected void onTestModeChange(boolean isTestMode) {
        // Goes through ProviderApplication, so it needs onCreate to have run first.
        ProviderApplication.getInstance().getApplicationConfiguration().setTestMode(isTestMode);
    }

    @Override
    public void onEtnaServiceStarted(@NonNull String serviceName) {
    }
}
