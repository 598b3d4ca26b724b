/*
 * Subclasses supply a module protocol through onCreateProtocol, and initApplicationConfig
 * registers it with ModuleBridgeManager, which skips a null result.
 */
package com.ralrerix.ralrerix_base_provider.application;

import android.support.annotation.Nullable;

import com.dalsaria.leradbase.base_data.protocol.IBaseProtocol;

/**
 * 整个项目所有module 的重要配置管理类
 */
public abstract class BaseProviderApplicationConfig {

    public void initApplicationConfig(){
        ModuleBridgeManager.getInstance().addModuleProtocol(onCreateProtocol());
    }

    @Nullable
    protected abstract IBaseProtocol onCreateProtocol();
}
