/*
 * Orders key/AP pairs by descending apWeight, which puts the most recently seen APs first. All APs
 * under 10 s old tie, because apWeight caps their weight.
 */
package com.google.android.location.localizer;

import com.google.android.location.data.DoublePair;
import com.google.android.location.data.ApInfo;

import java.util.Comparator;

final class ScoreComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        final DoublePair doublePair = (DoublePair)o;
        final DoublePair doublePair2 = (DoublePair)o2;
        return Double.compare(LreLocalizer.apWeight((ApInfo)doublePair2.second), LreLocalizer.apWeight((ApInfo)doublePair.second));
    }
}
