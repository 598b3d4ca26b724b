package com.ralrerix.ralrerix_base_support.usage.compat;

/**
 * java.util.Objects for Android versions below 19.
 */
public final class ObjectsCompat {
    private ObjectsCompat() {
    }

    public static <T> T requireNonNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }
}
