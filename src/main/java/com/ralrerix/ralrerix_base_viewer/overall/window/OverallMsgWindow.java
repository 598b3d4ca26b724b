/*
 * Builds a message card with a title, subtitle and icon, wired like the app card but inflated from
 * its own layout and placed at the same design spot as the image card. init finds the views,
 * passes the inner layout to ShapeHelper.clipView, and sets the base window to slide in from the
 * right, stay three seconds and slide out. The chaining setters fill the views before
 * RalrerixWindowManager queues the window.
 */
package com.ralrerix.ralrerix_base_viewer.overall.window;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.ralrerix_base_util.glide.GlideUtils;
import com.ralrerix.ralrerix_base_viewer.helper.ShapeHelper;

public class OverallMsgWindow extends OverallBaseWindow {
    private final int showDuration = 3000;//3秒停留时间
    private ShadowAroundLayout shadowAroundLayout;
    private DBRelativeLayout rootRl;
    private DBTextView titleTv;
    private DBTextView subTitleTv;
    private DBImageView iconIv;

    public OverallMsgWindow(Context context) {
        super(context);
        init();
    }

    public OverallMsgWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverallMsgWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // inflate attaches the layout to this view and returns it, so the root view is the window
        // itself and the shadow card inside it is what moves.
        View view = inflate(getContext(), R.layout.base_viewer_window_overall_msg, this);
        shadowAroundLayout = (ShadowAroundLayout) view.findViewById(R.id.window_overall_msg_root_sal);
        rootRl = (DBRelativeLayout) view.findViewById(R.id.window_overall_msg_root_rl);
        titleTv = (DBTextView) view.findViewById(R.id.window_overall_msg_title_tv);
        subTitleTv = (DBTextView) view.findViewById(R.id.window_overall_msg_subtitle_tv);
        iconIv = (DBImageView) view.findViewById(R.id.window_overall_msg_icon_iv);

        ShapeHelper.clipView(rootRl);

        setRootView(view);
        setAnimationView(shadowAroundLayout);//设置动画组件
        setShowDuration(showDuration);//设置停留时间
        setPosition(1320, 60, 560,160);//设置位置信息，内部做分辨率适配
        setAnimatorType(OverallBaseWindow.OverallWindowAnimatorType.right);//设置动画进入,退出方式，目前支持四种方式左，右，上，下
    }

    public OverallMsgWindow setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public OverallMsgWindow setIcon(String icon) {
        GlideUtils.loadDefaultImageView(icon, iconIv);
        return this;
    }

    /**
     * addDefaultMsgWindow uses this overload for an int icon; unlike the app card, this class has
     * no Drawable overload.
     */
    public OverallMsgWindow setIcon(@DrawableRes int iconRes) {
        GlideUtils.loadDefaultImageViewResource(iconRes, iconIv);
        return this;
    }


    public OverallMsgWindow setSubTitle(String subTitle) {
        subTitleTv.setText(subTitle);
        return this;
    }


}
