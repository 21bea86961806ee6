/*
 * Collects start and end pairs as TimeFilterImpl$Interval objects and passes the whole list to
 * TimeFilterImpl in build().
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.internal.TimeFilterImpl;
import com.android.cts.gms.contextmanager.internal.TimeFilterImpl$Interval;

import java.util.ArrayList;

/** A builder for time filters. */
public final class TimeFilterBuilder {

    /**
     * Raw list of TimeFilterImpl$Interval objects passed to TimeFilterImpl on build.
     */
    public final ArrayList intervals = new ArrayList<>();

    public final TimeFilterBuilder addAlways() {
        // The always interval runs from 0 to Long.MAX_VALUE.
        final long now = 0L;
        Preconditions.checkArgument(now >= 0L);
        intervals.add(new TimeFilterImpl$Interval(now, Long.MAX_VALUE));
        return this;
    }

    public final TimeFilterBuilder addUntil(long endMillis) {
        Preconditions.checkArgument(endMillis >= 0L);
        // Only the end is checked. The start is set to -1; for example, addUntil(5000) adds an
        // interval from -1 to 5000.
        intervals.add(new TimeFilterImpl$Interval(-1L, endMillis));
        return this;
    }

    public final TimeFilter build() {
        // An empty builder still builds, passing an empty list.
        return new TimeFilterImpl(intervals);
    }
}
