/*
 * Ranks observations by download score from highest to lowest by swapping the arguments to
 * Double.compare, so selectEvents takes the best download candidates first.
 */
package com.android.cts.gms.herrevad.clearcut;

import com.android.cts.gms.herrevad.data.NetworkObservation;

import java.util.Comparator;

final class PrimaryComparator implements Comparator {
    PrimaryComparator() {
    }
    @Override
    public final int compare(Object obj, Object obj2) {
        return Double.compare(((NetworkObservation) obj2).downloadScore, ((NetworkObservation) obj).downloadScore);
    }
}
