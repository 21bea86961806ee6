/*
 * Provides small list helpers. The code compares two lists by size and membership, and appends to
 * a list by building a new one, so the input list is not modified.
 */
package com.android.cts.gms.fitness.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListUtils {
    /**
     * Duplicates are not counted: [a, a, b] and [a, b, b] have equal sizes and every element of
     * the first is in the second, so the result is true. The contains check relies on equals and
     * scans list2 once for each element.
     */
    public static boolean containsSameElements(List list1, List list2) {
        boolean z = false;
        if (list1.size() == list2.size()) {
            Iterator it = list1.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = true;
                    break;
                } else if (!list2.contains(it.next()))
                    break;
            }
        }
        return z;
    }

    public static List plusElement(List list, Object element) {
        List result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }
}
