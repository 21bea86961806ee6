/*
 * Binder interface of the SafetyNet service: attest sends a nonce and requestStatus sends none,
 * each along with a callbacks object.
 */
package com.android.cts.gms.safetynet.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface SafetyNetService extends IInterface {
  public abstract void attest(SafetyNetCallbacks callbacks, byte[] nonce) throws RemoteException;
  public abstract void requestStatus(SafetyNetCallbacks callbacks) throws RemoteException;
}
