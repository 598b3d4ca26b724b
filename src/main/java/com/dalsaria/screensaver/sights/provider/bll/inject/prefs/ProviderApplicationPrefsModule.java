/*
 * Supplies the application-wide PrefsHelper, named PREFS_GLOBAL, which is backed by the fixed
 * preferences file dalsaria_market_global_prefs.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.prefs;

import android.content.Context;
import android.os.Build;

import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_Application;
import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ProviderApplicationPrefsModule {
    @Provider_Scope_Application
    @Provides
    @Named("PREFS_GLOBAL")
    public PrefsHelper providerGlobalPrefsHelper() {
        return new PrefsHelper("dalsaria_market_global_prefs", getModeCompat());
    }

    private static int getModeCompat() {
        // MODE_MULTI_PROCESS exists only from API level 11, so older devices fall back to
        // MODE_PRIVATE instead of passing an unknown flag.
        return (Build.VERSION.SDK_INT >= 11) ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
    }
}
