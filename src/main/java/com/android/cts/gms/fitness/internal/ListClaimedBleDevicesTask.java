/*
 * Asks the BLE service for the devices the calling app has claimed. The reply reaches this task
 * through a BleDevicesCallback.
 */
package com.android.cts.gms.fitness.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.request.ListClaimedBleDevicesRequest;
import com.android.cts.gms.fitness.result.BleDevicesResult;

final class ListClaimedBleDevicesTask extends FitnessApiCallBase {
    final FitnessApiImpl owner;

    ListClaimedBleDevicesTask(FitnessApiImpl owner, ApiClient2 apiclient2) {
        super(apiclient2);
        this.owner = owner;
    }

    @Override
    protected final ApiResult createFailedResult(Status status) {
    	// Turns a failure status into a BleDevicesResult through emptyWithStatus, so the base
    	// class has a result of the right type to deliver.
    	return BleDevicesResult.emptyWithStatus(status);
    }

    @Override
    protected final void run(ApiClient apiclient) throws RemoteException {
        // The task has to run on a FitnessBleClient; otherwise this cast throws
        // ClassCastException.
        com.android.cts.gms.fitness.internal.FitnessBleClient ble = (com.android.cts.gms.fitness.internal.FitnessBleClient) apiclient;
        // The task itself is the sink for the reply; the byte argument only picks the
        // package-visible constructor.
        BleDevicesCallback bledevicescallback = new BleDevicesCallback(this,(byte) 0);
        // The caller's package name is sent in the request together with the callback.
        String s = ble.context.getPackageName();
        ((GoogleFitBleApi) ble.getService()).listClaimedBleDevices(new ListClaimedBleDevicesRequest(bledevicescallback, s));
    }
}
