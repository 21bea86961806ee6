/*
 * Binder contract for Bluetooth LE operations: starting and stopping scans, and claiming,
 * unclaiming and listing claimed devices, each taking a single request object and returning
 * nothing.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.ClaimBleDeviceRequest;
import com.android.cts.gms.fitness.request.ListClaimedBleDevicesRequest;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.android.cts.gms.fitness.request.StopBleScanRequest;
import com.android.cts.gms.fitness.request.UnclaimBleDeviceRequest;

/**
 * GoogleFitBleApiStub.onTransact maps codes 1 to 5 onto these methods in the order start, stop,
 * claim, unclaim, list.
 */
public interface GoogleFitBleApi extends IInterface {
    void claimBleDevice(ClaimBleDeviceRequest claimBleDeviceRequest) throws RemoteException;

    void listClaimedBleDevices(ListClaimedBleDevicesRequest listClaimedBleDevicesRequest) throws RemoteException;

    void startBleScan(StartBleScanRequest startBleScanRequest) throws RemoteException;

    void stopBleScan(StopBleScanRequest stopBleScanRequest) throws RemoteException;

    void unclaimBleDevice(UnclaimBleDeviceRequest unclaimBleDeviceRequest) throws RemoteException;
}
