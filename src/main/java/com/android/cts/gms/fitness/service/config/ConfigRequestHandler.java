package com.android.cts.gms.fitness.service.config;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.internal.GoogleFitConfigApiStub;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.provider.FitnessRegistry;
import com.android.cts.gms.fitness.request.DataTypeCreateRequest;
import com.android.cts.gms.fitness.request.DataTypeReadRequest;
import com.android.cts.gms.fitness.request.DisableFitRequest;
import com.android.cts.gms.fitness.result.DataTypeResult;
import com.android.cts.gms.fitness.service.base.ServiceHandler;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.ReportSection;

/**
 * Request Handler for the Config API: an app's custom data types, named in its own package's
 * namespace and kept in the account's store, and disabling Fit for the app (its recordings end).
 */
public final class ConfigRequestHandler extends ServiceHandler {
    /** The status of a type outside the app's namespace, one named with other fields, or none. */
    static final Status INVALID_DATA_TYPE = new Status(5007);

    private final DataStore2 store;

    public ConfigRequestHandler(Context context, String packageName, Looper looper) {
        super(context, packageName, looper);
        // Codes 0 to 2 must match the cases in handleMessage; every call passes the request's
        // packageName.
        dispatcher = new GoogleFitConfigApiStub() {
            @Override
            public void createDataType(DataTypeCreateRequest request) {
                dispatch(request.packageName, 0, request);
            }

            @Override
            public void readDataType(DataTypeReadRequest request) {
                dispatch(request.packageName, 1, request);
            }

            @Override
            public void disableFit(DisableFitRequest request) {
                dispatch(request.packageName, 2, request);
            }
        };
        this.store = FitnessRegistry.fromContext(this.context).getStore(this.packageName);
    }

    @Override
    public boolean handleMessage(Message msg) throws RemoteException {
        try {
            switch (msg.what) {
                case 0: {
                    DataTypeCreateRequest request = (DataTypeCreateRequest) msg.obj;
                    // The type is built before the checks so it can be compared with a stored type
                    // of the same name.
                    ReportSection type = new DataType(request.name, request.fields).toProto();
                    ReportSection stored = store.getDataType(request.name);
                    // The name must start with the package name and a dot. For package "a.b",
                    // "a.b.run" passes, while "a.b" and "a.brun" fail. An existing name passes
                    // only with equal fields.
                    if (!request.name.startsWith(request.packageName + ".")
                            || (stored != null && !stored.equals(type))) {
                        request.callback.onDataTypeResult(
                                DataTypeResult.emptyWithStatus(INVALID_DATA_TYPE));
                        return true;
                    }
                    // Creating an equal type again inserts nothing but still answers SUCCESS with
                    // the type.
                    if (stored == null) {
                        store.insertDataType(type);
                    }
                    request.callback.onDataTypeResult(new DataTypeResult(Status.SUCCESS, type));
                    return true;
                }
                case 1: {
                    DataTypeReadRequest request = (DataTypeReadRequest) msg.obj;
                    ReportSection stored = store.getDataType(request.name);
                    // A read has no namespace check. An unknown name gets an empty result with
                    // INVALID_DATA_TYPE.
                    request.callback.onDataTypeResult(stored != null
                            ? new DataTypeResult(Status.SUCCESS, stored)
                            : DataTypeResult.emptyWithStatus(INVALID_DATA_TYPE));
                    return true;
                }
                case 2: {
                    DisableFitRequest request = (DisableFitRequest) msg.obj;
                    // Type and source are null here, and the recording manager is the handler
                    // package's. SUCCESS is sent whatever unsubscribe returns.
                    FitnessRegistry.fromContext(this.context).getRecordingManager(this.packageName)
                            .unsubscribe(null, null, request.packageName);
                    reply(request.callback, Status.SUCCESS);
                    return true;
                }
                default:
                    return false;
            }
        } catch (DataStoreException e) {
            FitnessLog.logWarnWithError(e, "Config request failed");
            return true;
        }
    }
}
