package com.dalsaria.screensaver.sights.provider.bll.application.configuration;

/**
 * Run-time configuration of the provider layer; test mode follows the platform's test-mode broadcast.
 */
public class ApplicationConfiguration {
    private volatile boolean testMode;

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
