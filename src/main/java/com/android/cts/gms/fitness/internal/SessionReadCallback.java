/*
 * Binder interface for delivering a SessionReadResult; the proxy and the stub pass a null result
 * through as null.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.SessionReadResult;

public interface SessionReadCallback extends IInterface {
	 void onSessionRead(SessionReadResult sessionreadresult) throws RemoteException;
}
