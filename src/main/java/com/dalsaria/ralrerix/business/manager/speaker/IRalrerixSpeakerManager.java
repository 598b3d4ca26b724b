/*
 * Reads and sets the speaker's on state, given an Android Context.
 */
package com.dalsaria.ralrerix.business.manager.speaker;

import android.content.Context;

public interface IRalrerixSpeakerManager {

    boolean isSpeakerOn(Context context);

    boolean setSpeakerOn(Context context, boolean isOn);
}
