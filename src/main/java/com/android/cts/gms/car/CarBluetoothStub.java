/*
 * Service-side base for the Bluetooth queries: a Binder that registers itself under the descriptor
 * and hands out either itself or a CarBluetoothProxy through asInterface. Its onTransact decodes
 * each call, invokes the subclass's implementation and writes the result. Each reply carries the
 * no-exception marker and then one int, the order CarBluetoothProxy reads back. registerClient
 * also rebuilds the caller's client object from the incoming binder.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarBluetoothStub extends Binder implements CarBluetooth {

  public CarBluetoothStub() {
    // Attaching the descriptor makes queryLocalInterface on this binder return this object, so
    // same-process callers of asInterface skip Parcel marshalling.
    attachInterface(this, "com.android.cts.gms.car.ICarBluetooth");
  }

  /**
   * Returns null for null, the local object if the binder belongs to this process, or otherwise a
   * new proxy, built afresh on each call.
   */
  public static CarBluetooth asInterface(IBinder obj) {
    if (obj == null) {
      return null;
    }
    IInterface iin = obj.queryLocalInterface("com.android.cts.gms.car.ICarBluetooth");
    if (iin != null && iin instanceof CarBluetooth) {
      return (CarBluetooth) iin;
    }
    return new CarBluetoothProxy(obj);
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
        {
          reply.writeString("com.android.cts.gms.car.ICarBluetooth");
          return true;
        }
      case TRANSACTION_getState:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetooth");
          int _result = this.getState();
          // The marker goes before the result so the proxy's readException can run first and then
          // read the int.
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
      case TRANSACTION_registerClient:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetooth");
          // readStrongBinder yields null when the proxy wrote a null client, and the handler then
          // receives null.
          IBinder binder = data.readStrongBinder();
          CarBluetoothClient _arg0;
          if (binder == null) {
            _arg0 = null;
          } else {
            // Use the local client directly when it lives in this process.
            IInterface iin = binder.queryLocalInterface("com.android.cts.gms.car.ICarBluetoothClient");
            _arg0 = iin != null && iin instanceof CarBluetoothClient ? (CarBluetoothClient) iin : new CarBluetoothClientProxy(binder);
          }
          boolean _result = this.registerClient(_arg0);
          reply.writeNoException();
          // Booleans go out as 1 or 0, and the proxy maps any non-zero int back to true.
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
      case TRANSACTION_isEnabled:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetooth");
          boolean _result = this.isEnabled();
          reply.writeNoException();
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
      case TRANSACTION_isConnected:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetooth");
          boolean _result = this.isConnected();
          reply.writeNoException();
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
      case TRANSACTION_isPaired:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetooth");
          boolean _result = this.isPaired();
          reply.writeNoException();
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
      case TRANSACTION_isAvailable:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetooth");
          boolean _result = this.isAvailable();
          reply.writeNoException();
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
      case TRANSACTION_isDiscovering:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarBluetooth");
          boolean _result = this.isDiscovering();
          reply.writeNoException();
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
    }
    // Unknown codes fall to Binder's default handling, which returns false for codes it does not
    // know.
    return super.onTransact(code, data, reply, flags);
  }

  /**
   * Codes run consecutively from FIRST_CALL_TRANSACTION in method order, and CarBluetoothProxy
   * uses these same constants; renumbering changes the wire format for peers built separately.
   */
  static final int TRANSACTION_getState = IBinder.FIRST_CALL_TRANSACTION;
  static final int TRANSACTION_registerClient = IBinder.FIRST_CALL_TRANSACTION + 1;
  static final int TRANSACTION_isEnabled = IBinder.FIRST_CALL_TRANSACTION + 2;
  static final int TRANSACTION_isConnected = IBinder.FIRST_CALL_TRANSACTION + 3;
  static final int TRANSACTION_isPaired = IBinder.FIRST_CALL_TRANSACTION + 4;
  static final int TRANSACTION_isAvailable = IBinder.FIRST_CALL_TRANSACTION + 5;
  static final int TRANSACTION_isDiscovering = IBinder.FIRST_CALL_TRANSACTION + 6;
}
