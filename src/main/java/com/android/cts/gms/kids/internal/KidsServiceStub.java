/*
 * Receiving side of KidsService, which turns a registerCallbacks transaction back into a call on
 * the subclass. It recovers the caller's callback binder as a KidsCallbacks object and consumes
 * the rest of the request parcel.
 */
package com.android.cts.gms.kids.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class KidsServiceStub extends Binder implements KidsService {

  public KidsServiceStub() {
    // Registering the descriptor lets queryLocalInterface in the same process return this object,
    // so callers there skip Parcel marshalling.
    attachInterface(this, "com.android.cts.gms.kids.internal.IKidsService");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.kids.internal.IKidsService");
        return true;
      case TRANSACTION_registerCallbacks:
        data.enforceInterface("com.android.cts.gms.kids.internal.IKidsService");
        IBinder iBinder = data.readStrongBinder();
        KidsCallbacks callback;
        if (iBinder == null) {
          callback = null;
        } else {
          IInterface iInterface =
              iBinder.queryLocalInterface("com.android.cts.gms.kids.internal.IKidsCallbacks");
          // If the binder lives in this process and implements KidsCallbacks, it is used directly;
          // otherwise calls on it go through a KidsCallbacksProxy.
          if (iInterface != null && iInterface instanceof KidsCallbacks) {
            callback = (KidsCallbacks) iInterface;
          } else {
            callback = new KidsCallbacksProxy(iBinder);
          }
        }
        // Remaining arguments are read but not used.
        data.readInt();
        data.readString();
        // The Bundle is present only when the preceding int is non-zero, and reading it keeps the
        // parcel position correct.
        if (data.readInt() != 0) {
          Bundle.CREATOR.createFromParcel(data);
        }
        registerCallbacks(callback);
        // Marks the reply as successful so the caller's reply parcel reads as having no exception.
        reply.writeNoException();
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }

  static final int TRANSACTION_registerCallbacks = IBinder.FIRST_CALL_TRANSACTION;
}
