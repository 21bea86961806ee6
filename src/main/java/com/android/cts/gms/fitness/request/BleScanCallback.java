/*
 * Declares the callback a BLE scan reports to through Binder: once for each device found, then
 * once when the scan stops.
 */
package com.android.cts.gms.fitness.request;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.data.BleDevice;

public abstract interface BleScanCallback
  extends IInterface
{
  public abstract void onDeviceFound(BleDevice paramBleDevice)
    throws RemoteException;
  
  public abstract void onScanStopped()
    throws RemoteException;
}
