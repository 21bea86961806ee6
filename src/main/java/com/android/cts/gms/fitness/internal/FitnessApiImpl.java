/*
 * BleApi implementation that turns each call into a task bound to the given client. Unclaiming a
 * device goes through execute, listing claimed devices goes through enqueue, and each method
 * returns the resulting PendingResult.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.fitness.BleApi;

public final class FitnessApiImpl implements BleApi {
	
	public FitnessApiImpl() {
    }

	@Override
	public final PendingResult unclaimBleDevice(ApiClient2 ac, String s) {
		return ac.execute(new UnclaimBleDeviceTask(this, ac, s));
	}
	
	@Override
	public final PendingResult listClaimedBleDevices(ApiClient2 apiClient2) {
		return apiClient2.enqueue(new ListClaimedBleDevicesTask(this, apiClient2));
	}

}
