/*
 * Service-side base for the network-quality binder interface, plus asInterface for the calling
 * side. asInterface returns the local object when the binder lives in this process and otherwise
 * wraps it in a LightweightNetworkQualityServiceProxy. onTransact decodes code 1 into submitReport
 * and code 2 into registerCallbacks, each after checking the interface token. It then writes a
 * no-exception marker to reply, which the proxy's readException consumes.
 */
package com.android.cts.gms.herrevad.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.herrevad.NetworkQualityReport;

public abstract class LightweightNetworkQualityServiceStub extends Binder implements LightweightNetworkQualityService {

    public LightweightNetworkQualityServiceStub() {
        this.attachInterface(this, "com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityService");
    }

    public static LightweightNetworkQualityService asInterface(IBinder binder) {
        LightweightNetworkQualityService service;
        // A null binder yields a null service instead of a proxy.
        if (binder == null) {
            service = null;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityService");
            // queryLocalInterface finds an object only when attachInterface was called on this
            // same binder in this process, so a local caller skips parceling entirely.
            if (queryLocalInterface != null && queryLocalInterface instanceof LightweightNetworkQualityService) {
                service = (LightweightNetworkQualityService)queryLocalInterface;
            }
            else {
                service = new LightweightNetworkQualityServiceProxy(binder);
            }
        }
        return service;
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
                reply.writeString("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityService");
                return true;
            }
            case 1: {
                data.enforceInterface("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityService");
                NetworkQualityReport fromParcel;
                if (data.readInt() != 0) {
                    // A 0 presence int means the caller passed null; otherwise the report's
                    // creator rebuilds it from the parcel.
                    fromParcel = (NetworkQualityReport) NetworkQualityReport.CREATOR.createFromParcel(data);
                }
                else {
                    fromParcel = null;
                }
                this.submitReport(fromParcel);
                // Reached only when submitReport returns normally.
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityService");
                final IBinder strongBinder = data.readStrongBinder();
                LightweightNetworkQualityCallbacks callbacks = null;
                // The incoming binder becomes a callbacks object the same way asInterface handles
                // the service: the local implementation when in process, otherwise a
                // LightweightNetworkQualityCallbacksProxy that sends onResult back over the
                // binder.
                if (strongBinder != null) {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityCallbacks");
                    if (queryLocalInterface != null && queryLocalInterface instanceof LightweightNetworkQualityCallbacks) {
                        callbacks = (LightweightNetworkQualityCallbacks)queryLocalInterface;
                    }
                    else {
                        callbacks = new LightweightNetworkQualityCallbacksProxy(strongBinder);
                    }
                }
                this.registerCallbacks(callbacks);
                reply.writeNoException();
                return true;
            }
        }
    }
}
