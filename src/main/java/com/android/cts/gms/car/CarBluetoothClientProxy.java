/*
 * Client proxy for the Bluetooth client callbacks: each of its seven event methods writes only the
 * descriptor token and sends a one-way transaction through the wrapped binder. No arguments or
 * results travel, so the transaction code taken from CarBluetoothClientStub carries the whole
 * event. CarBluetoothStub builds one of these when a remote client registers.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarBluetoothClientProxy implements CarBluetoothClient {

  /**
   * The binder of the process that registered the client; asBinder hands it back unchanged, so
   * writing this proxy into another Parcel sends the original binder.
   */
  private IBinder remote;

  CarBluetoothClientProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void onEnabled() throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetoothClient");
      // One-way: transact returns without waiting, reply is null, and a failure inside the
      // client's handler is not reported back.
      remote.transact(CarBluetoothClientStub.TRANSACTION_onEnabled, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      // Recycled in finally so the pooled Parcel is returned even if transact throws, for example
      // on a dead binder.
      data.recycle();
    }
  }

  @Override
  public final void onDisabled() throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetoothClient");
      remote.transact(CarBluetoothClientStub.TRANSACTION_onDisabled, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void onConnected() throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetoothClient");
      remote.transact(CarBluetoothClientStub.TRANSACTION_onConnected, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void onDisconnected() throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetoothClient");
      remote.transact(CarBluetoothClientStub.TRANSACTION_onDisconnected, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void onPaired() throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetoothClient");
      remote.transact(CarBluetoothClientStub.TRANSACTION_onPaired, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void onUnpaired() throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetoothClient");
      remote.transact(CarBluetoothClientStub.TRANSACTION_onUnpaired, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void onDeviceChanged() throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarBluetoothClient");
      // Uses code FIRST_CALL_TRANSACTION + 6, the highest one CarBluetoothClientStub handles; any
      // higher code falls to Binder's default handling.
      remote.transact(CarBluetoothClientStub.TRANSACTION_onDeviceChanged, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
