/*
 * Adapts a TimeRangeProto to the TimeRange interface and provides factories for instantaneous and
 * ongoing ranges. ContextDataBuilder uses copy and create to fill its own time filter protos.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.internal.TimeRange;

import java.util.Arrays;

/**
 * Wraps a TimeRangeProto holding a type code and start and end times; equality and hashing use only
 * those three fields.
 */
public final class ContextTime implements TimeRange {
    /**
     * Type 1 with start equal to end; for example, instantaneous(500) gives 500..500.
     */
    public static ContextTime instantaneous(long time) {
        return new ContextTime(create(1 /* INSTANTANEOUS */, time, time));
    }

    /**
     * Type 2 with the end set to Long.MAX_VALUE. isOngoing reports this type, and
     * ContextDataBuilder.setEnd requires it before closing the range.
     */
    public static ContextTime ongoing(long startMillis) {
        return new ContextTime(create(2 /* ONGOING */, startMillis, Long.MAX_VALUE));
    }

    // Copies the type and time bounds of one time filter into another.
    public static void copy(TimeRangeProto sourceFilter, TimeRangeProto targetFilter) {
        targetFilter.type = sourceFilter.type;
        targetFilter.startMillis = sourceFilter.startMillis;
        targetFilter.endMillis = sourceFilter.endMillis;
    }

    /**
     * Builds a bare proto without the wrapper, which ContextDataBuilder.build() uses for its
     * default filter.
     */
    static TimeRangeProto create(int type, long startMillis, long endMillis) {
        TimeRangeProto time = new TimeRangeProto();
        time.type = type;
        time.startMillis = startMillis;
        time.endMillis = endMillis;
        return time;
    }

    /**
     * Public and mutable; ContextDataBuilder.setTimeFilter reads it directly. hashCode and equals
     * read it on each call, so changing it changes both results.
     */
    public final TimeRangeProto data;

    public ContextTime(TimeRangeProto data) {
        this.data = Preconditions.checkNotNull(data);
    }

    public final boolean isOngoing() {
        return data.type == 2;
    }

    @Override
    public final long getStartMillis() {
        return data.startMillis;
    }

    @Override
    public final long getEndMillis() {
        return data.endMillis;
    }

    @Override
    public final int hashCode() {
        // Boxes the three fields into an array for Arrays.hashCode; packageName and tag on the
        // proto are ignored.
        return Arrays.hashCode(new Object[] {data.type, data.startMillis, data.endMillis});
    }

    @Override
    public final boolean equals(Object object) {
        // && binds tighter than ||, so the field checks run only when the references differ.
        return (this == object) || (object instanceof ContextTime)
                && data.type == ((ContextTime) object).data.type
                && data.startMillis == ((ContextTime) object).data.startMillis
                && data.endMillis == ((ContextTime) object).data.endMillis;
    }
}
