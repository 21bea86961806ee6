/*
 * Binder callback interface whose single method passes one string and may fail with
 * RemoteException.
 */
package com.android.cts.gms.contextmanager.debug;

import android.os.IInterface;
import android.os.RemoteException;

public interface DebugListener extends IInterface {
	public void onMessage(String jsonString) throws RemoteException;
}
