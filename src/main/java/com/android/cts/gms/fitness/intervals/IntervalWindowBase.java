package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.data2.DataReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Configures a reader over a window of time that combines the data sets of its inputs, the
 * earlier inputs taking priority.
 */
public abstract class IntervalWindowBase {
    String name;
    /**
     * Kept in insertion order, with duplicates allowed. SortedIntervalBase copies this list, so
     * inputs added later never reach a reader that is already built.
     */
    final List<DataReader> inputs = new ArrayList<DataReader>();

    /**
     * Returns this so that calls chain.
     */
    public IntervalWindowBase setName(String name) {
        this.name = name;
        return this;
    }

    public IntervalWindowBase addInput(DataReader input) {
        inputs.add(input);
        return this;
    }

    /** A window needs its name and at least one input before it is built. */
    protected void checkState() {
        Preconditions.checkState(name != null, "The window has no name");
        Preconditions.checkState(!inputs.isEmpty(), "The window has no inputs");
    }

    public abstract DataReader build();
}
