/*
 * Base dialog that wraps any content in a full-screen BRelativeLayout whose bottom child is a
 * transparent BView, and forwards the Viewer calls to a BaseViewerDelegate. The order of calls
 * matters: rootView is only built in onCreate, so setContentView works only after it, for example
 * in a subclass's onCreate after super.onCreate. Showing, dismissing and cancelling the dialog are
 * reported to the delegate as resume, pause and destroy. Of the loading and cancel methods, none
 * passes anything to the delegate; their bodies are empty.
 */
package com.dalsaria.screensaver.sights.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.dalsaria.screensaver.sights.R;
import com.ralrerix.ralrerix_base_util.ResUtil;
import com.ralrerix.ralrerix_base_view.base.BRelativeLayout;
import com.ralrerix.ralrerix_base_view.base.BView;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerDestroyListener;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;
import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;
import com.wangjiegulu.mvparchitecture.library.viewer.ViewerAbstractDelegate;

/**
 * 对话框的基类
 */
public class BaseDialog extends Dialog implements Viewer{
    /**
     * Null until onCreate runs; content views are added into it, above the background BView.
     */
    public BRelativeLayout rootView;
    private ViewerAbstractDelegate mViewerDelegate;

    public BaseDialog(Context context) {
        super(context, R.style.DialogBase);
        initialize();
    }

    private void initialize() {
        // Built in the constructor, not in onCreate, so bind and showToast can be used before the
        // dialog is first shown.
        mViewerDelegate = new BaseViewerDelegate(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = new BRelativeLayout(getContext());
        BView bView = new BView(rootView.getContext());
        // Index 0 keeps the BView beneath every view that setContentView adds later.
        rootView.addView(bView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bView.setBackgroundColor(ResUtil.getColor(getContext(), R.color.transparent));
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflating with rootView as parent but attachToRoot false gives the view layout params of
        // rootView's type without adding it; the View overload then adds it.
        setContentView(LayoutInflater.from(getContext()).inflate(
                layoutResID, rootView, false));
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Each call adds the view as a further child of rootView, on top of earlier ones.
        rootView.addView(view);
        super.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initializeFocus();
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        rootView.addView(view);
        // The given params size rootView in the window, while the content view itself gets
        // rootView's default params.
        super.setContentView(rootView, params);
        initializeFocus();
    }

    private void initializeFocus() {
        Window window = getWindow();
        if (window != null) {
            // Stretches the window to the full screen so the transparent root covers it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void show() {
        super.show();
        // Resume is reported only after the dialog is on screen.
        mViewerDelegate.onViewerResume();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dismissing reports only pause, never destroy, so a dialog that is dismissed can be shown
        // again with its listeners still bound.
        mViewerDelegate.onViewerPause();
    }

    @Override
    public void cancel() {
        super.cancel();
        // super.cancel ends in dismiss, so a cancel reports pause first and then destroy.
        mViewerDelegate.onViewerDestroy();
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener onViewerLifecycleListener) {
        return mViewerDelegate.bind(onViewerLifecycleListener);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener onViewerDestroyListener) {
        return mViewerDelegate.bind(onViewerDestroyListener);
    }

    @Override
    public Context context() {
        return mViewerDelegate.context();
    }

    @Override
    public void showToast(String msg) {
        mViewerDelegate.showToast(msg);
    }

    @Override
    public void showToast(int resMsgId) {
        mViewerDelegate.showToast(resMsgId);
    }

    @Override
    public void cancelLoadingView() {

    }

    @Override
    public void showLoadingInner(boolean flag, int marginLeft, int marginTop, FrameLayout container) {
    }


    @Override
    public void cancelSpecialLoadingDialog() {

    }

    @Override
    public void cancelLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void showLoadingDialog(int resStringId) {

    }

    @Override
    public void showSpecialLoadingDialog(int marginLeft, int marginTop, int animationResource) {

    }

    @Override
    public void showSpecialLoadingDialog(boolean flag, int marginLeft, int marginTop) {

    }

    @Override
    public void showSpecialLoadingDialogCenter(boolean flag, int marginTop) {

    }

    @Override
    public void showSpecialLoadingDialog(boolean flag, int animationResource) {

    }

    @Override
    public void showSpecialLoadingDialog(boolean flag) {

    }
}
