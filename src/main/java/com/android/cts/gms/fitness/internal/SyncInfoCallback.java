/*
 * Binder interface for delivering a SyncInfoResult; a null result travels as a 0 flag.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.SyncInfoResult;

public interface SyncInfoCallback extends IInterface {
	void onSyncInfo(SyncInfoResult syncinforesult) throws RemoteException;
}
