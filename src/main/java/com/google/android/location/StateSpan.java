/*
 * Pairs a time span from start to end millis with the place state holding during it.
 */
package com.google.android.location;

import com.google.android.location.util2.TimeSpan;

public final class StateSpan
{
    public final TimeSpan span;
    public PlaceState state;

    public StateSpan(long l, long l1, PlaceState placestate)
    {
        span = new TimeSpan(l, l1);
        state = placestate;
    }
}
