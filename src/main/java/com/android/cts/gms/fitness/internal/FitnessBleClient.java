/*
 * Client for the fitness BLE service. It specialises FitClient with the interface descriptor, the
 * start action and the way to turn the service binder into an interface. The constructor forwards
 * the context, looper, callbacks and settings to FitClient together with the fixed value 59.
 * Requested scopes are passed through FitnessNames.transform. Tasks such as
 * ListClaimedBleDevicesTask and UnclaimBleDeviceTask cast this client and then cast getService()
 * to GoogleFitBleApi.
 */
package com.android.cts.gms.fitness.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.List;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.fitness.FitnessNames;

public final class FitnessBleClient extends FitClient {
    @Override
    protected final IInterface createServiceInterface(IBinder ibinder) {
        // The interface returned here is what tasks later get back from getService, so it must be
        // something they can cast to GoogleFitBleApi.
        return GoogleFitBleApiStub.asInterface(ibinder);
    }

    public FitnessBleClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectioncallbacks, ConnectionFailedListener connectionfailedlistener) {
        super(context, looper, 59, connectioncallbacks, connectionfailedlistener, clientSettings);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.android.cts.gms.fitness.internal.IGoogleFitBleApi";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.fitness.BleApi";
    }

    @Override
    protected final List validateScopes(List list) {
        // Scopes are not checked here; the list is handed to FitnessNames.transform and its result
        // is returned.
        return FitnessNames.transform(list);
    }
}
