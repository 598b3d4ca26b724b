package com.wangjiegulu.mvparchitecture.library.viewer;

import android.content.Context;
import android.widget.FrameLayout;

import com.wangjiegulu.mvparchitecture.library.contract.OnViewerDestroyListener;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;

/**
 * Stand-in for the mvparchitecture library's Viewer (outside code, not served by any registry):
 * the view side of a presenter, with the toast and loading calls that the tree's viewers
 * implement.
 */
public interface Viewer {
    Viewer bind(OnViewerLifecycleListener onViewerLifecycleListener);

    Viewer bind(OnViewerDestroyListener onViewerDestroyListener);

    Context context();

    void showToast(String message);

    void showToast(int resStringId);

    void showLoadingDialog(String message);

    void showLoadingDialog(int resStringId);

    void cancelLoadingDialog();

    void showSpecialLoadingDialog(int marginLeft, int marginTop, int animationResource);

    void showSpecialLoadingDialog(boolean flag, int marginLeft, int marginTop);

    void showSpecialLoadingDialog(boolean flag, int animationResource);

    void showSpecialLoadingDialog(boolean flag);

    void showSpecialLoadingDialogCenter(boolean flag, int marginTop);

    void showLoadingInner(boolean flag, int marginLeft, int marginTop, FrameLayout container);

    void cancelLoadingView();

    void cancelSpecialLoadingDialog();
}
