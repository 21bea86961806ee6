package com.android.cts.gms.fitness.internal.ble;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.BleDevicesResult;

/**
 * Binder stub of the BLE devices callback; decodes transaction 1 into onBleDevices, and its proxy
 * sends the same.
 */
public abstract class BleDevicesResultStub extends Binder implements ClientCallback {
    static final String DESCRIPTOR = "com.android.cts.gms.fitness.internal.ble.IBleDevicesCallback";

    public BleDevicesResultStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ClientCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ClientCallback) {
            return (ClientCallback) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        onBleDevices(data.readInt() != 0
                ? (BleDevicesResult) BleDevicesResult.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
    }

    private static final class Proxy implements ClientCallback {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onBleDevices(BleDevicesResult result) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                if (result != null) {
                    data.writeInt(1);
                    result.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
