/*
 * Binder interface for reporting a Status; the stub passes null when the sender flags no Status.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public interface StatusCallback extends IInterface {
	void onStatus(Status status)  throws RemoteException;
}
