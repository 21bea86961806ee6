/*
 * Orders Flag objects by name using String.compareTo, so the order is case-sensitive; a null name
 * throws.
 */
package com.android.cts.gms.phenotype;

import java.util.Comparator;

public final class FlagComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Flag flag = (Flag) first;
        return flag.name.compareTo(((Flag) second).name);
    }
}
