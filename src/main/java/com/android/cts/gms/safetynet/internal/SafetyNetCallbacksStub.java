/*
 * Binder-side base for SafetyNetCallbacks: onTransact decodes incoming transactions in the layout
 * SafetyNetCallbacksProxy writes and dispatches them to onResult or onError. asInterface returns
 * the local object when the binder lives in this process and otherwise wraps it in a proxy.
 */
package com.android.cts.gms.safetynet.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.safetynet.AttestationData;

public abstract class SafetyNetCallbacksStub extends Binder implements SafetyNetCallbacks {
  public SafetyNetCallbacksStub() {
    // Registering the descriptor lets queryLocalInterface in asInterface return this object for
    // in-process calls.
    attachInterface(this, "com.android.cts.gms.safetynet.internal.ISafetyNetCallbacks");
  }

  public static SafetyNetCallbacks asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.android.cts.gms.safetynet.internal.ISafetyNetCallbacks");
    if (iface != null && iface instanceof SafetyNetCallbacks) {
      return (SafetyNetCallbacks)iface;
    }
    return new SafetyNetCallbacksProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        data.enforceInterface("com.android.cts.gms.safetynet.internal.ISafetyNetCallbacks");
        // Reads follow the proxy's write order, a presence flag then the status, then a flag then
        // the attestation data; reading them in another order would misparse the parcel.
        Status status = data.readInt() != 0 ? Status.CREATOR.readStatus(data) : null;
        AttestationData result = data.readInt() != 0 ? (AttestationData) AttestationData.CREATOR.createFromParcel(data) : null;
        onResult(status, result);
        return true;

      case 2:
        data.enforceInterface("com.android.cts.gms.safetynet.internal.ISafetyNetCallbacks");
        onError(data.readString());
        return true;

      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.safetynet.internal.ISafetyNetCallbacks");
        return true;
    }

    // Unknown codes fall through to Binder's default handling.
    return super.onTransact(code, data, reply, flags);
  }
}
