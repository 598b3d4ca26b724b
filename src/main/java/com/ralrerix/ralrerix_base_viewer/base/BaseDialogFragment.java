/*
 * DialogFragment counterpart of the base dialog. The subclass view from onCreateView1 is wrapped
 * in a root layout created in onCreate, and onStart pins the window to the end side with a
 * transparent background. The delegate is built in the constructor and gains its context in
 * onAttach. It resumes after each show call, pauses on every dismiss and is destroyed with the
 * fragment, and all Viewer calls are forwarded to it.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

public abstract class BaseDialogFragment extends DialogFragment implements
        Viewer{
    
    private BaseViewerDelegate mViewerDelegate;
    /**
     * Taken from getActivity in onCreate; null before then.
     */
    protected Activity activity;
    /**
     * Result of onCreateView1, replaced each time the view is created.
     */
    protected View contentView;
    private boolean drawFocusedDisable; // 禁用 drawFocused

    public DBRelativeLayout rootView;

    private boolean blurBgDisable;
    public BaseDialogFragment() {
        super();
        initialize();
    }
    
    private void initialize() {
        mViewerDelegate = new BaseViewerDelegate(getContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The delegate built in the constructor had no context yet: it gets it here and keeps
        // the listeners bound before the fragment was shown.
        mViewerDelegate.attachContext(context);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The style takes effect only when set before the dialog is built, which is why it is set
        // in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.ViewerAppThemeTransparent);

        activity = getActivity();

        // The root is made once per fragment instance and reused by onCreateView.
        rootView = new DBRelativeLayout(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart has shown the dialog, so its window exists from here.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if(null == window) return;
        window.setGravity(Gravity.END); // Android自动做了符合layoutDirection的处理
        // A transparent window background leaves only the root's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = onCreateView1(inflater);
        // The returned root, not the subclass view, becomes the dialog's content.
        rootView.addView(contentView);
        return rootView;
    }
    /**
     * Subclasses build their content here, and onCreateView supplies the root around it.
     */
    public abstract View onCreateView1(@NonNull LayoutInflater inflater);

    protected void setBlurBg() { }

    public void setBlurBgDisable(boolean blurBgDisable) { this.blurBgDisable = blurBgDisable; }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // commit() only schedules the transaction, so the delegate resumes before the dialog is on
        // screen, whereas showNow commits at once.
        mViewerDelegate.onViewerResume();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // The returned value is the commit id from super.show.
        int show = super.show(transaction, tag);
        mViewerDelegate.onViewerResume();
        return show;
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        mViewerDelegate.onViewerResume();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The delegate pauses on every dismiss path, including back key and outside touch.
        mViewerDelegate.onViewerPause();
    }

    @Override
    public void onDestroy() {
        // The fragment is destroyed first, then the delegate.
        super.onDestroy();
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
