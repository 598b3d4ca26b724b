/*
 * Replaces the inherited toast display with a short Android Toast on the delegate's stored
 * context, and shows nothing when checkViewer() returns false. The resource overload resolves the
 * string and hands it to the String overload.
 */
package com.dalsaria.screensaver.sights.ui.base;

import android.content.Context;
import android.widget.Toast;

import com.wangjiegulu.mvparchitecture.library.viewer.ViewerDelegateDefault;

/**
 * 重写 ViewerDelegateDefault 的 toast 显示
 */

public class BaseViewerDelegate extends ViewerDelegateDefault {

    public BaseViewerDelegate(Context context) {
        super(context);
    }

    @Override
    public void showToast(String msg) {
        if(!checkViewer()){
            return;
        }
        Toast.makeText(mContextRef.get(),msg,Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showToast(int resMsgId) {
        if(!checkViewer()){
            return;
        }
        showToast(mContextRef.get().getString(resMsgId));
    }
}
