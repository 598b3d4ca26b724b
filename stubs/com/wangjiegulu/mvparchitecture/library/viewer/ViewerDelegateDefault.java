package com.wangjiegulu.mvparchitecture.library.viewer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the mvparchitecture library's ViewerDelegateDefault (outside code, not served by
 * any registry): toasts, and one plain progress dialog for every loading call, on a context held
 * weakly. The tree's delegates replace the special loading calls with their own.
 */
public class ViewerDelegateDefault extends ViewerAbstractDelegate {
    protected WeakReference<Context> mContextRef;
    private ProgressDialog loadingDialog;

    public ViewerDelegateDefault(Context context) {
        mContextRef = new WeakReference<>(context);
    }

    /**
     * False once the context is gone or its activity is finishing.
     */
    protected boolean checkViewer() {
        Context context = mContextRef.get();
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    @Override
    public Context context() {
        return mContextRef.get();
    }

    @Override
    public void showToast(String message) {
        if (checkViewer()) {
            Toast.makeText(mContextRef.get(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(int resStringId) {
        if (checkViewer()) {
            showToast(mContextRef.get().getString(resStringId));
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        if (!checkViewer()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(mContextRef.get());
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void showLoadingDialog(int resStringId) {
        if (checkViewer()) {
            showLoadingDialog(mContextRef.get().getString(resStringId));
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSpecialLoadingDialog(int marginLeft, int marginTop, int animationResource) {
        showLoadingDialog(null);
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag, int marginLeft, int marginTop) {
        showLoadingDialog(null);
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag, int animationResource) {
        showLoadingDialog(null);
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag) {
        showLoadingDialog(null);
    }

    @Override
    public void showSpecialLoadingDialogCenter(boolean flag, int marginTop) {
        showLoadingDialog(null);
    }

    @Override
    public void showLoadingInner(boolean flag, int marginLeft, int marginTop, FrameLayout container) {
        showLoadingDialog(null);
    }

    @Override
    public void cancelLoadingView() {
        cancelLoadingDialog();
    }

    @Override
    public void cancelSpecialLoadingDialog() {
        cancelLoadingDialog();
    }
}
