package com.android.cts.gms.fitness.profile.gatt;

import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A GATT service that the program reads fitness data from, and the data types it gives.
 */
public final class ServiceDescriptor {
    private final UUID uuid;
    private final List<ReportSection> dataTypes;

    ServiceDescriptor(UUID uuid, ReportSection... dataTypes) {
        this.uuid = uuid;
        this.dataTypes = Collections.unmodifiableList(Arrays.asList(dataTypes));
    }

    public final UUID getUuid() {
        return uuid;
    }

    public final List<ReportSection> getDataTypes() {
        return dataTypes;
    }
}
