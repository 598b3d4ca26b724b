/*
 * Contract for reading and changing the camera on/off setting, each call given a Context.
 */
package com.dalsaria.ralrerix.business.manager.carema;

import android.content.Context;

public interface IRalrerixCameraManager {

    boolean isCameraOn(Context context);

    boolean setCameraOn(Context context, boolean isOn);
}
