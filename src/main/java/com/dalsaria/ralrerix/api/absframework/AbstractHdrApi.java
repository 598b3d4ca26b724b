/*
 * Gives a deprecated Hdr implementation in which setHdrOption reports false and getHdrOption
 * returns 0, unlike AbstractGraphicsApi, which returns true and 2.
 */
package com.dalsaria.ralrerix.api.absframework;

import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

@Deprecated
public class AbstractHdrApi implements PlatFormFrameworkApi.Display.Hdr {
    @Override
    public boolean setHdrOption(int option) {
        return false;
    }

    @Override
    public int getHdrOption() {
        return 0;
    }
}
