/*
 * A FragmentActivity base that builds one full-screen root layout, routes every setContentView
 * variant through it, and manages a background image view as its first child. Viewer (MVP) calls
 * are forwarded to a BaseViewerDelegate created in onCreate, so none of them may run before
 * onCreate. Each lifecycle callback goes first to an optional per-instance
 * ActivityLifecycleManager and then to one static listener shared by every instance. Key releases
 * stamp a static timestamp that isUserLeft compares against a 10 second idle limit.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.FitWindowsLinearLayout;
import android.transition.Fade;
import android.transition.Slide;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.layout.DBFrameLayout;
import com.ralrerix.ralrerix_base_util.ActivityCollectorUtil;
import com.ralrerix.ralrerix_base_viewer.base.lifecycle.ActivityLifecycleListener;
import com.ralrerix.ralrerix_base_viewer.base.lifecycle.ActivityLifecycleManager;
import com.ralrerix.ralrerix_base_viewer.base.view.CAutoChangedBgImageView;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerDestroyListener;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;
import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;

public class BaseActivity extends FragmentActivity implements BaseViewerDelegate.OnBaseViewerDelegateListener, Viewer {


    /**
     * 操作屏幕时间
     */
    public static long lastOptionTime;

    /**
     * Compares now with the last key-up across all instances, since the field is static; true once
     * more than 10 * 1000 ms have passed. lastOptionTime starts at 0, so this returns true until
     * the first key is released in any subclass.
     */
    public static boolean isUserLeft() {
        return (System.currentTimeMillis() - lastOptionTime) > 10 * 1000;
    }

    /**
     * Single process-wide listener. It is told of create, start, resume, pause, stop and destroy,
     * but not of saved instance state.
     */
    private static ActivityLifecycleListener activityLifecycleListener;

    /**
     * Replaces any earlier listener; passing null stops global notifications.
     */
    public static void setiBaseActivityGlobalLifecycle(ActivityLifecycleListener activityLifecycleListener) {
        BaseActivity.activityLifecycleListener = activityLifecycleListener;
    }

    /**
     * Draws the drawable stretched to the full Axis width and height into an RGB_565 bitmap, which
     * has no alpha channel, so transparent areas come out opaque. Axis must already be
     * initialised, which onCreate does.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap extractThumbnail = Bitmap.createBitmap(Axis.getWidth(), Axis.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(extractThumbnail);
        drawable.setBounds(0, 0, Axis.getWidth(), Axis.getHeight());
        drawable.draw(canvas);
        return extractThumbnail;
    }


    /**
     * 使用Base默认创建的rootView
     */
    private boolean useDefaultRootView;

    /**
     * 是否不启用自动清除无用layout
     */
    private boolean disableClearUnusedLayout;


    /**
     * 设置是否使用Base默认创建的rootView
     *
     * @param useDefaultRootView
     */
    public void setUseDefaultRootView(boolean useDefaultRootView) {
        // onCreate forces this back to true, so a subclass wanting its layout's own root must call
        // this with false after super.onCreate and before setContentView(int).
        this.useDefaultRootView = useDefaultRootView;
    }

    /**
     * When the content view is not a FrameLayout, only the default root is installed and
     * layoutResID is not inflated at all.
     */
    @Override
    public void setContentView(int layoutResID) {
        View baseContainer = findViewById(android.R.id.content);
        if (!(baseContainer instanceof FrameLayout)) {
            super.setContentView(getRootView());
            return;
        }
        ViewGroup container = (ViewGroup) baseContainer;
        // Walks up from the content frame to the first LinearLayout ancestor that is not a
        // FitWindowsLinearLayout, empties it and uses it as the container instead; with none found
        // the content frame stays the container.
        if (!disableClearUnusedLayout) {
            View temp = baseContainer;
            // Stops at the top of the hierarchy, where the parent is no longer a View.
            while (temp != null && temp.getParent() instanceof View) {
                if (temp.getParent() instanceof LinearLayout && !(temp.getParent() instanceof FitWindowsLinearLayout)) {
                    container = (ViewGroup) temp.getParent();
                    container.removeAllViews();
                    break;
                }
                temp = (View) temp.getParent();
            }
        }
        // The layout's own root becomes rootView, so it must be a ViewGroup or the cast throws. It
        // is inflated with the container only for layout params, then attached at MATCH_PARENT,
        // and gets the default background unless transparent.
        if (!useDefaultRootView) {
            rootView = (ViewGroup) LayoutInflater.from(this).inflate(layoutResID, container, false);
            container.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setBackground();
        } else {
            // The local variable is the same object as the field, because getRootView creates and
            // stores it on first use. The layout is inflated into it only when it is a
            // FrameLayout; the root is added to the container either way.
            ViewGroup rootView = getRootView();
            if (rootView instanceof FrameLayout) {
                View.inflate(rootView.getContext(), layoutResID, rootView);
            }
            container.addView(getRootView());
        }
    }

    /**
     * The view is wrapped in the root at MATCH_PARENT only if it has no parent yet; the root, not
     * the view, becomes the window content.
     */
    @Override
    public void setContentView(View view) {
        if (view.getParent() == null) {
            getRootView().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        super.setContentView(getRootView());
    }

    /**
     * The given params are applied to the root passed to super; the wrapped view itself is always
     * given MATCH_PARENT.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (view.getParent() == null) {
            getRootView().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        super.setContentView(getRootView(), params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumed before logging, so menu presses neither reach super nor refresh the idle
        // timestamp on key down.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;//屏蔽菜单键
        }
        Log.d("BaseActivity", "onKeyDown:KeyCode:" + keyCode + "---event--" + event.getAction());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Every key release, whatever the key, counts as user activity for isUserLeft; menu
        // releases too, since only onKeyDown filters the menu key.
        lastOptionTime = System.currentTimeMillis();

        return super.onKeyUp(keyCode, event);
    }

    /**
     * 获取默认的rootView
     *
     * @return layout
     */
    protected ViewGroup getRootView() {
        // Created once and cached; later calls, including those after setContentView(int) stored
        // an inflated layout root, return the same instance.
        if (null != rootView) {
            return rootView;
        }
        rootView = new DBFrameLayout(this);
        //设置blur还是默认背景
        if (backgroundDisable) {
            setBlurBg();
        } else {
            setBackground();
        }

        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return rootView;
    }

    //设置activity背景
    private void setBackground() {
        // Reads rootView, so it must run only after the field is assigned; transparent activities
        // keep no background.
        if (!isTransparent) {
            //设置默认背景
            rootView.setBackgroundResource(R.drawable.default_background);
        }
    }

    /**
     * 获取已创建的rootView
     *
     * @return layout
     */
    @Nullable
    public ViewGroup getCreatedRootView() {
        // Null until getRootView or setContentView has created the root.
        return rootView;
    }

    /**
     * 创建的rootView
     */
    protected ViewGroup rootView;

    /**
     * 是否禁止聚焦焦点
     */
    public boolean drawFocusedDisable;

    /**
     * rootView是否禁用默认背景
     */
    private boolean backgroundDisable;

    /**
     * 是否禁止聚焦焦点
     *
     * @param drawFocusedDisable true 禁止 false 不禁止
     */
    public void setDrawFocusedDisable(boolean drawFocusedDisable) {
        this.drawFocusedDisable = drawFocusedDisable;
    }


    /**
     * Base初始化的layout是否禁用默认背景
     *
     * @param backgroundDisable true 使用blur背景 false 使用默认背景
     */
    public void setBackgroundDisable(boolean backgroundDisable) {
        this.backgroundDisable = backgroundDisable;
    }

    /**
     * 设置blur毛玻璃背景
     */
    protected void setBlurBg() {
        //只能子类继承设置
    }


    @Nullable
    private ActivityLifecycleManager activityLifecycleManager;

    /**
     * 注册activity的生命中期
     *
     * @param activityLifecycle activity的生命中期
     */
    public void register(ActivityLifecycleListener activityLifecycle) {
        // The manager is created on the first registration; until then every dispatch below is
        // skipped. Listeners registered after onCreate miss the created event.
        if (null == activityLifecycleManager) {
            activityLifecycleManager = new ActivityLifecycleManager();
        }
        activityLifecycleManager.register(activityLifecycle);
    }

    /**
     * 注销activity的生命中期
     *
     * @param activityLifecycle activity的生命中期
     */
    public void unregister(ActivityLifecycleListener activityLifecycle) {
        // Does nothing when nothing was ever registered.
        if (null != activityLifecycleManager) {
            activityLifecycleManager.unregister(activityLifecycle);
        }
    }

    /**
     * 是否透明
     */
    private boolean isTransparent;

    /**
     * 设置activity是否设置透明，默认不透明
     *
     * @param transparent true 透明 false 不透明
     */
    public void setTransparent(boolean transparent) {
        // Consulted only when a background is applied, so it must be set before the root view is
        // created or inflated.
        isTransparent = transparent;
    }

    /**
     * 屏蔽自动清除无用的layout布局
     *
     * @param disableClearUnusedLayout
     */
    public void setDisableClearUnusedLayout(boolean disableClearUnusedLayout) {
        // Read only inside setContentView(int), so it must be set before that call.
        this.disableClearUnusedLayout = disableClearUnusedLayout;
    }


    /**
     * 设置屏幕方向
     */
    protected void setScreenOrientation() {
        // Not called in this class; subclasses opt into landscape by calling it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    //---------------------MVP-----------------------------///

    private BaseViewerDelegate viewerDelegate;

    /**
     * This and every Viewer method below forward to the delegate, which exists only after
     * onCreate; earlier calls throw NullPointerException.
     */
    @Override
    public Viewer bind(OnViewerLifecycleListener l) {
        return viewerDelegate.bind(l);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener l) {
        return viewerDelegate.bind(l);
    }

    @Override
    public Context context() {
        return viewerDelegate.context();
    }

    @Override
    public void showToast(String text) {
        viewerDelegate.showToast(text);
    }

    @Override
    public void showToast(int resId) {
        viewerDelegate.showToast(resId);
    }

    @Override
    public void showLoadingDialog(String text) {
        viewerDelegate.showLoadingDialog(text);
    }

    @Override
    public void showLoadingDialog(int resId) {
        viewerDelegate.showLoadingDialog(resId);
    }

    @Override
    public void showSpecialLoadingDialog(int size, int captionId, int layoutId) {
        viewerDelegate.showSpecialLoadingDialog(size,captionId,layoutId);
    }

    @Override
    public void showSpecialLoadingDialog(boolean isCancel,int roundWidth,int layoutId) {
        viewerDelegate.showSpecialLoadingDialog(isCancel,roundWidth,layoutId);
    }

    @Override
    public void showSpecialLoadingDialogCenter(boolean isCancel, int layoutId) {
        viewerDelegate.showSpecialLoadingDialogCenter(isCancel,layoutId);
    }

    @Override
    public void showLoadingInner(boolean isCancel, int captionId, int layoutId, FrameLayout root) {
        viewerDelegate.showLoadingInner(isCancel,captionId,layoutId,root);
    }

    @Override
    public void cancelLoadingView(){
        viewerDelegate.cancelLoadingView();
    }

    @Override
    public void showSpecialLoadingDialog(boolean isCancel,int layoutId) {
        viewerDelegate.showSpecialLoadingDialog(isCancel,layoutId);
    }

    @Override
    public void showSpecialLoadingDialog(boolean isCancel) {
        viewerDelegate.showSpecialLoadingDialog(isCancel);
    }


    @Override
    public void cancelLoadingDialog() {
        viewerDelegate.cancelLoadingDialog();
    }



    @Override
    public void cancelSpecialLoadingDialog() {
        viewerDelegate.cancelSpecialLoadingDialog();
    }

    /**
     * Left empty here; subclasses override it to react to the dismissal.
     */
    @Override
    public void onLoadingDialogDismiss() {
        //empty
    }

    //---------------------MVP-----------------------------///

    protected void setupWindowFadeAnimations() {
        // On API 21+, fades in after a 100 ms delay over 300 ms and reuses that fade when
        // returning via back. The exit and reenter transitions are null, so no transition plays
        // while another activity covers or uncovers this one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade f = new Fade();
            f.setStartDelay(100);
            f.setDuration(300);
            Window window = getWindow();
            window.setEnterTransition(f);

            // when exit with shared
            window.setExitTransition(null);

            // when onBackPressed
            window.setReturnTransition(f);
            window.setReenterTransition(null);
        }
    }

    /**
     * Same arrangement as the fade variant with a 400 ms Slide, which by default enters from the
     * bottom edge.
     */
    protected void setupWindowAnimations() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slideTransition = new Slide();
            slideTransition.setDuration(400);
            Window window = getWindow();
            window.setEnterTransition(slideTransition);

            // when exit with shared
            window.setExitTransition(null);

            // when onBackPressed
            window.setReturnTransition(slideTransition);
            window.setReenterTransition(null);
        }
    }


    /**
     * Only postpones the enter transition; passing false does nothing and does not resume one
     * already postponed, so pair a true call with startViewTransition.
     */
    protected void setViewTransitionEnable(boolean isEnable){
        if (isEnable) {
            ActivityCompat.postponeEnterTransition(this);
        }
    }

    /**
     * Posting to the view's next animation frame starts the postponed transition only once the
     * view is being drawn, so it animates with real bounds.
     */
    protected void startViewTransition(View view){
        view.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                ActivityCompat.startPostponedEnterTransition(BaseActivity.this);
            }
        });
    }

    /**
     * Passed to the background view on every updateBackground call, so set it first.
     */
    private Drawable mDefaultBackground;
    //更新activity背景-----添加一个背景View,在已有Activity中用包裹法加入此view即可
    public void setBackgroundUpdateDefaultBg(Drawable drawable) {
        this.mDefaultBackground = drawable;
    }

    /**
     * Reuses a CAutoChangedBgImageView at index 0 or inserts a new one there so it draws beneath
     * all other children. On an empty root getChildAt(0) returns null, which also leads to
     * insertion. rootView must already exist.
     */
    public void updateBackground(@Nullable String backgroud) {
        View child = rootView.getChildAt(0);
        CAutoChangedBgImageView bgView;
        if(child instanceof CAutoChangedBgImageView){
            bgView = (CAutoChangedBgImageView) child;
        } else {
            bgView = new CAutoChangedBgImageView(this);
            rootView.addView(bgView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        bgView.setDefaultBackground(mDefaultBackground);
        bgView.changeBackground(backgroud);
    }

    //加载上个背景
    public void resetLastBackground() {
        // Unlike updateBackground, this never creates the background view; an empty root or a
        // different first child makes it a no-op.
        if (rootView.getChildCount() <= 0) return;
        View child = rootView.getChildAt(0);
        if (child instanceof CAutoChangedBgImageView) {
            ((CAutoChangedBgImageView) child).resetBackgroud();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window background is cleared so only the root view's own background shows.
        super.onCreate(savedInstanceState);

        //隐藏窗口背景
        getWindow().setBackgroundDrawable(null);
        // Overrides any earlier setUseDefaultRootView call made before this point.
        useDefaultRootView = true;
        // Axis is initialised here, before any drawableToBitmap call that reads its width and
        // height.
        Axis.init(this);
        viewerDelegate = new BaseViewerDelegate(this);
        viewerDelegate.setOnBaseViewerDelegateListener(this);

        // The per-instance manager is notified before the global listener; every later callback
        // keeps that order.
        if (null != activityLifecycleManager) {
            activityLifecycleManager.dispatchOnActivityCreated(this, savedInstanceState);
        }
        if (null != activityLifecycleListener) {
            activityLifecycleListener.onActivityCreated(this, savedInstanceState);
        }

        // Registered with the collector here and removed in onDestroy.
        ActivityCollectorUtil.addActivity(this);

    }


    /**
     * Activity 是否已经被Destroy过了
     */
    protected boolean onDestroy;

    /**
     * Activity 是否已经被Pause过了
     */
    protected boolean onPause;
    private boolean onResume;


    @Override
    protected void onDestroy() {
        // Set before any notification so listeners already see the activity as destroyed; the
        // delegate is torn down before listeners, and super runs last.
        onDestroy = true;
        viewerDelegate.onViewerDestroy();


        if (null != activityLifecycleManager) {
            activityLifecycleManager.dispatchOnActivityDestroyed(this);
        }
        if (null != activityLifecycleListener) {
            activityLifecycleListener.onActivityDestroyed(this);
        }

        ActivityCollectorUtil.removeActivity(this);

        super.onDestroy();
    }




    @Override
    protected void onPause() {
        // super runs first, then the flags flip, so isOnResume is false and isOnPause true while
        // listeners run.
        super.onPause();
        onResume = false;
        onPause = true;
        viewerDelegate.onViewerPause();

        // Image loads for this activity are held while paused and resumed in onResume.
        Glide.with(this).pauseRequests();

        if (null != activityLifecycleManager) {
            activityLifecycleManager.dispatchOnActivityPaused(this);
        }
        if (null != activityLifecycleListener) {
            activityLifecycleListener.onActivityPaused(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors onPause: flags are updated before the delegate and listeners hear of the resume.
        onResume = true;
        onPause = false;
        viewerDelegate.onViewerResume();

        Glide.with(this).resumeRequests();

        if (null != activityLifecycleManager) {
            activityLifecycleManager.dispatchOnActivityResumed(this);
        }
        if (null != activityLifecycleListener) {
            activityLifecycleListener.onActivityResumed(this);
        }
    }


    /**
     * Only the per-instance manager gets the saved state, and without the activity reference; the
     * global listener is not told.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != activityLifecycleManager) {
            activityLifecycleManager.dispatchOnActivitySaveInstanceState(outState);
        }
    }

    @Override
    protected void onStart() {
        // super first, then manager, then global listener.
        super.onStart();
        if (null != activityLifecycleManager) {
            activityLifecycleManager.dispatchOnActivityStarted(this);
        }
        if (null != activityLifecycleListener) {
            activityLifecycleListener.onActivityStarted(this);
        }

    }

    @Override
    protected void onStop() {
        // Same order as onStart.
        super.onStop();
        if (null != activityLifecycleManager) {
            activityLifecycleManager.dispatchOnActivityStopped(this);
        }
        if (null != activityLifecycleListener) {
            activityLifecycleListener.onActivityStopped(this);
        }
    }

    /**
     * False before the first resume and after each pause.
     */
    public boolean isOnResume() {
        return onResume;
    }

    /**
     * False until the first pause and after each resume.
     */
    public boolean isOnPause() {
        return onPause;
    }

    /**
     * 获取layout id，供子类实现
     *
     * @return layout id
     */
    protected int getContentResourceId() {
        // Returns 0 here; subclasses override it to supply their layout id.
        return 0;
    }

}
