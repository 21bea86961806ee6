/*
 * An immutable time-of-day interval, in milliseconds since midnight, that includes its start and
 * excludes its end. The end must be after the start, so a span cannot cross midnight. Methods test
 * a calendar or a raw millisecond value against it. COMPARATOR orders spans through
 * TimeSpanComparator.
 */
package com.google.android.location.util2;

import java.util.Calendar;
import java.util.Comparator;

public final class TimeSpan
{
    public static final Comparator COMPARATOR;
    public final long startMillis;
    public final long endMillis;

    /**
     * The end is given in whole hours only; for example, (22, 30, 23) gives 81,000,000 to
     * 82,800,000.
     */
    public TimeSpan(final int startHour, final int startMinute, final int endHour) {
        this(LocationUtils.toMillis(startHour, startMinute, 0, 0), LocationUtils.toMillis(endHour, 0, 0, 0));
    }

    public TimeSpan(final long startMillis, final long endMillis) {
        // Zero-length and reversed spans are rejected.
        if (endMillis <= startMillis) {
            throw new IllegalArgumentException("Invalid time span.");
        }
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public final boolean hasEndedBy(final Calendar calendar) {
        // Converts the calendar's instant through the default time zone, while containsTime reads
        // the calendar's own fields.
        return this.endMillis <= LocationUtils.timeOfDayMillis(calendar.getTimeInMillis());
    }

    public final boolean containsTime(final Calendar calendar) {
        return this.containsMillis(LocationUtils.calendarToMillis(calendar));
    }

    public final boolean containsMillis(final long n) {
        // The end itself is outside the span; for example, [1h, 2h) does not contain 7,200,000.
        return this.startMillis <= n && n < this.endMillis;
    }

    public final long getDuration() {
        return this.endMillis - this.startMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = false;
        boolean equal;
        if (o != null && o instanceof TimeSpan) {
            final TimeSpan timeSpan = (TimeSpan)o;
            equal = b;
            if (this.startMillis == timeSpan.startMillis) {
                equal = b;
                if (this.endMillis == timeSpan.endMillis) {
                    equal = true;
                }
            }
        }
        else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final String toString() {
        // For example, "TimeSpan: [22:30:00.000, 23:00:00.000)".
        return String.format("TimeSpan: [%s, %s)", LocationUtils.formatDuration(this.startMillis), LocationUtils.formatDuration(this.endMillis));
    }

    static {
        COMPARATOR = new TimeSpanComparator();
    }
}
