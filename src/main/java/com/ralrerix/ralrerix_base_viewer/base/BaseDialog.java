/*
 * Base dialog for the viewer layer. The constructor applies the base style and builds a viewer
 * delegate. onCreate builds a root layout whose first child is a full-size background view. Every
 * setContentView overload places the given view into that root and makes the root the window's
 * content, sized to the full window. show and dismiss drive the delegate's resume and pause,
 * onDestroy its destroy, and all Viewer calls are forwarded to it.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerDestroyListener;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;
import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;
import com.wangjiegulu.mvparchitecture.library.viewer.ViewerAbstractDelegate;

public class BaseDialog extends Dialog implements Viewer {
    private ViewerAbstractDelegate mViewerDelegate;
    /**
     * Created in onCreate, and every setContentView overload adds to it, so content can only be
     * set from onCreate on.
     */
    public DBRelativeLayout rootView;
    /**
     * Index 0 of rootView, so it draws beneath all content; it stays transparent until a subclass
     * styles it.
     */
    protected View bgView;
    protected Activity activity; // 父 Activity ( 如果父 Context 是 Activity, 默认创建该值 )
    private boolean drawFocusedDisable; // 禁用 drawFocused

    private boolean blurBgDisable; // 禁用模糊背景

    public BaseDialog(Context context) {
        super(context, R.style.ViewerDialogBase);
        // The passed context is tested because a themed Dialog's getContext() returns a wrapper,
        // not the Activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
            setOwnerActivity(activity);
        }
        initialize();
    }

    private void initialize() {
        mViewerDelegate = new BaseViewerDelegate(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = new DBRelativeLayout(getContext());
        rootView.setClipChildren(false); // 不裁剪子view
        bgView = new View(rootView.getContext());
        rootView.addView(bgView, 0, new ViewGroup.LayoutParams(-1, -1));
        bgView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void setContentView(int layoutResID) {
        // rootView as parent only supplies layout params; the View overload adds the view.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, rootView, false));
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Each call adds one more child to rootView without removing earlier content.
        rootView.addView(view);
        super.setContentView(rootView, new ViewGroup.LayoutParams(-1, -1));
        initializeFocus();
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        rootView.addView(view);
        super.setContentView(rootView, params);
        initializeFocus();
    }
    private void initializeFocus() {
        // The blur hook runs here, so disabling it has to happen before content is set.
        if(!blurBgDisable) setBlurBg();

        final Window window = getWindow();
        if(null == window) return;
        // -1 is MATCH_PARENT for both sides, so the window and its root fill the available area.
        window.setLayout(-1, -1);
        window.setGravity(Gravity.CENTER);
    }
    /**
     * Empty hook, called from setContentView unless blur is disabled.
     */
    protected void setBlurBg() { }

    public void setBlurBgDisable(boolean blurBgDisable) { this.blurBgDisable = blurBgDisable; }

    @Override
    public void show() {
        super.show();
        // Resume follows the window being shown, and pause follows the window being removed.
        mViewerDelegate.onViewerResume();
    }
    @Override
    public void dismiss() { // 完整退出本体
        super.dismiss();
        mViewerDelegate.onViewerPause();
    }

    /**
     * No method in this class calls it; the owner calls it to end the delegate.
     */
    public void onDestroy() {
        mViewerDelegate.onViewerDestroy();
    }

    //  *****************************************************
    @Override
    public Viewer bind(OnViewerLifecycleListener viewerLifecycleListener) {
        // This and each later Viewer method is forwarded unchanged to the delegate.
        return mViewerDelegate.bind(viewerLifecycleListener);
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
    public void showToast(int msgId) {
        mViewerDelegate.showToast(msgId);
    }

    @Override
    public void showLoadingDialog(String tip) {
        mViewerDelegate.showLoadingDialog(tip);
    }

    @Override
    public void cancelLoadingDialog() {
        mViewerDelegate.cancelLoadingDialog();
    }

    @Override
    public void showLoadingDialog(int messageId) {
        mViewerDelegate.showLoadingDialog(messageId);
    }

    @Override
    public void showSpecialLoadingDialog(int drawableId, int x, int y) {
        mViewerDelegate.showSpecialLoadingDialog(drawableId, x, y);
    }

    @Override
    public void showSpecialLoadingDialog(boolean showFull, int messageId, int drawableId) {
        mViewerDelegate.showSpecialLoadingDialog(showFull, messageId, drawableId);
    }

    @Override
    public void showSpecialLoadingDialog(boolean is360, int drawableId) {
        mViewerDelegate.showSpecialLoadingDialog(is360, drawableId);
    }

    @Override
    public void showSpecialLoadingDialogCenter(boolean is360, int drawableId) {
        mViewerDelegate.showSpecialLoadingDialogCenter(is360, drawableId);
    }

    @Override
    public void showSpecialLoadingDialog(boolean clearGroup) {
        mViewerDelegate.showSpecialLoadingDialog(clearGroup);
    }

    @Override
    public void showLoadingInner(boolean is360, int messageId, int drawableId, FrameLayout fl_loading) {
        mViewerDelegate.showLoadingInner(is360, messageId, drawableId, fl_loading);
    }

    @Override
    public void cancelLoadingView() {
        mViewerDelegate.cancelLoadingView();
    }

    @Override
    public void cancelSpecialLoadingDialog() {
        mViewerDelegate.cancelSpecialLoadingDialog();
    }

    public boolean isDrawFocusedDisable() {
        return drawFocusedDisable;
    }

    public void setDrawFocusedDisable(boolean drawFocusedDisable) {
        this.drawFocusedDisable = drawFocusedDisable;
    }
}
