/*
 * Serializable event that carries an int type code; HOME_SHORT, with value 1, is the only code
 * defined here.
 */
package com.dalsaria.screensaver.sights.provider.bll.rxevents;

import java.io.Serializable;

public class HomeKeyEvent implements Serializable {

    public static final int HOME_SHORT = 1;

    private int type;

    public HomeKeyEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
