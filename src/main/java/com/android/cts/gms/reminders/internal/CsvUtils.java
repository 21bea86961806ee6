/*
 * Converts between comma-separated text and integer lists or arrays, and joins any list with
 * commas. Null or empty input gives an empty list or an empty string.
 */
package com.android.cts.gms.reminders.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CsvUtils {
    public static List<Integer> splitInts(String intCsv) {
        List<Integer> intList = new ArrayList();
        if (!TextUtils.isEmpty(intCsv)) {
            for (String part : TextUtils.split(intCsv, ",")) {
                // Integer.valueOf does not trim, so "1, 2" or "1,,2" throws NumberFormatException,
                // while "3,7" yields [3, 7].
                intList.add(Integer.valueOf(part));
            }
        }
        return intList;
    }

    public static String joinInts(int[] intArray) {
        if (intArray == null || intArray.length == 0) {
            return "";
        }
        // Duplicates are dropped; the order of the result is not preserved.
        Set<Integer> intSet = new HashSet();
        for (int value : intArray) {
            intSet.add(Integer.valueOf(value));
        }
        return TextUtils.join(",", intSet);
    }

    public static String joinList(List<?> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        // Each element contributes its toString() value.
        return TextUtils.join(",", list);
    }
}
