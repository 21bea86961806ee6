package com.android.cts.gms.fitness.internal.ble;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.BleDevicesResult;

/**
 * Binder callback that receives a list of BLE devices with its status.
 */
public interface ClientCallback extends IInterface {
    /**
     * result may be null; the stub and proxy carry that as a 0 flag.
     */
    void onBleDevices(BleDevicesResult result) throws RemoteException;
}
