/*
 * Binder interface for delivering a SessionStopResult; a null result is carried through as null.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.SessionStopResult;

public interface SessionStopCallback extends IInterface {
	void onSessionStop(SessionStopResult sessionstopresult) throws RemoteException;

}
