/*
 * A popup that shows a vertical list of icon-and-name options and sizes itself from the item
 * count. The constructors store the items, width and click listener. onCreate finds the recycler
 * view and then runs initData, which wires a single-type MultiSeizeAdapter to
 * OptionViewHolderOwner, sets the list's pixel size and changes the pointer arrow when the
 * selected row changes. show does nothing when there are no items. getContentSize returns the same
 * size that initData gives the list, and dismissContentView shrinks the content toward its top
 * edge.
 */
package com.ralrerix.ralrerix_base_viewer.base.option;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.gonzalez.GonScreenAdapter;
import com.dalsaria.ralrerix_base_viewer.R;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.ralrerix_base_viewer.base.BaseAutoLocationOptionDialog;
import com.ralrerix.ralrerix_base_viewer.base.animator.AnimationUtil;
import com.ralrerix.ralrerix_base_viewer.base.option.adapter.OptionViewHolderOwner;
import com.ralrerix.ralrerix_base_viewer.helper.ShapeHelper;
import com.wangjie.seizerecyclerview.attacher.MultiSeizeAdapter;
import com.wangjie.seizerecyclerview.lazy.BaseLazyRecyclerAdapter;

import java.util.List;

/**
 * 列表弹窗
 */
public class AutoLocationListOptionDialog extends BaseAutoLocationOptionDialog {
    private DBVerticalRecyclerView recyclerView;
    /**
     * Width in design units before screen scaling. The short constructors use 420, and the long
     * one replaces it.
     */
    private int itemMenuWidth = 420;
    /**
     * Height of one row in design units. The list height is this value times the item count.
     */
    private int itemMenuHeight = 80;


    /**
     * The caller's list is stored as given, so getContentSize works from its current size, while
     * the adapter gets it only once in initData.
     */
    protected final List<OptionItem> data;
    private MultiSeizeAdapter<OptionItem> seizeAdapter;
    private OnAutoLocationListOptionDialogListener listOptionDialogListener;

    public AutoLocationListOptionDialog(Context context, List<OptionItem> items, int itemMenuWidth, OnAutoLocationListOptionDialogListener listOptionDialogListener) {
        super(context);
        this.data = items;
        this.itemMenuWidth = itemMenuWidth;
        this.listOptionDialogListener = listOptionDialogListener;
    }

    public AutoLocationListOptionDialog(Context context, List<OptionItem> items, OnAutoLocationListOptionDialogListener listOptionDialogListener) {
        this(context, items, 420, listOptionDialogListener);
    }
    public AutoLocationListOptionDialog(Context context, List<OptionItem> items) {
        this(context, items, 420, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView is read after super.onCreate, and recyclerView must be set before initData,
        // which uses it right away.
        recyclerView = contentView.findViewById(R.id.dialog_auto_location_list_option_rv);
        initData();
    }


    /**
     * 决定布局
     */
    @Override
    protected int onCreateLayoutResource() {
        return R.layout.base_viewer_dialog_auto_location_list_option;
    }

    @Override
    protected void onContentViewCreated(View contentView) {

    }


    /**
     * 数据及控件显示控制
     */
    private void initData() {

        seizeAdapter = new MultiSeizeAdapter<>();
        // 所有项使用同一种类型
        seizeAdapter.setGetItemType(item -> 0);
        // The owner gets the listener that is current at this point, so a listener passed later
        // through setListOptionDialogListener does not reach rows built from this owner.
        seizeAdapter.addSupportViewHolder(0,
                new OptionViewHolderOwner(getContext(), seizeAdapter, listOptionDialogListener));
        seizeAdapter.setList(data);
        recyclerView.setAdapter(BaseLazyRecyclerAdapter.single(seizeAdapter));
        //TODO 重新衡量布局中数值与控件的关系
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.width = GonScreenAdapter.getInstance().scaleX(itemMenuWidth);
        // Each row is 80 units, so three items give 240 units before scaling, and a null or empty
        // list gives a height of 0.
        layoutParams.height = GonScreenAdapter.getInstance().scaleY(!isEmptyCollection(data) ? (itemMenuHeight * data.size()) : 0);
        recyclerView.setLayoutParams(layoutParams);
        // 列表选中监听
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {

                // Only position 0 gets the highlighted arrow, and every other position gets the
                // white one.
                if (position == 0) {
                    updatePointView(true);
                } else {
                    updatePointView(false);
                }
            }
        });

        // 圆角裁剪
        ShapeHelper.clipView(recyclerView);

    }

    /**
     * 展示在焦点view
     * @param view
     */
    @Override
    public void show(@NonNull View view) {
        //防止数据为空还显示的空dialog
        if (isEmptyCollection(data)) {
            return;
        }
        // This is only reached when data has at least one item.
        super.show(view);

    }

    @Override
    protected int onCreatePointLayoutResource() {
        return R.layout.base_viewer_dialog_auto_location_pointer;
    }


    /**
     * 第一项选中时指示箭头使用高亮色
     */
    private void updatePointView(boolean isFirstItem) {
        // The highlight is skipped when the pointer layout's view is not an ImageView.
        if (pointView instanceof ImageView) {
            if (isFirstItem) {
                // The colour for the first item depends on which side the dialog shows on: green
                // for SHOW_TYPE_LEFT and blue for any other side.
                if (getEmShowType() == EmAutoLocationOptionDialogShowType.SHOW_TYPE_LEFT) {
                    ((ImageView) pointView).setImageResource(R.mipmap.icon_option_triangle_green);
                } else {
                    //TODO 需优化
                    ((ImageView) pointView).setImageResource(R.mipmap.icon_option_triangle_blue);
                }
            } else {
                ((ImageView) pointView).setImageResource(R.mipmap.icon_option_triangle_white);
            }
        }

    }


    /**
     * The width and height are worked out with the same expressions as the layout params in
     * initData, so the two stay in step as long as both are changed together.
     */
    @Override
    protected int[] getContentSize() {
        // The pixel sizes of the layout params. For example, three items at the default width
        // give {420, 240} on a 1920x1080 screen and {210, 120} on a 960x540 one.
        return new int[]{GonScreenAdapter.getInstance().scaleX(itemMenuWidth),
                GonScreenAdapter.getInstance().scaleY(!isEmptyCollection(data) ? (itemMenuHeight * data.size()) : 0)};
    }


    /**
     * 缩放隐藏内容
     */
    public void dismissContentView() {
        if (contentView != null) {
            // Blocking descendant focus stops the rows from taking focus or key events while the
            // content shrinks.
            if (contentView instanceof ViewGroup) {
                ((ViewGroup) contentView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
            // 缩放隐藏
            contentView.setPivotX(Axis.scaleX(54));
            contentView.setPivotY(0);//必须位于顶部
            // The scale goes from full size to zero.
            AnimationUtil.scale(contentView, 1.0F, 0.0F);
        }

    }

    public void setListOptionDialogListener(OnAutoLocationListOptionDialogListener listOptionDialogListener) {
        this.listOptionDialogListener = listOptionDialogListener;
    }

    /**
     * A null list counts as empty, so callers can pass data without checking it first.
     */
    private boolean isEmptyCollection(List list) {
        return list == null || list.size() <= 0;
    }

    /// ***************** bean

    /**
     * 选项数据
     */
    public static class OptionItem {
        /**
         * OptionViewHolder shows the focused icon while a row has focus and the unfocused icon at
         * every other time, including when the row is first bound.
         */
        @DrawableRes
        private int iconResourceFocused;
        @DrawableRes
        private int iconResourceUnFocused;
        private int optionType;

        public int getOptionType() {
            return optionType;
        }

        public void setOptionType(int optionType) {
            this.optionType = optionType;
        }

        private String name;

        /**
         * optionType is not set here and stays 0 until setOptionType is called.
         */
        public OptionItem(@DrawableRes int iconResourceFocused, @DrawableRes int iconResourceUnFocused, String name) {
            this.iconResourceFocused = iconResourceFocused;
            this.iconResourceUnFocused = iconResourceUnFocused;
            this.name = name;
        }

        @DrawableRes
        public int getIconResourceFocused() {
            return iconResourceFocused;
        }

        public void setIconResourceFocused(@DrawableRes int iconResourceFocused) {
            this.iconResourceFocused = iconResourceFocused;
        }

        @DrawableRes
        public int getIconResourceUnFocused() {
            return iconResourceUnFocused;
        }

        public void setIconResourceUnFocused(@DrawableRes int iconResourceUnFocused) {
            this.iconResourceUnFocused = iconResourceUnFocused;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "OptionItem{" +
                    "iconResourceFocused=" + iconResourceFocused +
                    ", iconResourceUnFocused=" + iconResourceUnFocused +
                    ", name='" + name + '\'' +
                    '}';
        }
    }


    /**
     * position is the item's index in the dialog's data list, because OptionViewHolder passes the
     * sub-source position.
     */
    public interface OnAutoLocationListOptionDialogListener {
        void onItemClick(int position);
    }
}
