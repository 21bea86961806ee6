/*
 * Forwards BLE scan events to a remote IBinder as one-way binder transactions: code 1 carries a
 * found device and code 2 marks the end of a scan. Each call obtains a fresh Parcel and writes the
 * interface token before any arguments so the receiver can check the descriptor. It recycles the
 * parcel in finally, even when transact throws.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.data.BleDevice;

final class BleScanCallbackProxy
implements BleScanCallback {
    /**
     * Set once by the constructor; asBinder returns it and both callbacks send their transactions
     * through it.
     */
    private IBinder remote;

    BleScanCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onDeviceFound(BleDevice bleDevice) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.fitness.request.IBleScanCallback");
            // A leading int of 1 or 0 tells the reader whether a BleDevice follows, so a null
            // device is sent as a bare 0.
            if (bleDevice != null) {
                parcel.writeInt(1);
                bleDevice.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // one-way transaction, no reply parcel
            this.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            return;
        }
        finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onScanStopped() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.fitness.request.IBleScanCallback");
            // One-way call with no reply, so the remote side cannot report failure back to the
            // caller.
            this.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
            return;
        }
        finally {
            parcel.recycle();
        }
    }
}
