package com.dalsaria.ralrerix_base_util;

public final class R {
    public static final class string {
        public static final int app_name = 2131427357;
    }
}
