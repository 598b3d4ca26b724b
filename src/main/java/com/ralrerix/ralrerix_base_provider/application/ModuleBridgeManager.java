/*
 * Keeps one process-wide registry of module protocol objects. BaseProviderApplicationConfig adds
 * entries through the package-private addModuleProtocol, and callers look one up by interface type
 * with getModuleProtocol.
 */
package com.ralrerix.ralrerix_base_provider.application;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.leradbase.base_data.protocol.IBaseProtocol;

import java.util.HashSet;

public class ModuleBridgeManager {

    private final static ModuleBridgeManager INSTANCE = new ModuleBridgeManager();

    private ModuleBridgeManager(){}


    public static ModuleBridgeManager getInstance(){
        return INSTANCE;
    }

    private final HashSet<IBaseProtocol> iBaseProtocols = new HashSet<>();

    void addModuleProtocol(IBaseProtocol iModuleProtocol){
        // Null protocols are ignored, and a protocol that equals one already held is stored only
        // once.
        if (iModuleProtocol == null){
            return;
        }
        iBaseProtocols.add(iModuleProtocol);
    }

    @Nullable
    public  <T> T getModuleProtocol(@NonNull Class<T> tClz){
        try {
            for (IBaseProtocol iBaseProtocol : iBaseProtocols) {
                if (tClz.isInstance(iBaseProtocol)) {
                    return tClz.cast(iBaseProtocol);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
