/*
 * Contract for three gesture switches, a general one whose getter is marked deprecated, plus
 * separate video and desktop switches, each read and set with a Context.
 */
package com.dalsaria.ralrerix.business.manager.gesture;

import android.content.Context;

public interface IRalrerixGestureManager {

    @Deprecated
    boolean isHandGestureOn(Context context);

    boolean setHandGestureOn(Context context, boolean isOn);

    boolean isVideoHandGestureOn(Context context);

    boolean setVideoHandGesture(Context context, boolean isOn);

    boolean isDesktopHandGestureOn(Context context);

    boolean setDesktopHandGesture(Context context, boolean isOn);
}
