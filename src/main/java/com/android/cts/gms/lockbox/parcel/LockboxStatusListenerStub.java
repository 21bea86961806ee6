/*
 * Receiving-side base for status callbacks. onTransact decodes transaction 2 into a LockboxState,
 * or into null when the presence int is 0, and passes it to the subclass's onStatusChanged. No
 * constructor here calls attachInterface, so queryLocalInterface on this binder returns null. As a
 * result, LockboxServiceStub wraps even an in-process listener in a proxy.
 */
package com.android.cts.gms.lockbox.parcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LockboxStatusListenerStub
    extends Binder implements ILockboxStatusListener {

  public IBinder asBinder() {
    return this;
  }

  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code == IBinder.INTERFACE_TRANSACTION) {
      // Answers the framework's descriptor query with the listener descriptor that the proxy
      // writes as its token.
      reply.writeString("com.android.cts.gms.lockbox.internal.ILockboxStatusChangedListener");
      return true;
    }
    else if (code == 2) {
      data.enforceInterface("com.android.cts.gms.lockbox.internal.ILockboxStatusChangedListener");
      LockboxState _arg0;
      if ((data.readInt() != 0)) {
        _arg0 = (LockboxState) LockboxState.CREATOR.createFromParcel(data);
      } else {
        _arg0 = null;
      }
      onStatusChanged(_arg0);
      // No writeNoException is written here: the proxy sends this call one-way with no reply
      // parcel, so reply is left untouched.
      return true;
    }
    return super.onTransact(code, data, reply, flags);
  }
}
