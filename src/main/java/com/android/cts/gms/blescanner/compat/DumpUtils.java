/*
 * Builds readable strings for a SparseArray and for a map of byte arrays, as "{k=v, k=v}", with
 * "null" and "{}" for null and empty input.
 */
package com.android.cts.gms.blescanner.compat;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class DumpUtils {
    public static String sparseArrayToString(SparseArray<?> sparseArray) {
        String string;
        if (sparseArray == null) {
            string = "null";
        } else if (sparseArray.size() == 0) {
            string = "{}";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('{');
            for (int index = 0; index < sparseArray.size(); ++index) {
                if (index > 0) {
                    sb.append(", ");
                }
                // SparseArray keeps its keys sorted, so entries print in ascending key order.
                sb.append(sparseArray.keyAt(index)).append("=").append(sparseArray.valueAt(index));
            }
            sb.append('}');
            string = sb.toString();
        }
        return string;
    }

    /**
     * Each value prints through Arrays.toString, so a key "a" mapped to bytes 1 and 2 gives
     * "{a=[1, 2]}". Entries follow the map's own iteration order, and each value is looked up
     * again by its key.
     */
    public static String mapToString(Map<String, byte[]> map) {
        String string;
        if (map == null) {
            string = "null";
        } else if (map.isEmpty()) {
            string = "{}";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('{');
            Iterator<?> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Object key = ((Map.Entry<?, ?>) iterator.next()).getKey();
                sb.append(key).append("=").append(Arrays.toString(map.get(key)));
                if (iterator.hasNext()) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            string = sb.toString();
        }
        return string;
    }
}
