/*
 * Client proxy that forwards each Bluetooth query to the wrapped binder as a blocking transaction
 * and decodes the reply. Every call writes the descriptor token, sends it under the stub's
 * matching code with flags 0, rethrows any remote exception, then reads an int. getState returns
 * that int as is, and the boolean methods treat any non-zero value as true. registerClient also
 * sends the client's binder.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarBluetoothProxy implements CarBluetooth {

  private IBinder remote;

  CarBluetoothProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final int getState() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetooth");
      remote.transact(CarBluetoothStub.TRANSACTION_getState, data, reply, 0);
      // readException must come first: the stub writes the no-exception marker before the result,
      // so reading the int earlier would misread the reply.
      reply.readException();
      // The value is read before finally runs, so recycling the reply cannot lose it.
      return reply.readInt();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final boolean registerClient(CarBluetoothClient client) throws RemoteException {
    boolean _result;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetooth");
      // A null client is sent as a null binder, and the stub turns that back into a null argument.
      data.writeStrongBinder(client != null ? client.asBinder() : null);
      remote.transact(CarBluetoothStub.TRANSACTION_registerClient, data, reply, 0);
      reply.readException();
      // The stub writes 1 for true and 0 for false, so 1 gives true and 0 gives false.
      _result = reply.readInt() != 0;
    } finally {
      // Reply is recycled before data, both in finally, so a thrown RemoteException still returns
      // them to the pool.
      reply.recycle();
      data.recycle();
    }
    return _result;
  }

  @Override
  public final boolean isEnabled() throws RemoteException {
    boolean _result;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetooth");
      remote.transact(CarBluetoothStub.TRANSACTION_isEnabled, data, reply, 0);
      reply.readException();
      _result = reply.readInt() != 0;
    } finally {
      reply.recycle();
      data.recycle();
    }
    return _result;
  }

  @Override
  public final boolean isConnected() throws RemoteException {
    boolean _result;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetooth");
      remote.transact(CarBluetoothStub.TRANSACTION_isConnected, data, reply, 0);
      reply.readException();
      _result = reply.readInt() != 0;
    } finally {
      reply.recycle();
      data.recycle();
    }
    return _result;
  }

  @Override
  public final boolean isPaired() throws RemoteException {
    boolean _result;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetooth");
      remote.transact(CarBluetoothStub.TRANSACTION_isPaired, data, reply, 0);
      reply.readException();
      _result = reply.readInt() != 0;
    } finally {
      reply.recycle();
      data.recycle();
    }
    return _result;
  }

  @Override
  public final boolean isAvailable() throws RemoteException {
    boolean _result;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetooth");
      remote.transact(CarBluetoothStub.TRANSACTION_isAvailable, data, reply, 0);
      reply.readException();
      _result = reply.readInt() != 0;
    } finally {
      reply.recycle();
      data.recycle();
    }
    return _result;
  }

  @Override
  public final boolean isDiscovering() throws RemoteException {
    boolean _result;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetooth");
      remote.transact(CarBluetoothStub.TRANSACTION_isDiscovering, data, reply, 0);
      reply.readException();
      // Same pattern as the other checks: with no exception recorded, a reply int of 0 yields
      // false.
      _result = reply.readInt() != 0;
    } finally {
      reply.recycle();
      data.recycle();
    }
    return _result;
  }
}
