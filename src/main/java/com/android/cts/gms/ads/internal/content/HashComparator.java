/*
 * Orders HashedShingle objects by the difference of their hash fields, ascending, for the priority
 * queue filled in TextHasher.hashTopShingles.
 */
package com.android.cts.gms.ads.internal.content;

import java.util.Comparator;

final class HashComparator implements Comparator {
    final TextHasher owner;

    HashComparator(TextHasher textHasher) {
        this.owner = textHasher;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return (int) (((HashedShingle) obj).hash - ((HashedShingle) obj2).hash);
    }
}
