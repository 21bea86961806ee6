/*
 * Static checks on task state codes, plus an ordering test between two optional int values.
 */
package com.android.cts.gms.gcm.nts;

public final class TaskPredicates {
    public static boolean isActive(int state) {
        return state == 1;
    }

    public static boolean isPending(int state) {
        return state == 2;
    }

    // -1 means unset; any set value comes before an unset one.
    static boolean isEarlier(int first, int second) {
        boolean result = false;
        // Example: isEarlier(3, -1) and isEarlier(2, 5) are true, while isEarlier(-1, 0) and two
        // equal values are false.
        if (first != -1) {
            if (second == -1) {
                result = true;
            } else if (first < second) {
                result = true;
            }
        }
        return result;
    }
}
