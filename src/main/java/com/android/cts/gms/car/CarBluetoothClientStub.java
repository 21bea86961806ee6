/*
 * Receiving side of the Bluetooth client callbacks: onTransact checks the descriptor token and
 * calls the matching abstract event method on the subclass. No arguments are read and nothing is
 * written back. Unlike CarBluetoothStub it has neither an asInterface factory nor a constructor,
 * so callers make the local-or-proxy choice themselves, as CarBluetoothStub's registerClient case
 * does.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarBluetoothClientStub extends Binder implements CarBluetoothClient {
  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION:
        {
          // Answers the descriptor query so a peer can learn which interface this binder
          // implements.
          reply.writeString("com.android.cts.gms.car.ICarBluetoothClient");
          return true;
        }
      case TRANSACTION_onEnabled:
        {
          // Throws SecurityException before the handler runs if the caller's token differs.
          data.enforceInterface("com.android.cts.gms.car.ICarBluetoothClient");
          // No reply is written, matching the proxy's one-way sends that pass no reply Parcel.
          this.onEnabled();
          return true;
        }
      case TRANSACTION_onDisabled:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetoothClient");
          this.onDisabled();
          return true;
        }
      case TRANSACTION_onConnected:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetoothClient");
          this.onConnected();
          return true;
        }
      case TRANSACTION_onDisconnected:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetoothClient");
          this.onDisconnected();
          return true;
        }
      case TRANSACTION_onPaired:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetoothClient");
          this.onPaired();
          return true;
        }
      case TRANSACTION_onUnpaired:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetoothClient");
          this.onUnpaired();
          return true;
        }
      case TRANSACTION_onDeviceChanged:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetoothClient");
          this.onDeviceChanged();
          return true;
        }
    }
    // Codes outside this set go to Binder's default onTransact, which handles the standard system
    // codes and returns false otherwise.
    return super.onTransact(code, data, reply, flags);
  }

  static final int TRANSACTION_onEnabled = IBinder.FIRST_CALL_TRANSACTION;
  static final int TRANSACTION_onDisabled = IBinder.FIRST_CALL_TRANSACTION + 1;
  static final int TRANSACTION_onConnected = IBinder.FIRST_CALL_TRANSACTION + 2;
  static final int TRANSACTION_onDisconnected = IBinder.FIRST_CALL_TRANSACTION + 3;
  static final int TRANSACTION_onPaired = IBinder.FIRST_CALL_TRANSACTION + 4;
  static final int TRANSACTION_onUnpaired = IBinder.FIRST_CALL_TRANSACTION + 5;
  static final int TRANSACTION_onDeviceChanged = IBinder.FIRST_CALL_TRANSACTION + 6;
}
