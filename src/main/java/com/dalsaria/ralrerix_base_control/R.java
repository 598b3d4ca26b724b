package com.dalsaria.ralrerix_base_control;

public final class R {
    public static final class styleable {
        public static final int CRatingBarView_isIndicator = 0;
        public static final int CRatingBarView_rating = 1;
        public static final int CRatingBarView_star_distance = 2;
        public static final int CRatingBarView_star_grey = 3;
        public static final int CRatingBarView_star_yellow = 4;
        public static final int CRatingBarView_stars = 5;
        public static final int CRatingBarView_step = 6;
        public static final int CircleProgressView_circle_pb_max = 0;
        public static final int CircleProgressView_circle_pb_progress = 1;
        public static final int CircleProgressView_circle_pb_progressColor = 2;
        public static final int CircleProgressView_circle_pb_radius_big = 3;
        public static final int CircleProgressView_circle_pb_radius_small = 4;
        public static final int CircleProgressView_circle_pb_round_radius = 5;
        public static final int[] CRatingBarView = { 2130837689, 2130837806, 2130837831, 2130837832, 2130837833, 2130837834, 2130837837};
        public static final int[] CircleProgressView = { 2130837580, 2130837581, 2130837582, 2130837583, 2130837584, 2130837585};
    }
    
    public static final class string {
        public static final int app_name = 2131427357;
    }
    
    public static final class drawable {
        public static final int circle_focused_bg = 2131099735;
        public static final int circle_unfocused_bg = 2131099736;
        public static final int item_view_icon_star_orange_36 = 2131099850;
        public static final int item_view_icon_star_orange_empty_36 = 2131099851;
    }
    
    public static final class dimen {
        public static final int item_corner_radius = 2131034208;
    }
    
    public static final class attr {
        public static final int circle_pb_max = 2130837580;
        public static final int circle_pb_progress = 2130837581;
        public static final int circle_pb_progressColor = 2130837582;
        public static final int circle_pb_radius_big = 2130837583;
        public static final int circle_pb_radius_small = 2130837584;
        public static final int circle_pb_round_radius = 2130837585;
        public static final int isIndicator = 2130837689;
        public static final int rating = 2130837806;
        public static final int star_distance = 2130837831;
        public static final int star_grey = 2130837832;
        public static final int star_yellow = 2130837833;
        public static final int stars = 2130837834;
        public static final int step = 2130837837;
    }
}
