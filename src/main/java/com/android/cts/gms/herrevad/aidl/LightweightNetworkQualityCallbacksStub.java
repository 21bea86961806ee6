/*
 * Receiving side of the callbacks interface: subclasses implement onResult, and onTransact unpacks
 * incoming binder calls into it. Code 2 carries a Status and a ParcelFileDescriptor, each preceded
 * by a presence int, which matches what LightweightNetworkQualityCallbacksProxy writes. Any other
 * code falls through to Binder's default handling.
 */
package com.android.cts.gms.herrevad.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public abstract class LightweightNetworkQualityCallbacksStub extends Binder implements LightweightNetworkQualityCallbacks {

    public LightweightNetworkQualityCallbacksStub() {
        // Registering under this descriptor lets queryLocalInterface on this binder return the
        // object itself within the same process.
        this.attachInterface(this, "com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityCallbacks");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            default: {
                return super.onTransact(code, data, reply, flags);
            }
            // interface descriptor query
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityCallbacks");
                return true;
            }
            case 2: {
                // Rejects the call if the parcel's interface token differs from this descriptor.
                data.enforceInterface("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityCallbacks");
                Status status;
                if (data.readInt() != 0) {
                    status = Status.CREATOR.fromParcel(data);
                }
                else {
                    status = null;
                }
                ParcelFileDescriptor descriptor;
                if (data.readInt() != 0) {
                    descriptor = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                }
                else {
                    descriptor = null;
                }
                this.onResult(status, descriptor);
                return true;
            }
        }
    }
}
