/*
 * Builds an app notification card with a title, subtitle and icon on top of OverallBaseWindow.
 * init inflates the layout into this view and sets up the base class so the shadow card slides in
 * from the right, stays three seconds and slides back out. The setters fill the views and return
 * this, so calls can be chained before RalrerixWindowManager queues the window and calls show().
 */
package com.ralrerix.ralrerix_base_viewer.overall.window;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.ralrerix_base_util.glide.GlideUtils;
import com.ralrerix.ralrerix_base_viewer.helper.ShapeHelper;

public class OverallAppWindow extends OverallBaseWindow {
    private final int showDuration = 3000;//3秒停留时间
    private ShadowAroundLayout shadowAroundLayout;
    private DBRelativeLayout rootRl;
    private DBTextView titleTv;
    private DBTextView subTitleTv;
    private DBImageView iconIv;

    public OverallAppWindow(Context context) {
        super(context);
        init();
    }

    public OverallAppWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverallAppWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout to this view, and inflate then returns
        // this, so the root view handed to setRootView is the window itself.
        View view = inflate(getContext(), R.layout.base_viewer_window_overall_app, this);
        shadowAroundLayout = (ShadowAroundLayout) view.findViewById(R.id.window_overall_app_root_sal);
        rootRl = (DBRelativeLayout) view.findViewById(R.id.window_overall_app_root_rl);
        titleTv = (DBTextView) view.findViewById(R.id.window_overall_app_title_tv);
        subTitleTv = (DBTextView) view.findViewById(R.id.window_overall_app_subtitle_tv);
        iconIv = (DBImageView) view.findViewById(R.id.window_overall_app_icon_iv);

        ShapeHelper.clipView(rootRl);

        // The animation view is set before the root view so that setRootView's check that the two
        // differ compares against it. Only the shadow card is translated; the full-screen root
        // stays in place.
        setAnimationView(shadowAroundLayout);//设置动画组件
        setRootView(view);//设置整个窗口view，并与动画分离
        setShowDuration(showDuration);//设置停留时间
        setPosition(1492, 870, 388, 148);//设置位置信息，内部做分辨率适配
        setAnimatorType(OverallBaseWindow.OverallWindowAnimatorType.right);//设置动画进入,退出方式，目前支持四种方式左，右，上，下


    }

    public OverallAppWindow setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public OverallAppWindow setIcon(String icon) {
        GlideUtils.loadDefaultImageView(icon, iconIv);
        return this;
    }

    public OverallAppWindow setIcon(int iconRes) {
        GlideUtils.loadDefaultImageViewResource(iconRes, iconIv);
        return this;
    }

    public OverallAppWindow setIcon(@NonNull Drawable drawable) {
        GlideUtils.loadDrawable(drawable, iconIv);
        return this;
    }

    public OverallAppWindow setSubTitle(String subTitle) {
        subTitleTv.setText(subTitle);
        return this;
    }


}
