package com.android.cts.gms.fitness.data;

import java.util.List;

public final class ListIndexUtil {
    // Index of obj in list, appending it first if absent; -1 for null.
    public static int indexOfOrAdd(Object obj, List list) {
        if (obj == null) {
            return -1;
        }
        // Uses equals, so an equal object already in the list reuses its index; for a list [a, b],
        // c gives 2.
        int index = list.indexOf(obj);
        if (index < 0) {
            list.add(obj);
            index = list.size() - 1;
        }

        return index;
    }
}
