/*
 * Compares the first span's start with the second span's end, returning -1, 0 or 1 by the sign of
 * their difference. For example, first [1h, 2h) and second [3h, 4h) compare 1h with 4h and give
 * -1.
 */
package com.google.android.location.util2;

import java.util.Comparator;

final class TimeSpanComparator implements Comparator
{
    @Override
    public final int compare(final Object first, final Object second) {
        final TimeSpan timeSpan = (TimeSpan)first;
        final TimeSpan other = (TimeSpan)second;
        final long startMillis = timeSpan.startMillis;
        final long endMillis = other.endMillis;
        int result;
        if (startMillis - endMillis == 0L) {
            result = 0;
        }
        else if (startMillis - endMillis < 0L) {
            result = -1;
        }
        else {
            result = 1;
        }
        return result;
    }
}
