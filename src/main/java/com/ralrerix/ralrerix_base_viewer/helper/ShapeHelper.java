/*
 * Clips a view to a rounded-rectangle outline on API 21 and above, with the radius taken from the
 * item_corner_radius dimension or passed in as pixels. On older versions the view is left
 * unchanged.
 */
package com.ralrerix.ralrerix_base_viewer.helper;

import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.leanback.RoundedRectHelperApi21;

public class ShapeHelper {
    public static void clipView(@NonNull View view){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RoundedRectHelperApi21.setClipToRoundedOutline(view, true, view.getResources().getDimensionPixelSize(R.dimen.item_corner_radius));
        }
    }

    public static void clipView(@NonNull View view ,int corerRadius ){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RoundedRectHelperApi21.setClipToRoundedOutline(view, true, corerRadius);
        }
    }
}
