/*
 * Gives an activity the Viewer contract by forwarding each call to a BaseViewerDelegate built in
 * onCreate, and keeps the window's screen on. The activity's resume, pause and destroy callbacks
 * are passed on to the delegate, which is how listeners registered through either bind overload
 * hear of them. Toasts, special loading dialogs and cancelling go to the delegate, while the inner
 * loading view and the plain loading dialog overloads have empty bodies here.
 */
package com.dalsaria.screensaver.sights.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.wangjiegulu.mvparchitecture.library.contract.OnViewerDestroyListener;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;
import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;
import com.wangjiegulu.mvparchitecture.library.viewer.ViewerAbstractDelegate;

/**
 * Subclasses that override onResume, onPause or onDestroy must keep their super calls, since those
 * are the only places the delegate learns of lifecycle changes.
 */
public class BaseActivity extends FragmentActivity implements Viewer {

    /**
     * Holds the bound listeners and the context for the toasts and loading views; it is replaced
     * on each onCreate.
     */
    private ViewerAbstractDelegate viewerDelegateDefault;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate exists only after onCreate, so any Viewer call before it reaches a null
        // field. It is built on this activity as its context.
        viewerDelegateDefault = new BaseViewerDelegate(this);
        //保持屏幕常亮
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener onViewerLifecycleListener) {
        return viewerDelegateDefault.bind(onViewerLifecycleListener);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener onViewerDestroyListener) {
        return viewerDelegateDefault.bind(onViewerDestroyListener);
    }

    @Nullable
    @Override
    public Context context() {
        return viewerDelegateDefault.context();
    }

    @Override
    public void showToast(String msg) {
        viewerDelegateDefault.showToast(msg);
    }

    @Override
    public void showToast(int resMsgId) {
        viewerDelegateDefault.showToast(resMsgId);
    }

    @Override
    public void showSpecialLoadingDialog(int marginLeft, int marginTop, int animationResource) {
        viewerDelegateDefault.showSpecialLoadingDialog(marginLeft, marginTop, animationResource);
    }

    @Override
    public void showLoadingInner(boolean flag, int marginLeft, int marginTop, FrameLayout container) {

    }

    @Override
    public void showSpecialLoadingDialog(boolean flag, int marginLeft, int marginTop) {
        viewerDelegateDefault.showSpecialLoadingDialog(flag, marginLeft, marginTop);
    }

    @Override
    public void showSpecialLoadingDialogCenter(boolean flag, int marginTop) {
        viewerDelegateDefault.showSpecialLoadingDialogCenter(flag,marginTop);
    }

    @Override
    protected void onDestroy() {
        // The delegate is told of destroy before super.onDestroy, so its listeners run while the
        // activity has not yet done its own teardown.
        viewerDelegateDefault.onViewerDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause is reported after the framework's own pause has run.
        viewerDelegateDefault.onViewerPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is reported after super.onResume, so listeners only hear of it once the activity
        // has resumed.
        viewerDelegateDefault.onViewerResume();
    }

    @Override
    public void cancelLoadingDialog() {
        // Reaches the same delegate method as cancelLoadingView, so either name closes the
        // delegate's loading view.
        viewerDelegateDefault.cancelLoadingView();
    }

    @Override
    public void cancelLoadingView() {
        viewerDelegateDefault.cancelLoadingView();
    }

    @Override
    public void showLoadingDialog(String message) {
    }

    @Override
    public void showLoadingDialog(int resStringId) {
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag, int animationResource) {
        viewerDelegateDefault.showSpecialLoadingDialog(flag,animationResource);
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag) {
        viewerDelegateDefault.showSpecialLoadingDialog(flag);
    }

    @Override
    public void cancelSpecialLoadingDialog() {
        viewerDelegateDefault.cancelSpecialLoadingDialog();
    }

}
