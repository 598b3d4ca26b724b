/*
 * Reads and sets microphone state, each call given an Android Context.
 */
package com.dalsaria.ralrerix.business.manager.mic;

import android.content.Context;

public interface IRalrerixMicManager {

    boolean isMicOn(Context context);

    boolean setMicOn(Context context, boolean isOn);
}
