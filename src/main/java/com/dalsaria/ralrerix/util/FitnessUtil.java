/*
 * Opens two fitness pages by implicit intent actions. Any exception, such as
 * ActivityNotFoundException when nothing handles the action, is printed and swallowed, so callers
 * get no signal of failure.
 */
package com.dalsaria.ralrerix.util;

import android.content.Context;
import android.content.Intent;

public class FitnessUtil {

    public static void launcherMyPlanActivity(Context context) {
        try {
            Intent intent = new Intent("fitness.os.page.myplan");
            // NEW_TASK lets the launch work from a non-Activity Context such as an application or
            // service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launcherUserCenterActivity(Context context) {
        try {
            Intent intent = new Intent("fitness.os.page.usercenter");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
