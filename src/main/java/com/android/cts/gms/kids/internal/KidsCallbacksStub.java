/*
 * Receiving side of KidsCallbacks, which unpacks incoming binder transactions and calls the
 * subclass's deliverStatus.
 */
package com.android.cts.gms.kids.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;

public abstract class KidsCallbacksStub extends Binder implements KidsCallbacks {
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.kids.internal.IKidsCallbacks");
        return true;
      case TRANSACTION_deliverStatus:
        data.enforceInterface("com.android.cts.gms.kids.internal.IKidsCallbacks");
        Status status;
        // Mirrors the proxy's layout: a zero flag means null, and otherwise the Status is read
        // from the parcel.
        if (data.readInt() != 0) {
          status = StatusCreator.fromParcel(data);
        } else {
          status = null;
        }
        // No reply is written, which matches the one-way call made by the proxy.
        deliverStatus(status);
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }

  /**
   * Shared by the stub and the proxy, so both sides must agree on this code.
   */
  static final int TRANSACTION_deliverStatus = IBinder.FIRST_CALL_TRANSACTION;
}
