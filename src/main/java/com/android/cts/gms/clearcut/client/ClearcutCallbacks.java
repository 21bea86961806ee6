/*
 * Binder interface through which the logging service reports an operation's final Status.
 */
package com.android.cts.gms.clearcut.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public interface ClearcutCallbacks extends IInterface {
	public void onResult(Status status) throws RemoteException;
}
