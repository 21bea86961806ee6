package com.android.cts.gms.fitness.sensors.hardware;

import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.Set;

/** Keeps back the hardware sensors of the data types that software sources give instead. */
public final class SensorFilter {
    private final Set excludedTypes;

    public SensorFilter(Set excludedTypes) {
        this.excludedTypes = excludedTypes;
    }

    /**
     * An empty excluded set allows every type; membership goes by the data type's equals.
     */
    public boolean allows(ReportSection dataType) {
        return !excludedTypes.contains(dataType);
    }
}
