/*
 * Holds the arguments of a period request, which the handler forwards unchanged to the
 * dispatcher's setPeriod when it handles message 3.
 */
package com.google.android.location.os.real;

import com.google.android.location.util2.WakeLockHolder;

public final class PeriodRequest
{
    public final int interval;
    public final WakeLockHolder listener;
    public final int minDistance;
    public final int priority;
    public final boolean flag;
    
    public PeriodRequest(final int interval, final int minDistance, final int priority, final boolean flag, final WakeLockHolder listener) {
        this.interval = interval;
        this.minDistance = minDistance;
        this.priority = priority;
        this.flag = flag;
        this.listener = listener;
    }
}
