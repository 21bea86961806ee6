/*
 * Client-side proxy that turns each ILockboxService method into a synchronous binder transaction.
 * Each call writes the interface token, then the arguments, and sends a fixed code from 2 to 8. It
 * then rethrows any exception the service wrote by calling readException, and reads any return
 * value after that. Nullable parcelables travel as a 1 or 0 presence int, followed by the object
 * when it is present. Both parcels are recycled in finally, so they return to the pool even when
 * transact throws.
 */
package com.android.cts.gms.lockbox.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.lockbox.Info;

final class LockboxServiceProxy implements ILockboxService {

  /**
   * The binder for the service process; every method sends its transaction through it.
   */
  private IBinder remote;

  LockboxServiceProxy(IBinder object) {
    remote = object;
  }

  public final IBinder asBinder() {
    return remote;
  }

  public final LockboxState getState(String account) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    LockboxState result;
    try {
      data.writeInterfaceToken("com.android.cts.gms.lockbox.internal.ILockboxService");
      data.writeString(account);
      // Code 2 must match case 2 in LockboxServiceStub.onTransact; if only one side is changed,
      // the stub runs a different method or falls through to Binder.onTransact.
      remote.transact(2, data, reply, 0);
      // Must come before the result is read, because the stub writes its exception header first;
      // this throws if the service reported an exception.
      reply.readException();
      // A reply holding the header and then 0 yields null without calling LockboxState.CREATOR.
      if ((reply.readInt() != 0)) {
        result = (LockboxState) LockboxState.CREATOR.createFromParcel(reply);
      } else {
        result = null;
      }
    } finally {
      reply.recycle();
      data.recycle();
    }
    return result;
  }

  public final void setState(LockboxState state) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.lockbox.internal.ILockboxService");
      // The 1 or 0 marker lets the stub tell a null state from a parcelled one.
      if (state != null) {
        data.writeInt(1);
        state.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      remote.transact(3, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  public final void registerListener(ILockboxStatusListener statusChangedListener)
      throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.lockbox.internal.ILockboxService");
      // Sends the listener's binder so the service can call back into it; a null listener goes
      // across as a null binder, and the stub turns it back into a null argument.
      data.writeStrongBinder(
          statusChangedListener == null ? null : statusChangedListener.asBinder());
      remote.transact(4, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  public final void reset() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.lockbox.internal.ILockboxService");
      // Only the interface token is sent, and nothing is read back beyond the exception header.
      remote.transact(5, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  public final void setSettings(String account, Info info) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.lockbox.internal.ILockboxService");
      // A null account is allowed: writeString encodes null, and the stub's readString gives null
      // back.
      data.writeString(account);
      if (info != null) {
        data.writeInt(1);
        info.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      remote.transact(6, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  public final void setPolicy(String account, String countryCode) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.lockbox.internal.ILockboxService");
      data.writeString(account);
      data.writeString(countryCode);
      remote.transact(7, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  public final Record getStatus() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    Record result;
    try {
      data.writeInterfaceToken("com.android.cts.gms.lockbox.internal.ILockboxService");
      remote.transact(8, data, reply, 0);
      reply.readException();
      // Same presence-marker rule as getState: a 0 gives null.
      if ((reply.readInt() != 0)) {
        result = (Record) Record.CREATOR.createFromParcel(reply);
      } else {
        result = null;
      }
    } finally {
      reply.recycle();
      data.recycle();
    }
    return result;
  }
}
