package com.android.cts.gms.fitness.profile.gatt;

import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypes;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The GATT services the program reads (heart rate, cycling speed and cadence, running speed and
 * cadence: the three that FitnessFlags times), found among a device's advertised services.
 */
public final class ServiceFilters {
    /** Bluetooth base UUID with a 16-bit assigned number, as ScanSession expands them. */
    private static UUID assigned(int number) {
        // The number is padded to eight hex digits, so 0x180D gives
        // 0000180d-0000-1000-8000-00805f9b34fb.
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", number));
    }

    /**
     * filter returns services in this table's order, and each service's types keep their listed
     * order.
     */
    private static final List<ServiceDescriptor> KNOWN = Arrays.asList(
            new ServiceDescriptor(assigned(0x180D),
                    DataSourceNameUtils.HEART_RATE_BPM),
            new ServiceDescriptor(assigned(0x1816),
                    DataSourceNameUtils.buildDataType("com.google.cycling.wheel_revolution.rpm",
                            Arrays.asList(DataTypes.RPM)),
                    DataSourceNameUtils.buildDataType("com.google.cycling.pedaling.cadence",
                            Arrays.asList(DataTypes.RPM))),
            new ServiceDescriptor(assigned(0x1814),
                    DataSourceNameUtils.buildDataType("com.google.speed",
                            Arrays.asList(DataTypes.SPEED)),
                    DataSourceNameUtils.buildDataType("com.google.step_count.cadence",
                            Arrays.asList(DataTypes.RPM))));

    /**
     * The class holds only static helpers and is never instantiated.
     */
    private ServiceFilters() {
    }

    /** The known services among the given service UUIDs, in the table's order. */
    public static Set<ServiceDescriptor> filter(Collection<UUID> uuids) {
        Set<ServiceDescriptor> found = new LinkedHashSet<>();
        for (ServiceDescriptor descriptor : KNOWN) {
            // Only membership is tested: repeated or unknown UUIDs add nothing, and empty input
            // gives an empty set.
            if (uuids.contains(descriptor.getUuid())) {
                found.add(descriptor);
            }
        }
        return found;
    }

    /** The data types that the known services among the given UUIDs give. */
    public static List<ReportSection> toList(Collection<UUID> uuids) {
        List<ReportSection> dataTypes = new ArrayList<>();
        for (ServiceDescriptor descriptor : filter(uuids)) {
            // Types are concatenated service by service, in table order.
            dataTypes.addAll(descriptor.getDataTypes());
        }
        return dataTypes;
    }

    /** The known services among a device record's tags (its service UUIDs as strings). */
    public static List<ServiceDescriptor> fromTags(String[] tags) {
        List<UUID> uuids = new ArrayList<>();
        for (String tag : tags) {
            // A malformed tag throws IllegalArgumentException and fails the whole call. A null
            // array throws NullPointerException.
            uuids.add(UUID.fromString(tag));
        }
        return new ArrayList<>(filter(uuids));
    }
}
