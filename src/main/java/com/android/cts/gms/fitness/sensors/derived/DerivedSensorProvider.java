package com.android.cts.gms.fitness.sensors.derived;

import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;

import java.util.List;

/**
 * Sensors derived from another provider's data by transforms. It offers no sensor: the
 * transforms' input and output types are not in the program.
 */
public final class DerivedSensorProvider extends SensorProviderBase {
    /** The derivation settings every derived provider of the registry uses. */
    public static final Object DEFAULT = new Object();

    private final SensorProvider input;
    private final List transforms;
    private final Object settings;

    public DerivedSensorProvider(SensorProvider input, List transforms, Object settings) {
        this.input = input;
        this.transforms = transforms;
        this.settings = settings;
    }
}
