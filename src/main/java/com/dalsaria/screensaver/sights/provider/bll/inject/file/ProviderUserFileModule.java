/*
 * Builds a file accessor for the current user. It reads the stored user id from the global
 * preferences, turns it into a user code, and names the accessor with the MD5 hash of that code.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.file;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.inject.scope.Provider_Scope_User;
import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessor;
import com.dalsaria.screensaver.sights.provider.dal.file.FileAccessorImpl;
import com.dalsaria.screensaver.sights.provider.dal.util.MD5Util;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
@Provider_Scope_User
public class ProviderUserFileModule {

  @Provides
  @Provider_Scope_User
  @Named("PREFS_USER")
  FileAccessor providerFileAccessor() {
    // Falls back to a fixed default when no user id is stored; the application component must
    // already exist, since this reads from it.
    long userId = ProviderApplication.getInstance().providerApplicationComponent.providerGlobalPrefsHelper().getLong("PREFS_GLOBAL_USER_ID", -3377459L);
    // The same user code always hashes to the same accessor name.
    return new FileAccessorImpl(MD5Util.md5(ProviderApplication.getInstance().getCurrentUserCode(userId)));
  }

}
