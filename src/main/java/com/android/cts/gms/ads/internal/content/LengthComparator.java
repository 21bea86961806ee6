/*
 * Sorts strings longest first by subtracting the first length from the second, so "abc" comes
 * before "a".
 */
package com.android.cts.gms.ads.internal.content;

import java.util.Comparator;

final class LengthComparator implements Comparator {
    final TextHasher owner;

    LengthComparator(TextHasher textHasher) {
        this.owner = textHasher;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((String) obj2).length() - ((String) obj).length();
    }
}
