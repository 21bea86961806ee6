/*
 * Null-tolerant equality helpers and a string form that prints "[null]" for null.
 */
package com.android.cts.gms.blescanner.compat;

import java.util.Arrays;

public final class ObjectUtils {
    public static boolean objectsEqual(Object object1, Object object2) {
        return object1 == object2 || (object1 != null && object1.equals(object2));
    }

    /**
     * Two nulls are equal, one null is not, and otherwise the contents are compared byte by byte.
     */
    public static boolean bytesEqual(byte[] bytes1, byte[] bytes2) {
        return (bytes1 == null && bytes2 == null)
                || (bytes1 != null && bytes2 != null && Arrays.equals(bytes1, bytes2));
    }

    public static String nullToString(Object object) {
        return object == null ? "[null]" :object.toString();
    }
}
