/*
 * A frame layout that acts as an MVP Viewer by forwarding its Viewer methods to a
 * BaseViewerDelegate built from the view's own context. Each constructor finishes the superclass
 * setup and then calls initialize, so the delegate exists before any other method can run.
 * Attaching to and detaching from a window drive the delegate's resume and pause. Destruction
 * happens only when the owner calls onDestroy.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalsaria.palaemon.layout.DBFrameLayout;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerDestroyListener;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;
import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;
import com.wangjiegulu.mvparchitecture.library.viewer.ViewerAbstractDelegate;

public class BaseFrameLayout extends DBFrameLayout implements Viewer {

    /**
     * Assigned by initialize from every constructor, and every forwarding method below relies on
     * it being non-null.
     */
    private ViewerAbstractDelegate mViewerDelegate;

    public BaseFrameLayout(Context context) {
        super(context);
        initialize();
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * viewer初始化操作
     */
    public void initialize() {
        // Calling this again swaps in a new delegate. Later binds, toasts and dialogs then go to
        // the new one, and the old one is no longer reachable from this view.
        mViewerDelegate = new BaseViewerDelegate(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first, so the view is fully attached before the delegate reacts to resuming.
        mViewerDelegate.onViewerResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach only pauses the delegate. A detached view can be attached again, which resumes
        // the same delegate instance.
        mViewerDelegate.onViewerPause();
    }

    /**
     * 通知 viewer 代理已销毁
     */
    public void onDestroy() {
        // No window callback leads here, so the owner must call this when the view is finished for
        // good.
        mViewerDelegate.onViewerDestroy();
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener viewerLifeCycleListener) {
        // The returned Viewer is whatever the delegate returns, which is not necessarily this
        // view, so chained calls follow that object.
        return mViewerDelegate.bind(viewerLifeCycleListener);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener viewerDestroyListener) {
        return mViewerDelegate.bind(viewerDestroyListener);
    }

    @Override
    public Context context() {
        return mViewerDelegate.context();
    }

    @Override
    public void showToast(String message) {
        mViewerDelegate.showToast(message);
    }

    @Override
    public void showToast(int strResId) {
        mViewerDelegate.showToast(strResId);
    }

    @Override
    public void showLoadingDialog(String message) {
        mViewerDelegate.showLoadingDialog(message);
    }

    @Override
    public void showLoadingDialog(int strResId) {
        mViewerDelegate.showLoadingDialog(strResId);
    }

    @Override
    public void cancelLoadingDialog() {
        mViewerDelegate.cancelLoadingDialog();
    }

    @Override
    public void showSpecialLoadingDialog(int marginLeft, int marginTop, @DrawableRes int animationResource) {
        // The margins and drawable are passed unchanged to the delegate's loading dialog.
        mViewerDelegate.showSpecialLoadingDialog(marginLeft,marginTop,animationResource);
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag, int marginLeft, int marginTop) {
        mViewerDelegate.showSpecialLoadingDialog(flag,marginLeft,marginTop);
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag, @DrawableRes int animationResource) {
        mViewerDelegate.showSpecialLoadingDialog(flag,animationResource);
    }

    @Override
    public void showSpecialLoadingDialogCenter(boolean flag, int marginTop) {
        mViewerDelegate.showSpecialLoadingDialogCenter(flag,marginTop);
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag) {
        mViewerDelegate.showSpecialLoadingDialog(flag);
    }

    @Override
    public void showLoadingInner(boolean flag, int marginLeft, int marginTop, FrameLayout container) {
        // The delegate adds its loading view into the given container, not into this layout.
        mViewerDelegate.showLoadingInner(flag, marginLeft, marginTop,container);
    }

    @Override
    public void cancelLoadingView() {
        mViewerDelegate.cancelLoadingView();
    }

    @Override
    public void cancelSpecialLoadingDialog() {
        mViewerDelegate.cancelSpecialLoadingDialog();
    }

}
