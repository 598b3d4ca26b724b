package com.ralrerix.ralrerix_base_util;

import android.view.KeyEvent;

public final class KeyCodeUtil {
    private KeyCodeUtil() {
    }

    public static boolean isBack(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * The D-pad centre, or enter, which remotes and keyboards send for it.
     */
    public static boolean isCenter(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
    }
}
