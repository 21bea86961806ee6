/*
 * Tallies indoor votes and total samples for one time bin. A new bucket counts one sample, which
 * is indoor or not according to the count passed in.
 */
package com.google.android.location;

final class TimeBucket
{
    int indoorCount;
    int totalCount;
    final TransitionTimeFinder owner;

    TimeBucket(TransitionTimeFinder transitiontimefinder, int i)
    {
        this(transitiontimefinder, i, 1);
    }

    private TimeBucket(TransitionTimeFinder transitiontimefinder, int i, int j)
    {
        owner = transitiontimefinder;
        indoorCount = i;
        totalCount = 1;
    }
}
