/*
 * Client proxy that turns each audio-track operation into a synchronous binder transaction on the
 * wrapped IBinder. Every call writes the interface descriptor, then the listener's binder or null,
 * then any int argument. It sends the Parcel under a literal code from 1 to 9 and reads back any
 * exception the remote side recorded. Only openSharedMemory returns data, a file descriptor that
 * may be null. Parcels are obtained per call and recycled in finally, reply before data.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

final class CarAudioTrackProxy implements CarAudioTrack {

  private IBinder remote;

  CarAudioTrackProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void registerCallback(CarAudioTrackCallback listener) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrack");
      // The listener travels as its binder so the receiver can reach it; a null listener is sent
      // as a null binder rather than failing here.
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      // The literal codes 1 to 9 must line up with the receiving dispatcher's numbering, and flags
      // 0 makes the call block until the reply arrives.
      remote.transact(1, data, reply, 0);
      // readException rethrows an exception written by the remote side, so it must be read before
      // any result in the reply.
      reply.readException();
    } finally {
      // Recycling in finally returns both pooled Parcels even when transact or readException
      // throws.
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final ParcelFileDescriptor openSharedMemory(CarAudioTrackCallback listener) throws RemoteException {
    ParcelFileDescriptor _result;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrack");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      remote.transact(2, data, reply, 0);
      reply.readException();
      // A leading int marks whether a descriptor follows: 0 yields null, and any other value means
      // a ParcelFileDescriptor is parsed from the rest of the reply.
      if (reply.readInt() != 0) {
        _result = ParcelFileDescriptor.CREATOR.createFromParcel(reply);
      } else {
        _result = null;
      }
    } finally {
      reply.recycle();
      data.recycle();
    }
    return _result;
  }

  @Override
  public final void startPlayback(CarAudioTrackCallback listener) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrack");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      // startPlayback, pausePlayback, stopPlayback, flushBuffers and releaseTrack share one layout
      // and differ only in the code, 3 through 7.
      remote.transact(3, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void pausePlayback(CarAudioTrackCallback listener) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrack");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      remote.transact(4, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void stopPlayback(CarAudioTrackCallback listener) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrack");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      remote.transact(5, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void flushBuffers(CarAudioTrackCallback listener) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrack");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      remote.transact(6, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void releaseTrack(CarAudioTrackCallback listener) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrack");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      remote.transact(7, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void setVolume(CarAudioTrackCallback listener, int volume) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrack");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      // The int follows the listener binder, and the receiver must read them in this same order.
      data.writeInt(volume);
      remote.transact(8, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void setStreamType(CarAudioTrackCallback listener, int streamType)
      throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrack");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      // Same layout as setVolume: token, listener binder, then the int, under code 9.
      data.writeInt(streamType);
      remote.transact(9, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
