/*
 * Binder interface for delivering a DataStatsResult; both the proxy and the stub carry a null
 * result through.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataStatsResult;

public interface ReadStatsCallback extends IInterface {
	void onDataStats(DataStatsResult dataStatsResult)  throws RemoteException;
}
