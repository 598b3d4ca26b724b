/*
 * Supplies the user-scoped PREFS_USER PrefsHelper, whose file is dalsaria_market_user_prefs_
 * followed by a code that ProviderApplication derives from the user id stored in the global
 * preferences.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.prefs;

import android.content.Context;
import android.os.Build;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_User;
import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ProviderUserPrefsModule {
    @Provider_Scope_User
    @Provides
    @Named("PREFS_USER")
    public PrefsHelper providerUserPrefsHelper() {
        // This needs the ProviderApplication instance and its providerApplicationComponent to be
        // set first; -3377459 is used when no id is stored.
        long userId = ProviderApplication.getInstance().providerApplicationComponent.providerGlobalPrefsHelper().getLong("PREFS_GLOBAL_USER_ID", -3377459L);
        return new PrefsHelper("dalsaria_market_user_prefs_" + ProviderApplication.getInstance().getCurrentUserCode(userId), getModeCompat());
    }

    private static int getModeCompat() {
        return (Build.VERSION.SDK_INT >= 11) ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
    }
}
