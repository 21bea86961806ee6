/*
 * Binder interface the SafetyNet service calls back on: onResult carries a status and attestation
 * data, onError carries an error string.
 */
package com.android.cts.gms.safetynet.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.safetynet.AttestationData;

public interface SafetyNetCallbacks extends IInterface {
  public abstract void onResult(Status status, AttestationData data) throws RemoteException;
  public abstract void onError(String error) throws RemoteException;
}
