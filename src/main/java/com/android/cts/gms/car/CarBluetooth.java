/*
 * Bluetooth status contract: an int state, several boolean checks, and registration of a
 * CarBluetoothClient. CarBluetoothStub serves it and CarBluetoothProxy calls it remotely.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public interface CarBluetooth extends IInterface {

  int getState() throws RemoteException;

  boolean registerClient(CarBluetoothClient client) throws RemoteException;

  boolean isEnabled() throws RemoteException;

  boolean isConnected() throws RemoteException;

  boolean isPaired() throws RemoteException;

  boolean isAvailable() throws RemoteException;

  boolean isDiscovering() throws RemoteException;
}
