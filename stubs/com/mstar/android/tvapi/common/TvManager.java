package com.mstar.android.tvapi.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the TV vendor framework's TvManager, reached by reflection (SystemPropertyUtil):
 * the device's environment (boot) variables, such as SNumber, the serial number, kept in a map.
 */
public class TvManager {
    private static final Map<String, String> ENVIRONMENT = new HashMap<>();
    private static TvManager instance;

    TvManager() {
    }

    public static synchronized TvManager getInstance() {
        if (instance == null) {
            instance = new TvManager();
        }
        return instance;
    }

    public String getEnvironment(String name) {
        synchronized (ENVIRONMENT) {
            return ENVIRONMENT.get(name);
        }
    }

    public boolean setEnvironment(String name, String value) {
        synchronized (ENVIRONMENT) {
            ENVIRONMENT.put(name, value);
        }
        return true;
    }
}
