package com.android.cts.gms.fitness.profile.gatt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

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
        // This is a fixed-size, unmodifiable view over the varargs array, so callers of
        // getDataTypes cannot change it.
        this.dataTypes = Collections.unmodifiableList(Arrays.asList(dataTypes));
    }

    public final UUID getUuid() {
        return uuid;
    }

    public final List<ReportSection> getDataTypes() {
        return dataTypes;
    }

    /** The data type each of the service's characteristics gives, by the type's name. */
    public final Map<String, ReportSection> getSectionMap() {
        // Builds a fresh map on each call. A repeated title keeps its first position but maps to
        // the later type.
        Map<String, ReportSection> map = new LinkedHashMap<>();
        for (ReportSection dataType : dataTypes) {
            map.put(dataType.title, dataType);
        }
        return map;
    }

    /** The sampling rules the service sets for its types: none of the known services sets one. */
    public final Map<ReportSection, Object> getRules() {
        // The empty map is immutable, so a put on it throws UnsupportedOperationException.
        return Collections.emptyMap();
    }

    /** The data types the service gives. */
    public final Set<ReportSection> getSectionSet() {
        // Builds a fresh set on each call, in declaration order, with repeats dropped.
        return new LinkedHashSet<>(dataTypes);
    }

    /** The sensor for one of the service's types: the service and type together. */
    public final Object getSensor(ReportSection dataType) {
        // The UUID in its lower-case string form, then a slash, then the type's title.
        return uuid + "/" + dataType.title;
    }
}
