/*
 * Dagger Factory for the PREFS_GLOBAL PrefsHelper: each get() asks ProviderApplicationPrefsModule
 * for a new helper, so a single shared instance has to come from the scoped component and not from
 * here.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.prefs;

import com.dalsaria.screensaver.sights.provider.dal.prefs.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderApplicationPrefsModule_ProviderGlobalPrefsHelperFactory implements Factory<PrefsHelper> {
    private final ProviderApplicationPrefsModule module;

    public ProviderApplicationPrefsModule_ProviderGlobalPrefsHelperFactory(ProviderApplicationPrefsModule module) {
        this.module = module;
    }

    @Override
    public PrefsHelper get() {
        // A null from the module raises a NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(module.providerGlobalPrefsHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrefsHelper> create(ProviderApplicationPrefsModule module) {
        return new ProviderApplicationPrefsModule_ProviderGlobalPrefsHelperFactory(module);
    }
}
