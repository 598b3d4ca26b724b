/*
 * Extends the default viewer delegate with a reused toast, a full-screen LoadingDialog and an
 * inline CLoadingView placed inside a caller's FrameLayout. The boolean-flag overloads choose
 * between two animation drawables and feed the private showLoadingDialog or showLoadingInner.
 * Fixed default margins are used when the caller gives none. The dialog and the inline view are
 * built once on first use and reused afterwards. Closing the dialog is reported to an optional
 * OnBaseViewerDelegateListener, and attachContext can replace the context later with a weak
 * reference.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.DrawableRes;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalsaria.ralrerix_base_viewer.R;
import com.ralrerix.ralrerix_base_util.KeyCodeUtil;
import com.ralrerix.ralrerix_base_viewer.base.video.view.CLoadingView;
import com.ralrerix.ralrerix_base_viewer.utils.ToastUtils;
import com.wangjiegulu.mvparchitecture.library.viewer.ViewerDelegateDefault;

import java.lang.ref.WeakReference;

public class BaseViewerDelegate extends ViewerDelegateDefault implements DialogInterface.OnDismissListener {

    /**
     * Created on the first showToast and then reused, so a new message replaces the text of the
     * same toast instead of making another one.
     */
    private Toast toast;
    /**
     * Built on first use and kept. The same instance is shown again with new margins and drawable
     * on each call.
     */
    private LoadingDialog loadingDialog;

    public BaseViewerDelegate(Context contextRef) {
        super(contextRef);
    }

    /**
     * For a viewer that gets its context after it built this delegate (BaseDialogFragment).
     */
    void attachContext(Context context) {
        // Only objects created after this use the new context. A toast or loading dialog built
        // earlier keeps the context it was made with.
        mContextRef = new WeakReference<>(context);
    }

    /**
     * Toast 复用同一个实例
     *
     * @param message
     */
    @Override
    public void showToast(String message) {
        // If checkViewer fails, the call is dropped and nothing is shown.
        if (!checkViewer()) {
            return;
        }
        if (null == toast) {
            // The empty text is a placeholder, because the real message is set on every call just
            // below.
            toast = Toast.makeText(mContextRef.get(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(message);
        toast.show();
    }


    /**
     *  自定义 toast
     * @param message
     */
    public void showToastCustom(String message) {
        if (!checkViewer()) {
            return;
        }
        ToastUtils.showShort(mContextRef.get(), message);
    }


    /**
     * Loading对话框修改
     *
     * @param message
     */
    @Override
    public void showLoadingDialog(String message) {
        super.showLoadingDialog(message);
    }

    @Override
    public void showLoadingDialog(int strResId) {
        super.showLoadingDialog(strResId);
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag) {
        // true selects loading_animation_whole and false selects loading_animation_part. Either
        // way the call ends at the default margins through the flag-and-drawable overload.
        if (flag){
            showSpecialLoadingDialog(true, R.drawable.loading_animation_whole);
        }else{
            showSpecialLoadingDialog(false, R.drawable.loading_animation_part);
        }
    }


    @Override
    public void showSpecialLoadingDialog(int marginLeft, int marginTop, int animationResource) {
        // The private helper takes the drawable first and then the margins, so the argument order
        // changes here.
        showLoadingDialog(animationResource, marginLeft, marginTop);
    }

    @Override
    public void showSpecialLoadingDialog(boolean flag, int marginLeft, int marginTop) {
        showSpecialLoadingDialog(marginLeft,marginTop,flag ? R.drawable.loading_animation_whole : R.drawable.loading_animation_part);
    }

    @Override
    public void showLoadingInner(boolean flag, int marginLeft, int marginTop, FrameLayout container) {
        showLoadingInner(marginLeft, marginTop,flag ? R.drawable.loading_animation_whole : R.drawable.loading_animation_part,container);
    }

    @Override
    public void showSpecialLoadingDialogCenter(boolean flag, int marginTop) {
        // A marginLeft of 0 makes LoadingDialog.setMargin centre the animation horizontally, with
        // only the top margin applied.
        showLoadingDialog(flag ? R.drawable.loading_animation_whole : R.drawable.loading_animation_part,0,marginTop);
    }

    /**
     * Unscaled dialog margins. LoadingDialog.setMargin passes them through Axis before applying
     * them.
     */
    private static final int DEFAULT_MARGIN_LEFT = 910;
    private static final int DEFAULT_MARGIN_TOP = 474;

    @Override
    public void showSpecialLoadingDialog(boolean flag, @DrawableRes int animationResource) {
        // Placement always comes from the two default margins, and only the drawable comes from
        // the caller.
        showSpecialLoadingDialog(DEFAULT_MARGIN_LEFT,DEFAULT_MARGIN_TOP,animationResource);
    }

    /**
     * One inline loading view is shared by all calls and moved between containers. container
     * records the latest target, so cancelLoadingView knows where to remove the view from.
     */
    private CLoadingView loadingView;
    private FrameLayout container;

    private void showLoadingInner(int marginLeft, int marginTop, @DrawableRes int animationResource, FrameLayout container) {
        if (!checkViewer()) {
            return;
        }
        // Recorded before the reuse check, so cancelLoadingView targets the latest container even
        // when an existing view is reused.
        this.container = container;
        if (loadingView == null) {
            // The drawable and margins are fixed only when the view is first built. Later calls
            // reuse them and do not apply their own marginLeft, marginTop or drawable.
            loadingView = new CLoadingView(context());
            loadingView.setAnimationViewDrawable(animationResource);
            ViewGroup.LayoutParams layoutParams = loadingView.getLayoutParams();
            if (layoutParams == null) {
                // A newly built view usually has no params yet, so wrap_content FrameLayout params
                // are created to hold the margins.
                layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            // Margins are only set on FrameLayout params. Any other params type already on the
            // view ends in a RuntimeException before the view is added.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).setMargins(marginLeft, marginTop, 0, 0);
            } else {
                throw new RuntimeException("not support this layoutParams type " + layoutParams);
            }
            loadingView.setVisibility(View.VISIBLE);
            container.addView(loadingView, layoutParams);
        } else {
            // addView without params reuses the view's stored params and margins. A view left in
            // another container is moved here. While the view is running in this container the
            // call does nothing; a stopped one already here is restarted, not added again.
            if (loadingView.getParent() != container && loadingView.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            if (!loadingView.isRunning() || loadingView.getParent() == null){
                loadingView.setVisibility(View.VISIBLE);
                if (loadingView.getParent() == null) container.addView(loadingView);
            }else {
                return;
            }
        }
    }


    /**
     * 显示 Loading 对话框并播放动画
     */
    private void showLoadingDialog(@DrawableRes final int animationResource, final int marginLeft, final int marginTop) {
        if (!checkViewer()) {
            return;
        }
        // An open dialog is cancelled first, so it reappears with the new margins and drawable.
        // Cancelling also dismisses it, which triggers onDismiss and the listener even though a
        // new show follows.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContextRef.get());
        }
        loadingDialog.setOnDismissListener(this);
        // Margin and animation are applied on show because the dialog's image view is only found
        // in onCreate, which runs on the first show. Each call replaces the listener, so only the
        // latest arguments apply.
        loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                loadingDialog.setMargin(marginLeft, marginTop);
                loadingDialog.startAnimation(animationResource);
            }
        });
        loadingDialog.show();
        // Attached after show and replaced on every call. Back dismisses the dialog even though
        // LoadingDialog is not cancelable, and returning false leaves the key to the dialog's own
        // handling.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyCodeUtil.isBack(event.getKeyCode())){
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                return false;
            }
        });

    }


    @Override
    public void cancelLoadingView (){
        // Removes the view only when it still sits in the last recorded container. If it was moved
        // or already removed, nothing happens, and the view object is kept for the next
        // showLoadingInner.
        if (loadingView != null){
            if (container != null){
                if (loadingView.getParent() == container){
                    container.removeView(loadingView);
                }
            }
        }
    }

    @Override
    public void cancelLoadingDialog() {
        super.cancelLoadingDialog();
    }

    /**
     * 关闭 Loading 对话框
     */
    @Override
    public void cancelSpecialLoadingDialog() {
        // After the superclass handling, this delegate's own dialog is closed only if it is
        // showing. Closing it triggers onDismiss and the listener.
        super.cancelSpecialLoadingDialog();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
            loadingDialog.dismiss();
        }
    }


    private OnBaseViewerDelegateListener onBaseViewerDelegateListener;

    public void setOnBaseViewerDelegateListener(OnBaseViewerDelegateListener onBaseViewerDelegateListener) {
        this.onBaseViewerDelegateListener = onBaseViewerDelegateListener;
    }

    /**
     * Notified each time the loading dialog closes: by the back key, by
     * cancelSpecialLoadingDialog, or by a new show replacing an open dialog.
     */
    public interface OnBaseViewerDelegateListener {
        void onLoadingDialogDismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != onBaseViewerDelegateListener) {
            onBaseViewerDelegateListener.onLoadingDialogDismiss();
        }
    }


    /**
     * Returns false both before the dialog is first created and after it has closed.
     */
    public boolean isLoadingDialogShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }


}
