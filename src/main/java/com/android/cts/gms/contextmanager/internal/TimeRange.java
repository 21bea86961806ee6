/*
 * Read-only start and end values, as longs, of a time span.
 */
package com.android.cts.gms.contextmanager.internal;

public interface TimeRange
{

    public abstract long getStartMillis();

    public abstract long getEndMillis();
}
