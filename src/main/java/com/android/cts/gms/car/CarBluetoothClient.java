package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

/** A client of the car's Bluetooth service, told of its state (the interface CarBluetoothClientProxy calls). */
public interface CarBluetoothClient extends IInterface {
    /**
     * No callback carries data; each one only names the change.
     */
    void onEnabled() throws RemoteException;

    void onDisabled() throws RemoteException;

    void onConnected() throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onPaired() throws RemoteException;

    void onUnpaired() throws RemoteException;

    void onDeviceChanged() throws RemoteException;
}
