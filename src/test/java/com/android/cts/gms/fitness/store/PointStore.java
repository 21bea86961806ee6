package com.android.cts.gms.fitness.store;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.google.ag.a.b.a.rpc.ReportInfo;


/** Test helper: the in-memory store with shorthands for adding points. */
public final class PointStore extends MemoryDataStore {

    /**
     * Adds one int point whose only value is steps, spanning start to end.
     */
    public void add(ReportInfo source, long start, long end, int steps) {
        add(DataPointFactory.createIntPointForSource(source, start, end, new int[] {steps}));
    }

    /**
     * The float values go to the factory as given.
     */
    public void add(ReportInfo source, long start, long end, float... values) {
        add(DataPointFactory.create(source, start, end, values));
    }
}
