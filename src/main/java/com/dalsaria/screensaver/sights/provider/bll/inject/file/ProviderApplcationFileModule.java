/*
 * Supplies the application-wide file accessor under the name PREFS_GLOBAL, scoped so the owning
 * component can keep one instance and reuse it.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.file;

import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_Application;
import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;
import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessorImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ProviderApplcationFileModule {

  @Provides
  @Provider_Scope_Application
  @Named("PREFS_GLOBAL")
  FileAccessor providerFileAccessor() {
    // Always built on the same fixed name, unlike the per-user accessor, which derives its name
    // from the user.
    return new FileAccessorImpl("screenSaver");
  }

}
