/*
 * Comparator over boxed row indices that orders them by the delegate items they point to, so
 * SortedDataBuffer can sort indices instead of items.
 */
package com.android.cts.gms.common.data;

import java.util.Comparator;

final class SortedIndexComparator implements Comparator {
    final SortedDataBuffer owner;
    final Comparator comparator;

    SortedIndexComparator(SortedDataBuffer owner, Comparator comparator) {
        this.owner = owner;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int firstIndex = ((Integer) first).intValue();
        int secondIndex = ((Integer) second).intValue();
        // Each comparison fetches both items from the delegate again.
        return this.comparator.compare(this.owner.delegate.get(firstIndex), this.owner.delegate.get(secondIndex));
    }
}
