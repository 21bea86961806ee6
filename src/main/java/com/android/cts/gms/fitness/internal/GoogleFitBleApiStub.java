/*
 * Server half of GoogleFitBleApi: a subclass implements the five BLE methods, the constructor
 * registers it under the interface descriptor, and onTransact decodes each incoming parcel and
 * calls the matching method. asInterface lets callers get either that local object directly or a
 * GoogleFitBleApiProxy for a binder in another process.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.ClaimBleDeviceRequest;
import com.android.cts.gms.fitness.request.ListClaimedBleDevicesRequest;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.android.cts.gms.fitness.request.StopBleScanRequest;
import com.android.cts.gms.fitness.request.UnclaimBleDeviceRequest;

public abstract class GoogleFitBleApiStub extends Binder implements GoogleFitBleApi {
    /**
     * attachInterface is what lets queryLocalInterface in asInterface find this object, so
     * same-process callers skip parceling.
     */
    public GoogleFitBleApiStub() {
        attachInterface(this, "com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
    }

    /**
     * A null binder yields null; a binder whose local interface is a GoogleFitBleApi is returned
     * as is; otherwise it is wrapped in a proxy.
     */
    public static GoogleFitBleApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof GoogleFitBleApi)) {
            return new GoogleFitBleApiProxy(iBinder);
        }
        return (GoogleFitBleApi) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1 to 5 follow the proxy's numbering; each case checks the token, reads the 1/0
        // presence flag, decodes the request through its CREATOR only when the flag is non-zero,
        // and calls the method.
        switch (i) {
            case 1:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
                startBleScan(parcel.readInt() != 0 ? (StartBleScanRequest) StartBleScanRequest.CREATOR.createFromParcel(parcel) : null);
                // No reply is written, matching the proxy's one-way calls, which pass no reply
                // parcel.
                return true;
            case 2:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
                stopBleScan(parcel.readInt() != 0 ? (StopBleScanRequest) StopBleScanRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 3:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
                claimBleDevice(parcel.readInt() != 0 ? (ClaimBleDeviceRequest) ClaimBleDeviceRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 4:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
                unclaimBleDevice(parcel.readInt() != 0 ? (UnclaimBleDeviceRequest) UnclaimBleDeviceRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 5:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
                listClaimedBleDevices(parcel.readInt() != 0 ? (ListClaimedBleDevicesRequest) ListClaimedBleDevicesRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            // Answers descriptor queries by writing the interface name into the reply.
            case INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.fitness.internal.IGoogleFitBleApi");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
