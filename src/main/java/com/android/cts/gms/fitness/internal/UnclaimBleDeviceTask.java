/*
 * Asks the BLE service to unclaim the device given by deviceAddress for the calling app. The
 * outcome reaches this task as a status through a StatusCallbackAdapter.
 */
package com.android.cts.gms.fitness.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.fitness.request.UnclaimBleDeviceRequest;

final class UnclaimBleDeviceTask extends FitnessStatusResultBase {
	final FitnessApiImpl owner;
	/**
	 * Passed unchecked into the request; the task does no validation here.
	 */
	final String deviceAddress;

	UnclaimBleDeviceTask(FitnessApiImpl owner, ApiClient2 apiclient2, String s){
		super(apiclient2);
        this.owner = owner;
        deviceAddress = s;
    }

	@Override
	protected final void run(ApiClient apiclient) throws RemoteException {
		// The task must run on a FitnessBleClient, or this cast throws ClassCastException.
		FitnessBleClient ble = (FitnessBleClient) apiclient;
        // Wraps this task so the status the service sends back reaches it.
        StatusCallbackAdapter callback_adapter = new StatusCallbackAdapter(this);
        String s = ble.context.getPackageName();
        ((GoogleFitBleApi) ble.getService()).unclaimBleDevice(new UnclaimBleDeviceRequest(deviceAddress, callback_adapter, s));
	}

	
}
