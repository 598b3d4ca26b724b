/*
 * Compares two objects by content when both are arrays, choosing the Arrays.equals overload that
 * matches their shared component type.
 */
package com.ralrerix.ralrerix_base_support.usage.compat;

import java.util.Arrays;

/**
 * <code>Arrays</code> 兼容
 */
@SuppressWarnings("unchecked")
public final class ArraysCompat {

    private ArraysCompat() {
    }

    /**
     * Both arguments must be non-null, since getClass is called on each. Component types must
     * match exactly, so int[] against Integer[], or String[] against Object[], gives false even
     * with equal contents. Two int[]{1, 2} arrays reach the int branch and give true.
     */
    static boolean deepEquals0(Object o1, Object o2) {
        Class<?> cls1 = o1.getClass().getComponentType();
        Class<?> cls2 = o2.getClass().getComponentType();

        if (cls1 != cls2)
            return false;

        if (o1 instanceof Object[]) {
            return Arrays.deepEquals((Object[]) o1, (Object[]) o2);
        } else if (cls1 == byte.class) {
            return Arrays.equals((byte[]) o1, (byte[]) o2);
        } else if (cls1 == short.class) {
            return Arrays.equals((short[]) o1, (short[]) o2);
        } else if (cls1 == int.class) {
            return Arrays.equals((int[]) o1, (int[]) o2);
        } else if (cls1 == long.class) {
            return Arrays.equals((long[]) o1, (long[]) o2);
        } else if (cls1 == char.class) {
            return Arrays.equals((char[]) o1, (char[]) o2);
        } else if (cls1 == float.class) {
            return Arrays.equals((float[]) o1, (float[]) o2);
        } else if (cls1 == double.class) {
            return Arrays.equals((double[]) o1, (double[]) o2);
        } else if (cls1 == boolean.class) {
            return Arrays.equals((boolean[]) o1, (boolean[]) o2);
        } else {
            // Reached when neither argument is an array, because both component types are then
            // null; the objects are compared with their own equals.
            return o1.equals(o2);
        }
    }

}
