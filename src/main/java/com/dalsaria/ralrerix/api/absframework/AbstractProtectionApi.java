/*
 * Gives a Protection implementation in which getEyeProtectionMode returns 0 and
 * setEyeProtectionMode rejects every level by returning false.
 */
package com.dalsaria.ralrerix.api.absframework;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

public class AbstractProtectionApi implements PlatFormFrameworkApi.Protection {

    @Override
    public int getEyeProtectionMode() {
        return 0;
    }

    @Override
    public boolean setEyeProtectionMode(int level) {
        return false;
    }
}
