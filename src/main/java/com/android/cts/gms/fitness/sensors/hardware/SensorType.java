package com.android.cts.gms.fitness.sensors.hardware;

import android.hardware.Sensor;

import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.google.ag.a.b.a.rpc.ReportSection;

/** The platform sensors the program reads, each with the data type its readings give. */
public enum SensorType {
    /**
     * findSensors and register try every constant, so a new one is offered once the device has its
     * sensor and canRead allows it.
     */
    STEP_COUNTER(Sensor.TYPE_STEP_COUNTER, DataSourceNameUtils.CUMULATIVE_TYPE),
    HEART_RATE(Sensor.TYPE_HEART_RATE, DataSourceNameUtils.HEART_RATE_BPM);

    public final int platformType;
    public final ReportSection dataType;

    SensorType(int platformType, ReportSection dataType) {
        this.platformType = platformType;
        this.dataType = dataType;
    }
}
