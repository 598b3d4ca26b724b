/*
 * Null-tolerant equality, hashing and null checks in the manner of java.util.Objects. deepEquals
 * settles the identical and null cases itself and passes every other pair to
 * ArraysCompat.deepEquals0.
 */
package com.ralrerix.ralrerix_base_support.usage.compat;

/**
 * <code>Objects</code> 兼容
 */
public final class ObjectsCompat {

    private ObjectsCompat() {
    }

    public static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    public static boolean deepEquals(Object a, Object b) {
        // The same reference, including two nulls, is equal, and exactly one null is unequal, so
        // deepEquals0 only ever sees two distinct non-null objects.
        if (a == b)
            return true;
        else if (a == null || b == null)
            return false;
        else
            return ArraysCompat.deepEquals0(a, b);
    }

    public static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }
}
