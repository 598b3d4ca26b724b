/*
 * Shows a dialog placed next to an anchor view. show(View) draws a bitmap snapshot of the anchor
 * at the anchor's screen position and stores the anchor's scaled size and position. It then picks
 * a side for the content by testing screen overflow and positions the content and a pointer view
 * around the anchor. onCreate fills the root in order: snapshot frame, pointer container, then the
 * inflated content, and the whole root fades through the parent's animation view. Subclasses
 * supply the layouts, an optional content size and a hook run once the content exists.
 */
package com.ralrerix.ralrerix_base_viewer.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.palaemon.layout.DBFrameLayout;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.ralrerix.ralrerix_base_util.BitmapUtil;

/**
 * desc   : 跟随某个view位置显示的dialog
 */

public abstract class BaseAutoLocationOptionDialog extends BaseAlphaDialog {
    /**
     * RIGHT_CENTER is never chosen by the automatic placement; only a direct call to
     * updateOptionItemViewsLoc uses it.
     */
    public enum EmAutoLocationOptionDialogShowType {
        SHOW_TYPE_LEFT, // 左
        SHOW_TYPE_RIGHT, // 右
        SHOW_TYPE_BOTTOM, // 下
        SHOW_TYPE_UP, // 上
        SHOW_TYPE_RIGHT_CENTER, // 右中心
    }
    /**
     * Side of the last placement, read back through getEmShowType; null until the first placement.
     */
    private EmAutoLocationOptionDialogShowType emShowType; //显示位置策略类型
    /**
     * Scaled by scaleX, this is the pointer's horizontal offset from the anchor's left edge when
     * the content is below or above.
     */
    public static final int POINT_START = 36; // 三角距离起点
    /**
     * Scaled by scaleY, this is the gap between the anchor and the pointer.
     */
    public static final int POINT_SPACE = 10; // 三角距离 三角形与框之间的距离
    /**
     * Anchor geometry saved by storeAnchorsViewInfo; all zero until the first anchored show.
     */
    private int[] anchorsLocation = new int[2];
    private int anchorsViewWidth, anchorsViewHeight;
    /**
     * Screen-edge margins, scaled through GonScreenAdapter when the dialog is constructed, that
     * the overflow tests subtract from the screen size.
     */
    private final int CONTENT_MARGIN_LEFT = GonScreenAdapter.getInstance().scaleX(50);
    private final int CONTENT_MARGIN_BOTTOM = GonScreenAdapter.getInstance().scaleX(50);
    public BaseAutoLocationOptionDialog(Context context) {
        super(context);
    }

    /**
     * The inflated layout. This field is separate from the parent's private animation view, which
     * is set to rootView.
     */
    protected View contentView;
    protected View pointView;// 三角形
    /**
     * Full-size container whose margins, not the pointer's own, position the pointer on screen.
     */
    private DBFrameLayout pointViewFl;// 装三角形的容器

    protected DBFrameLayout imageViewFl; // 锚点 view 截图显示框
    protected ImageView imageViewIcon; // 锚点 view 截图显示
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which calls setBlurBg unless this flag is set.
        setBlurBgDisable(true); // 防止 setContentView 添加模糊背景

        // 创建截图区域
        imageViewFl = new DBFrameLayout(getContext());
        imageViewFl.setClipChildren(false);
        imageViewIcon = new ImageView(getContext());
        imageViewFl.addView(imageViewIcon, new ViewGroup.LayoutParams(-1, -1));
        // Added before the pointer container and the content, so both draw over the snapshot,
        // while the background view stays underneath at index 0.
        rootView.addView(imageViewFl, new ViewGroup.LayoutParams(-2, -2));

        //三角框
        pointViewFl = new DBFrameLayout(getContext());
        pointViewFl.setClipChildren(false);
        rootView.addView(pointViewFl, new ViewGroup.LayoutParams(-1, -1));

        // 创建主要内容
        contentView = LayoutInflater.from(getContext()).inflate(onCreateLayoutResource(), rootView, false);
        // After this the whole root, snapshot and pointer included, is handed to the parent as the
        // fading view.
        setContentView(contentView);
        // (背景, 动画区域)
        setAnimationView(rootView);
        onContentViewCreated(contentView);
    }

    /**
     * Layout inflated once in onCreate as the content.
     */
    protected abstract int onCreateLayoutResource();

    /**
     * Called at the end of onCreate with the inflated content already in the root.
     */
    protected abstract void onContentViewCreated(View contentView);

    /**
     * Pointer layout, read only when the pointer is first created; 0 gives an empty plain View.
     */
    protected abstract int onCreatePointLayoutResource();

    /**
     * Content width at [0] and height at [1], used both for choosing the side and for placing.
     * Null falls back to the content's layout-param size.
     */
    protected abstract int[] getContentSize();

    public EmAutoLocationOptionDialogShowType getEmShowType() {
        return emShowType;
    }

    /**
     * Without an anchor only the fade runs, and snapshot and placement keep whatever the last
     * anchored show set.
     */
    @Override
    public void show() {
        super.show();
    }

    public void show(@NonNull View anchorsView) {
        // Dialog.show runs onCreate on the first show, so the snapshot frame and the content exist
        // from here on.
        super.show();

        // 创建截图
        int[] location = new int[2];
        anchorsView.getLocationOnScreen(location);
        DBFrameLayout.MarginLayoutParams layoutParams = (DBFrameLayout.MarginLayoutParams) imageViewFl.getLayoutParams();

        // 设置截图位置区域
        float scaleX = anchorsView.getScaleX();
        float scaleY = anchorsView.getScaleY();
        // A zero scale would collapse the snapshot frame, so it is treated as 1. For example, a
        // 200 by 100 view scaled by 1.1 gives a 220 by 110 frame.
        if(0 == scaleX) scaleX = 1;
        if(0 == scaleY) scaleY = 1;
        layoutParams.width = (int) (anchorsView.getMeasuredWidth() * scaleX);
        layoutParams.height = (int) (anchorsView.getMeasuredHeight() * scaleY);
        // Screen coordinates are used directly as margins inside the full-window root.
        layoutParams.leftMargin = location[0];
        layoutParams.topMargin = location[1];
        imageViewFl.setLayoutParams(layoutParams);
        // 设置截图
        imageViewIcon.setImageDrawable(BitmapUtil.createViewDrawable(anchorsView));

        // 存一下
        storeAnchorsViewInfo(layoutParams.width, layoutParams.height, location[0], location[1]);

        // Placement reads the scaled size just stored, so it runs after storeAnchorsViewInfo.
        antoAdapterOptionItemViewsLoc();
    }

    private void storeAnchorsViewInfo(int width, int height, int x, int y) {
        this.anchorsViewWidth = width;
        this.anchorsViewHeight = height;
        this.anchorsLocation[0] = x;
        this.anchorsLocation[1] = y;
    }

    /**
     * 根据锚点 view 位置与内容尺寸, 自动选择显示位置策略
     */
    private void antoAdapterOptionItemViewsLoc() {
        // Without layout params the content size is unknown, so nothing is placed.
        if (contentView.getLayoutParams() == null) {
            return;
        }
        DBRelativeLayout.MarginLayoutParams contentViewParams = (DBRelativeLayout.MarginLayoutParams) contentView.getLayoutParams();
        int[] contentSize = getContentSize();
        int width = contentSize == null ? contentViewParams.width : contentSize[0];
        int height = contentSize == null ? contentViewParams.height : contentSize[1];
        // Take margins scaling to 50, a 1920 by 1080 screen, a 400 by 300 content and a 200 by 100
        // anchor at (1600, 700). Down gives 300+100+700=1100 > 1030, right gives 400+200+1600=2200
        // > 1870, and left gives 1600-400=1200, which is not below 0. The last branch therefore
        // picks LEFT.
        boolean verticalOverflowDown = height + anchorsViewHeight + anchorsLocation[1] >
                GonScreenAdapter.getInstance().getScreenHeight() - CONTENT_MARGIN_BOTTOM;
        boolean verticalOverflowRight = width + anchorsViewWidth + anchorsLocation[0] >
                GonScreenAdapter.getInstance().getScreenWidth() - CONTENT_MARGIN_LEFT;
        boolean verticalOverflowLeft = anchorsLocation[0] - width < 0;
        // UP is chosen only when all three sides overflow; otherwise below wins over right, and
        // right wins over left.
        if (verticalOverflowDown && verticalOverflowRight && verticalOverflowLeft) {
            //item 超出右侧 超出底部 超出左侧 就向上显示
            updateOptionItemViewsLoc(BaseAutoLocationOptionDialog.EmAutoLocationOptionDialogShowType.SHOW_TYPE_UP);
        } else if (!verticalOverflowDown) {
            //item 未超出底部 底部显示
            updateOptionItemViewsLoc(BaseAutoLocationOptionDialog.EmAutoLocationOptionDialogShowType.SHOW_TYPE_BOTTOM);
        } else if (!verticalOverflowRight) {
            //item 超出底部 且未超出右侧 右边显示
            updateOptionItemViewsLoc(BaseAutoLocationOptionDialog.EmAutoLocationOptionDialogShowType.SHOW_TYPE_RIGHT);
        } else {
            //item 超出底部 超出右侧 未超出左侧 左边显示
            updateOptionItemViewsLoc(BaseAutoLocationOptionDialog.EmAutoLocationOptionDialogShowType.SHOW_TYPE_LEFT);
        }
    }

    /**
     * 显示时  根据item位置 更新内容与三角形位置
     *
     * @param showType 显示位置策略
     */
    public void updateOptionItemViewsLoc(EmAutoLocationOptionDialogShowType showType) {
        if (showType == null) {
            showType = EmAutoLocationOptionDialogShowType.SHOW_TYPE_BOTTOM;
        }
        this.emShowType = showType;
        int anchorLeft = anchorsLocation[0];
        int anchorTop = anchorsLocation[1];
        //添加三角形
        pointViewFl.removeAllViews();

        // The pointer is created on the first placement and reused by later ones.
        if(null == pointView) {
            if (onCreatePointLayoutResource() == 0) {
                pointView = new View(context());
            } else {
                pointView = LayoutInflater.from(getContext()).inflate(onCreatePointLayoutResource(), pointViewFl, false);
            }
        }

        // The container was emptied just before, so re-adding the same pointer never stacks
        // pointers.
        pointViewFl.addView(pointView);

        DBRelativeLayout.MarginLayoutParams pointLp = (DBRelativeLayout.MarginLayoutParams) pointView.getLayoutParams();
        DBRelativeLayout.MarginLayoutParams pointFlLp = (DBRelativeLayout.MarginLayoutParams) pointViewFl.getLayoutParams();

        // Pointer size and own margins come from its layout params, and those margins act as extra
        // offsets in the cases below.
        int pointViewWidth = pointLp.width;
        int pointViewHeight = pointLp.height;

        int pointLeft = pointLp.leftMargin;
        int pointTop = pointLp.topMargin;

        // These two values become the content's margins, not the pointer container's.
        int pointFlLeft = 0;
        int pointFlTop = 0;

        DBFrameLayout.MarginLayoutParams currentPage = (DBFrameLayout.MarginLayoutParams) contentView.getLayoutParams();
        int[] contentSize = getContentSize();
        int width = contentSize == null ? currentPage.width : contentSize[0];
        int height = contentSize == null ? currentPage.height : contentSize[1];
        switch (showType) {
            case SHOW_TYPE_BOTTOM:
                //       |  |--------------焦点item顶部Y
                //       _
                //       -------------------三角形中心向下偏移量  +
                //      |   |  -------------焦点框Y
                //      |   |
                pointLeft = anchorLeft + GonScreenAdapter.getInstance().scaleX(POINT_START);
                // Take an anchor at (100, 200) sized 300 by 80, a 20 by 12 pointer without margins
                // and unit scaling. The pointer lands at (136, 290) and the content top at
                // 12+290-2 = 300, overlapping the pointer by 2 px.
                pointTop += anchorTop + anchorsViewHeight + GonScreenAdapter.getInstance().scaleY(POINT_SPACE);
                pointFlTop = pointViewHeight + pointTop - 2;
                pointFlLeft = anchorLeft + 0;
                pointView.setRotation(0);
                break;
            case SHOW_TYPE_LEFT:
                //    焦点框 -b-a 三角形x   三角形中心向下偏移量 -  焦点框Y   -h
                pointTop = GonScreenAdapter.getInstance().scaleY(POINT_SPACE) + anchorTop;
                pointLeft = anchorLeft - pointViewWidth - pointLeft;
                // The content's right edge ends one pointer width left of the anchor.
                pointFlLeft = anchorLeft - width - pointViewWidth;
                pointFlTop = anchorTop;
                pointView.setRotation(90);
                break;
            case SHOW_TYPE_RIGHT:
                //|  |a焦点框 b三角形x     三角形中心向下偏移量     焦点框Y  w-高h
                //                                                       |  |
                pointTop = GonScreenAdapter.getInstance().scaleY(POINT_SPACE) + anchorTop;
                pointLeft +=anchorLeft + anchorsViewWidth;
                // The content starts at the pointer's right edge, pulled back by the scaled gap.
                pointFlLeft = pointLeft + pointViewWidth - GonScreenAdapter.getInstance().scaleY
                        (POINT_SPACE);
                pointFlTop = anchorTop;
                pointView.setRotation(-90);
                break;
            case SHOW_TYPE_UP:
                // 三高            三顶部框 -        焦点框Y指针
                //                   _
                //       -----------+-------- 焦点item顶部Y
                // --------------------三角形中心向下偏移量  -
                //      |  |
                //      |  |------------------ 焦点框Y
                pointLeft = anchorLeft + GonScreenAdapter.getInstance().scaleX(POINT_START);
                // Mirror of the bottom case: the pointer sits one pointer height plus its own top
                // margin above the anchor, and the content's bottom lies 2 px below the pointer
                // top.
                pointTop = (anchorTop - (pointViewHeight) - pointTop);
                pointFlTop = pointTop - height+2;
                pointFlLeft = anchorLeft + 0;
                pointView.setRotation(180);
                break;
            case SHOW_TYPE_RIGHT_CENTER:
                //焦点item顶部Y                   焦点item高度h
                //---------------·--------------------------
                //-------------︵--------------------     |
                //             |     |         框Y  |     |
                //             |  |                       | 焦点item的高h
                //             |  |a 三角框 b三角形x     | 焦点
                //                                       三角之下剩余高度/2
                //       -------------------------   焦点item底部Y坐标
                pointTop = GonScreenAdapter.getInstance().scaleY(POINT_SPACE);
                pointLeft += anchorLeft + anchorsViewWidth;
                // The pointer width serves as its vertical extent because the pointer is drawn
                // turned a quarter turn.
                pointTop = pointTop + anchorTop + (anchorsViewHeight - pointViewWidth) / 2;
                pointFlLeft = pointLeft + pointViewWidth - GonScreenAdapter.getInstance().scaleY
                        (POINT_SPACE);
                // The content is centred vertically on the anchor: an anchor top of 200, anchor
                // height of 80 and content height of 300 give 200 + (80-300)/2 = 90.
                pointFlTop = (anchorsViewHeight - height) / 2 + anchorTop;
                pointView.setRotation(-90);
                break;
            default:
                break;
        }
        currentPage.leftMargin = pointFlLeft;
        currentPage.topMargin = pointFlTop;
        contentView.setLayoutParams(currentPage);

        pointFlLp.leftMargin = pointLeft;
        pointFlLp.topMargin = pointTop;
        pointViewFl.setLayoutParams(pointFlLp);
    }
}
