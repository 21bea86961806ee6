package com.android.cts.gms.fitness.service.sensors;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.types.DataTypeConverter;
import com.android.cts.gms.fitness.data.types.Metadata;
import com.android.cts.gms.fitness.internal.GoogleFitSensorsApiStub;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.provider.FitnessRegistry;
import com.android.cts.gms.fitness.request.DataSourcesRequest;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.request.SensorUnregistrationRequest;
import com.android.cts.gms.fitness.result.DataSourcesResult;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.service.base.ServiceHandler;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Request Handler for the Sensors API: the account's sensors (the registry's) are listed by data
 * type, and a client's listener is registered with the sensor of its source or unregistered.
 */
public final class SensorsRequestHandler extends ServiceHandler {
    /** The status of a registration no sensor could take. */
    static final Status NOT_REGISTERED = new Status(5007);

    private final SensorProvider sensors;

    public SensorsRequestHandler(Context context, String packageName, Looper looper) {
        super(context, packageName, looper);
        // Codes 0 to 2 must match handleMessage. Listing passes packageName; register and
        // unregister pass callingPackage.
        dispatcher = new GoogleFitSensorsApiStub() {
            @Override
            public void listDataSources(DataSourcesRequest request) {
                dispatch(request.packageName, 0, request);
            }

            @Override
            public void registerSensor(SensorRegistrationRequest request) {
                dispatch(request.callingPackage, 1, request);
            }

            @Override
            public void unregisterSensor(SensorUnregistrationRequest request) {
                dispatch(request.callingPackage, 2, request);
            }
        };
        this.sensors = FitnessRegistry.fromContext(this.context).getSensors(this.packageName);
    }

    @Override
    public boolean handleMessage(Message msg) throws RemoteException {
        switch (msg.what) {
            case 0: {
                DataSourcesRequest request = (DataSourcesRequest) msg.obj;
                List sources = new ArrayList();
                // Sources come in order of the requested types. A sensor found for two of the
                // types is listed twice, and no types give an empty list with SUCCESS.
                for (ReportSection dataType : Metadata.toProtos(request.dataTypes)) {
                    for (Object source : sensors.findSensors(dataType)) {
                        // Each entry from findSensors must be a ReportInfo, or the cast throws
                        // ClassCastException.
                        sources.add(DataTypeConverter.toDataSource((ReportInfo) source));
                    }
                }
                request.callback.onResult(new DataSourcesResult(sources, Status.SUCCESS));
                return true;
            }
            case 1: {
                SensorRegistrationRequest request = (SensorRegistrationRequest) msg.obj;
                StatusCallback callback = request.statusCallback;
                // The reply is left to replyWhenDone, with NOT_REGISTERED as the failure status.
                replyWhenDone(sensors.register(request), callback, NOT_REGISTERED, "Registration failed");
                return true;
            }
            case 2: {
                SensorUnregistrationRequest request = (SensorUnregistrationRequest) msg.obj;
                // A listener that was not registered (false) answers NOT_REGISTERED.
                boolean unregistered = sensors.unregister(request.sensorListener);
                reply(request.resultCallback, unregistered ? Status.SUCCESS : NOT_REGISTERED);
                return true;
            }
            default:
                return false;
        }
    }
}
