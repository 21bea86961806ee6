/*
 * Client-side half of a Binder interface. Each method writes its arguments into a pooled Parcel in
 * a fixed order and sends it to the remote IBinder under a numeric transaction code. It then reads
 * the reply only to rethrow any exception the remote side reported. The write order and the codes
 * must match the reads in ICopresenceServiceStub.onTransact exactly, because a Parcel carries no
 * field names. Each call blocks until the reply arrives, since flags are 0 rather than one-way.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeRequest;

final class CopresenceServiceProxy
  implements CopresenceService
{
  /**
   * The binder handle that every transaction goes through; asBinder returns it so the proxy can be
   * written into another Parcel as the same remote object.
   */
  private IBinder remote;

  CopresenceServiceProxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void connect(IBinder clientBinder, String packageName, String accountName, String gcmSenderId, BatchImpl batchImpl, CopresenceCallbacks listener)
    throws RemoteException
  {
    // Both parcels come from Parcel's pool and are recycled in the finally block even when
    // transact or readException throws.
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      // The interface token lets the receiving stub's enforceInterface reject a parcel that was
      // written for a different interface.
      _data.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceService");
      _data.writeStrongBinder(clientBinder);
      _data.writeString(packageName);
      _data.writeString(accountName);
      _data.writeString(gcmSenderId);
      // A nullable parcelable is written as a presence flag and then the object: 1 followed by its
      // fields, or a lone 0, which the stub reads back as null.
      if (batchImpl != null) {
        _data.writeInt(1);
        batchImpl.writeToParcel(_data, 0);
      } else {
        _data.writeInt(0);
      }
      // A null listener is sent as a null binder rather than failing here.
      _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      // The stub dispatches code 1 to connect; a code changed on only one side sends the call to
      // the wrong method or to Binder's default handling.
      this.remote.transact(1, _data, _reply, 0);
      // Rethrows on this thread an exception that the remote implementation wrote into the reply;
      // after a normal return it only consumes the no-exception marker.
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void debugPoke(String namespace, CopresenceDebugPokeRequest pokeRequest, CopresenceCallbacks listener) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceService");
      _data.writeString(namespace);
      if (pokeRequest != null) {
        _data.writeInt(1);
        pokeRequest.writeToParcel(_data, 0);
      } else {
        _data.writeInt(0);
      }
      _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      this.remote.transact(2, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void setSettings(String packageName, CopresenceSettings settings, CopresenceCallbacks listener) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceService");
      _data.writeString(packageName);
      if (settings != null) {
        _data.writeInt(1);
        settings.writeToParcel(_data, 0);
      } else {
        _data.writeInt(0);
      }
      _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      this.remote.transact(3, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void unregister(String token, CopresenceCallbacks listener) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceService");
      _data.writeString(token);
      _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      this.remote.transact(4, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void subscribe(IInternalStatusListener statusListener, CopresenceCallbacks listener) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceService");
      // The two binders go in this order, and the stub reads the status listener first, wrapping
      // it in InternalStatusListenerProxy when it is not local.
      _data.writeStrongBinder(statusListener != null ? statusListener.asBinder() : null);
      _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      this.remote.transact(12, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void registerCallbacks(CopresenceCallbacks listener) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceService");
      _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      this.remote.transact(13, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void setOptIn(boolean optIn, CopresenceCallbacks listener) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.android.cts.gms.location.copresence.internal.ICopresenceService");
      // A boolean travels as an int, 1 or 0; the stub treats any nonzero value as true.
      _data.writeInt(optIn ? 1 : 0);
      _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      this.remote.transact(15, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }
}
