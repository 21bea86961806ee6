/*
 * Binder interface for sending one log event together with the callbacks that receive its status.
 */
package com.android.cts.gms.clearcut.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.clearcut.LogEventParcelable;

public interface ClearcutService extends IInterface {
	void logEvent(ClearcutCallbacks callbacks, LogEventParcelable event) throws RemoteException;
}
