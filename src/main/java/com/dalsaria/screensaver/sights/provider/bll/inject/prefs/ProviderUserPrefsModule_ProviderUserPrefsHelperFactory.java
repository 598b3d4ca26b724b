/*
 * Dagger Factory for the PREFS_USER PrefsHelper: get() reruns the module method on each call, so
 * each call rereads the stored user id and may name a different preferences file.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.prefs;

import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderUserPrefsModule_ProviderUserPrefsHelperFactory implements Factory<PrefsHelper> {
    private final ProviderUserPrefsModule module;

    public ProviderUserPrefsModule_ProviderUserPrefsHelperFactory(ProviderUserPrefsModule module) {
        this.module = module;
    }

    @Override
    public PrefsHelper get() {
        return Preconditions.checkNotNull(module.providerUserPrefsHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Works the same as the constructor; the given module serves every later get().
     */
    public static Factory<PrefsHelper> create(ProviderUserPrefsModule module) {
        return new ProviderUserPrefsModule_ProviderUserPrefsHelperFactory(module);
    }
}
