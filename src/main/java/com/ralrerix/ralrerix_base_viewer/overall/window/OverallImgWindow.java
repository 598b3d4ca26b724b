/*
 * Shows a single image card. init inflates the image layout into this view and sets up the base
 * window to slide the shadow card in from the right, hold it five seconds and slide it out. setImg
 * loads the picture into the icon view through GlideUtils, and
 * RalrerixWindowManager.addDefaultImgWindow builds the window and queues it.
 */
package com.ralrerix.ralrerix_base_viewer.overall.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.ralrerix.ralrerix_base_util.glide.GlideUtils;
import com.ralrerix.ralrerix_base_viewer.helper.ShapeHelper;

public class OverallImgWindow extends OverallBaseWindow {
    private final int showDuration = 5000;//5秒停留时间
    private ShadowAroundLayout shadowAroundLayout;
    private DBRelativeLayout rootRl;
    private DBImageView iconIv;

    public OverallImgWindow(Context context) {
        super(context);
        init();
    }

    public OverallImgWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverallImgWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.base_viewer_window_overall_img, this);
        shadowAroundLayout = (ShadowAroundLayout) view.findViewById(R.id.window_overall_img_root_sal);
        iconIv = (DBImageView) view.findViewById(R.id.window_overall_img_icon_iv);
        rootRl = (DBRelativeLayout) view.findViewById(R.id.window_overall_img_root_rl);

        ShapeHelper.clipView(rootRl);

        setRootView(view);
        setAnimationView(shadowAroundLayout);//设置动画组件
        setShowDuration(showDuration);//设置停留时间
        // These are design values that setPosition scales: x 1320, y 60, size 560 by 160. The
        // right exit distance is the screen width minus the scaled 1320.
        setPosition(1320, 60, 560,160);//设置位置信息，内部做分辨率适配
        setAnimatorType(OverallBaseWindow.OverallWindowAnimatorType.right);//设置动画进入,退出方式，目前支持四种方式左，右，上，下
    }

    public OverallImgWindow setImg(String img) {
        GlideUtils.loadDefaultImageView(img, iconIv);
        return this;
    }


}
