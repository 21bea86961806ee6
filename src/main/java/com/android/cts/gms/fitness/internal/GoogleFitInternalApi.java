/*
 * Binder interface with a single method, implemented by GoogleFitInternalApiStub on the receiving
 * side and GoogleFitInternalApiProxy on the calling side.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DeleteAllUserDataRequest;

public interface GoogleFitInternalApi extends IInterface {
   void deleteAllUserData(DeleteAllUserDataRequest request) throws RemoteException;
}
