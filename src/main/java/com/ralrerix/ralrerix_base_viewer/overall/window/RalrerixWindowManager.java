/*
 * Queues overlay windows and shows them one at a time. addWindow and the addDefault builders check
 * the overlay permission and append the window to saveList; when nothing is showing, they also
 * hand it to takeWindowRunnable. A WINDOW_TAKE message to handleMessage then removes the window
 * from the list and shows it. When a window finishes it calls takeNext, which hands over the head
 * of saveList, or clears hasWindowShowing if the list is empty.
 */
package com.ralrerix.ralrerix_base_viewer.overall.window;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RalrerixWindowManager implements Handler.Callback {
    public final static int WINDOW_TAKE = 0;

    /**
     * True from the moment a window is handed to takeWindowRunnable until takeNext finds the list
     * empty. It stops a second window from starting while one is on screen.
     */
    private boolean hasWindowShowing = false;
    /**
     * Handler(Callback) binds to the looper of the thread that creates the instance, so
     * handleMessage and show() run on that thread, and that thread must have a looper.
     */
    private Handler handler = new Handler(this);

    /**
     * Windows wait here in arrival order. Each one stays in the list, even after it has been
     * handed over, until handleMessage removes it.
     */
    private List<OverallBaseWindow> saveList = new ArrayList<>();
    private TakeWindowRunnable takeWindowRunnable = new TakeWindowRunnable(handler);

    public static RalrerixWindowManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        static RalrerixWindowManager INSTANCE = new RalrerixWindowManager();
    }

    public RalrerixWindowManager() {
        new Thread(takeWindowRunnable).start();
    }

    public void addWindow(OverallBaseWindow window) {
        Log.d("yl", getClass().getSimpleName() + "----------addWindow...");
        if (!checkOverlyPermission(window)) {
            return;
        }
        // A window added while another is showing only waits in the list; takeNext picks it up
        // later.
        saveList.add(window);
        if (!hasWindowShowing) {
            hasWindowShowing = true;
            takeWindowRunnable.save(window);
        }
    }


    public void addDefaultAppWindow(Context context, @Nullable String title, @Nullable String icon, @Nullable String subTitle) {
        OverallAppWindow window = new OverallAppWindow(context);
        // The permission is checked before the views are filled, so no image load starts for a
        // window that addWindow would refuse anyway.
        if (!checkOverlyPermission(window)) {
            return;
        }
        window.setTitle(title)
                .setIcon(icon)
                .setSubTitle(subTitle);
        addWindow(window);
    }

    public void addDefaultAppWindow(Context context, @Nullable String title, @DrawableRes int icon, @Nullable String subTitle) {
        OverallAppWindow window = new OverallAppWindow(context);
        if (!checkOverlyPermission(window)) {
            return;
        }
        window.setTitle(title)
                .setIcon(icon)
                .setSubTitle(subTitle);
        addWindow(window);
    }

    public void addDefaultImgWindow(Context context, @Nullable String img) {
        OverallImgWindow window = new OverallImgWindow(context);
        if (!checkOverlyPermission(window)) {
            return;
        }
        window.setImg(img);
        addWindow(window);
    }

    public void addDefaultMsgWindow(Context context, @Nullable String title, @Nullable String icon, @Nullable String subTitle) {
        OverallMsgWindow window = new OverallMsgWindow(context);
        if (!checkOverlyPermission(window)) {
            return;
        }
        window.setTitle(title)
                .setIcon(icon)
                .setSubTitle(subTitle);
        addWindow(window);
    }

    public void addDefaultMsgWindow(Context context, @Nullable String title, @DrawableRes int icon, @Nullable String subTitle) {
        OverallMsgWindow window = new OverallMsgWindow(context);
        if (!checkOverlyPermission(window)) {
            return;
        }
        window.setTitle(title)
                .setIcon(icon)
                .setSubTitle(subTitle);
        addWindow(window);
    }


    public void addDefaultAppWindow(Context context, @Nullable WindowMessage message) {
        if (message == null) {
            return;
        }

        // A drawable takes priority over the icon string. Each WindowMessage constructor sets only
        // one of the two, and when neither is set the String overload is called with a null icon.
        if (message.drawable != null) {
            addDefaultAppWindow(context, message.title, message.drawable, message.subTitle);
            return;
        }
        addDefaultAppWindow(context, message.title, message.icon, message.subTitle);
    }

    public void addDefaultAppWindow(Context context, @Nullable String title, @NonNull Drawable drawable, @Nullable String subTitle) {
        OverallAppWindow window = new OverallAppWindow(context);
        if (!checkOverlyPermission(window)) {
            return;
        }
        window.setTitle(title)
                .setIcon(drawable)
                .setSubTitle(subTitle);
        addWindow(window);
    }

    public void takeNext() {
        if (saveList.size() == 0) {
            hasWindowShowing = false;
        } else {
            hasWindowShowing = true;
            // The head of the list is handed over but not removed; handleMessage removes it once
            // the message arrives.
            takeWindowRunnable.save(saveList.get(0));
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == WINDOW_TAKE) {
            OverallBaseWindow window = (OverallBaseWindow) message.obj;
            // Checked again because the permission can be withdrawn while the window waits. The
            // window leaves saveList whether or not it was shown; a refused one is never dismissed,
            // so the next window is taken at once.
            saveList.remove(window);
            if (checkOverlyPermission(window)) {
                window.show();
            } else {
                takeNext();
            }
        }
        // Returning false lets Handler also run its own handleMessage, which does nothing on a
        // plain Handler.
        return false;
    }

    /**
     * window需要悬浮窗权限
     */
    private boolean checkOverlyPermission(OverallBaseWindow window) {
        // Below API 23 the overlay permission is granted at install time, so only newer releases
        // need the Settings.canDrawOverlays check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(window.getContext())) {
                Log.e("RalrerixWindowManager", "permission denied for window,"
                        + "to see Class RalrerixWindowManager for more information!");
                return false;
            } else {
                return true;
            }
        }
        return true;
    }


    /**
     * Carries content for addDefaultAppWindow(Context, WindowMessage). Each constructor leaves
     * either icon or drawable null.
     */
    public final static class WindowMessage {
        public String title;
        public String icon;
        public Drawable drawable;
        public String subTitle;

        public WindowMessage(String title, String icon, String subTitle) {
            this.title = title;
            this.icon = icon;
            this.subTitle = subTitle;
        }

        public WindowMessage(String title, Drawable drawable, String subTitle) {
            this.title = title;
            this.drawable = drawable;
            this.subTitle = subTitle;
        }
    }

}
