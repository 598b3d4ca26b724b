/*
 * Groups shared constants in nested classes: placeholder empty values, a bundle key and a
 * heart-rate key.
 */
package com.dalsaria.ralrerix.constant;

public class ConstantRoot {

    public static class Uni {
        /**
         * These are not final, and two have no initializer, so EMPTY_STRING and EMPTY_BOOLEAN
         * start as null and EMPTY_INT as -1, and any code can reassign all three.
         */
        public static String EMPTY_STRING;
        public static int EMPTY_INT = -1;
        public static Boolean EMPTY_BOOLEAN;
    }

    public static class BUNDLE{

        public static class VALUE{

        }

        public static class  KEY{

            public static final String PACKAGE_NAME = "package_name";
        }
    }

    public static class ROCKY {
        public static class LAN{

            public static final String HEART_RATE = "heart_rate";
        }
    }

}
