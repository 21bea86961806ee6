package com.android.cts.gms.fitness.sensors.hardware;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The device's platform sensors of the given kinds: one raw source per sensor the device has,
 * may be read and is not filtered out. Registrations are not served yet.
 */
public final class HardwareSensorSource extends SensorProviderBase {
    private final Context context;
    private final Set<SensorType> types;
    private final SensorManager sensorManager;
    private final SensorPermissionChecker permissionChecker;
    private final SensorFilter filter;

    public HardwareSensorSource(Context context, Set<SensorType> types,
            SensorManager sensorManager, SensorPermissionChecker permissionChecker,
            SensorFilter filter) {
        this.context = context;
        this.types = types;
        this.sensorManager = sensorManager;
        this.permissionChecker = permissionChecker;
        this.filter = filter;
    }

    @Override
    public List findSensors(ReportSection dataType) {
        List<ReportInfo> sources = new ArrayList<>();
        if (sensorManager == null || !filter.allows(dataType)) {
            return sources;
        }
        for (SensorType type : types) {
            Sensor sensor = type.dataType.equals(dataType) && permissionChecker.canRead(type)
                    ? sensorManager.getDefaultSensor(type.platformType) : null;
            if (sensor != null) {
                DataTypeBuilder builder = new DataTypeBuilder();
                builder.dataType = dataType;
                builder.type = 0;
                builder.application = InsertOptions.DEFAULT;
                sources.add(builder.setStreamName(sensor.getName()).build());
            }
        }
        return sources;
    }

    @Override
    public boolean supportsDataType(ReportSection dataType) {
        return !findSensors(dataType).isEmpty();
    }

    @Override
    public boolean supportsDataRequest(ReportInfo dataSource) {
        return findSensors(dataSource.section).contains(dataSource);
    }
}
