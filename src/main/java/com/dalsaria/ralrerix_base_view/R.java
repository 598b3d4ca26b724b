package com.dalsaria.ralrerix_base_view;

public final class R {
    public static final class styleable {
        public static final int BBlurHorizontalRecyclerView_xhblur_gradient_color = 0;
        public static final int BBlurHorizontalRecyclerView_xhblur_gradient_width = 1;
        public static final int BBlurVerticalRecyclerView_xblur_bottom_is_gradient = 0;
        public static final int BBlurVerticalRecyclerView_xblur_gradient_end_color = 1;
        public static final int BBlurVerticalRecyclerView_xblur_gradient_height = 2;
        public static final int BBlurVerticalRecyclerView_xblur_top_is_gradient = 3;
        public static final int[] BBlurHorizontalRecyclerView = { 2130837906, 2130837907};
        public static final int[] BBlurVerticalRecyclerView = { 2130837902, 2130837903, 2130837904, 2130837905};
    }
    
    public static final class string {
        public static final int app_name = 2131427357;
    }
    
    public static final class color {
        public static final int color_E6EEFF = 2130968700;
    }
    
    public static final class attr {
        public static final int xblur_bottom_is_gradient = 2130837902;
        public static final int xblur_gradient_end_color = 2130837903;
        public static final int xblur_gradient_height = 2130837904;
        public static final int xblur_top_is_gradient = 2130837905;
        public static final int xhblur_gradient_color = 2130837906;
        public static final int xhblur_gradient_width = 2130837907;
    }
}
