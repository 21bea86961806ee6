/*
 * Marshals GoogleFitBleApi calls for a remote GoogleFitBleApiStub: each method writes the
 * interface token, a presence flag and the request, then transacts under a fixed code that the
 * stub's switch must match. The proxy holds only the binder it was built with, so it keeps no
 * state between calls and needs no call order.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.ClaimBleDeviceRequest;
import com.android.cts.gms.fitness.request.ListClaimedBleDevicesRequest;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.android.cts.gms.fitness.request.StopBleScanRequest;
import com.android.cts.gms.fitness.request.UnclaimBleDeviceRequest;

/**
 * Client side of GoogleFitBleApi. Every method sends a one-way transaction with no reply
 * parcel, so it returns without waiting and no remote exception is reported back.
 */
final class GoogleFitBleApiProxy implements GoogleFitBleApi {
    /**
     * Remote endpoint given by GoogleFitBleApiStub.asInterface; every transaction goes through it,
     * and asBinder hands it back.
     */
    private IBinder binder;

    GoogleFitBleApiProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void startBleScan(StartBleScanRequest startBleScanRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The descriptor must be identical to the one the stub passes to enforceInterface, or
            // the stub rejects the call.
            obtain.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
            // Flag 1 followed by the request, or a bare 0 for null; the stub reads the flag first
            // and hands null to startBleScan when it is 0.
            if (startBleScanRequest != null) {
                obtain.writeInt(1);
                startBleScanRequest.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 1 is startBleScan in the stub's switch; changing a code here without changing
            // the stub misroutes the call.
            this.binder.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Returns the pooled parcel even if transact throws.
            obtain.recycle();
        }
    }

    @Override
    public final void stopBleScan(StopBleScanRequest stopBleScanRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
            if (stopBleScanRequest != null) {
                obtain.writeInt(1);
                stopBleScanRequest.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 2 maps to stopBleScan on the stub side.
            this.binder.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void claimBleDevice(ClaimBleDeviceRequest claimBleDeviceRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
            if (claimBleDeviceRequest != null) {
                obtain.writeInt(1);
                claimBleDeviceRequest.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 3 maps to claimBleDevice.
            this.binder.transact(3, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void unclaimBleDevice(UnclaimBleDeviceRequest unclaimBleDeviceRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
            if (unclaimBleDeviceRequest != null) {
                obtain.writeInt(1);
                unclaimBleDeviceRequest.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 4 maps to unclaimBleDevice.
            this.binder.transact(4, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void listClaimedBleDevices(ListClaimedBleDevicesRequest listClaimedBleDevicesRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
            if (listClaimedBleDevicesRequest != null) {
                obtain.writeInt(1);
                listClaimedBleDevicesRequest.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 5 maps to listClaimedBleDevices, the last code the stub handles.
            this.binder.transact(5, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }
}
