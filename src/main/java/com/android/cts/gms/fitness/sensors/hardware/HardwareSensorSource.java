package com.android.cts.gms.fitness.sensors.hardware;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.data.Value;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The device's platform sensors of the given kinds: one raw source per sensor the device has,
 * may be read and is not filtered out. A registration for one of them listens to the sensor and
 * hands each reading to the client's listener as a data point of the source.
 */
public final class HardwareSensorSource extends SensorProviderBase {
    private final Context context;
    private final Set<SensorType> types;
    private final SensorManager sensorManager;
    private final SensorPermissionChecker permissionChecker;
    private final SensorFilter filter;
    private final Map<IBinder, SensorEventListener> registrations = new HashMap<>();

    public HardwareSensorSource(Context context, Set<SensorType> types,
            SensorManager sensorManager, SensorPermissionChecker permissionChecker,
            SensorFilter filter) {
        this.context = context;
        this.types = types;
        this.sensorManager = sensorManager;
        this.permissionChecker = permissionChecker;
        this.filter = filter;
    }

    /** The platform sensor of the type that the program may read, or null. */
    private Sensor sensorFor(SensorType type, ReportSection dataType) {
        if (sensorManager == null || !filter.allows(dataType) || !type.dataType.equals(dataType)
                || !permissionChecker.canRead(type)) {
            return null;
        }
        return sensorManager.getDefaultSensor(type.platformType);
    }

    private static ReportInfo sourceOf(Sensor sensor, ReportSection dataType) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = dataType;
        builder.type = 0;
        builder.application = InsertOptions.DEFAULT;
        return builder.setStreamName(sensor.getName()).build();
    }

    @Override
    public List findSensors(ReportSection dataType) {
        List<ReportInfo> sources = new ArrayList<>();
        for (SensorType type : types) {
            Sensor sensor = sensorFor(type, dataType);
            if (sensor != null) {
                sources.add(sourceOf(sensor, dataType));
            }
        }
        return sources;
    }

    @Override
    public ListenableFuture register(SensorRegistrationRequest request) {
        final ReportInfo source = request.getDataSourceProto();
        final DataSourceListener client = request.dataCallback;
        for (SensorType type : types) {
            Sensor sensor = source == null ? null : sensorFor(type, source.section);
            if (sensor == null || !sourceOf(sensor, source.section).equals(source)) {
                continue;
            }
            SensorEventListener listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    DataPoint point = DataPoint.create(source);
                    long now = System.currentTimeMillis();
                    point.setTimeInterval(now, now, TimeUnit.MILLISECONDS);
                    Value value = point.getValue(0);
                    if (value.b == 1) {
                        value.setInt((int) event.values[0]);
                    } else {
                        value.setFloat(event.values[0]);
                    }
                    try {
                        client.onDataPoint(point);
                    } catch (RemoteException e) {
                        FitnessLog.logWarnWithError(e, "Listener of %s went away", sensor.getName());
                        unregister(client);
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor changed, int accuracy) {
                }
            };
            boolean registered = sensorManager.registerListener(listener, sensor,
                    (int) request.intervalMicros);
            if (registered) {
                SensorEventListener previous;
                synchronized (registrations) {
                    previous = registrations.put(client.asBinder(), listener);
                }
                if (previous != null && previous != listener) {
                    sensorManager.unregisterListener(previous);
                }
            }
            return Futures.immediateFuture(registered);
        }
        return Futures.immediateFuture(Boolean.FALSE);
    }

    @Override
    public boolean unregister(DataSourceListener listener) {
        SensorEventListener registered;
        synchronized (registrations) {
            registered = registrations.remove(listener.asBinder());
        }
        if (registered == null) {
            return false;
        }
        sensorManager.unregisterListener(registered);
        return true;
    }

    @Override
    public boolean supportsDataSource(DataSourceListener listener) {
        synchronized (registrations) {
            return registrations.containsKey(listener.asBinder());
        }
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
