/*
 * Server-side Binder base for AdRequestService. A subclass supplies getAdResponse, and onTransact
 * unpacks each incoming call, invokes it and packs the result. asInterface is the client entry
 * point. It returns the local object when the binder lives in the same process and an
 * AdRequestServiceProxy otherwise, so in-process calls skip parceling.
 */
package com.android.cts.gms.ads.internal.request;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class AdRequestServiceStub extends Binder implements AdRequestService {
    public AdRequestServiceStub() {
        attachInterface(this, "com.android.cts.gms.ads.internal.request.IAdRequestService");
    }

    public static AdRequestService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = obj.queryLocalInterface("com.android.cts.gms.ads.internal.request.IAdRequestService");
        // queryLocalInterface returns the object registered by attachInterface in the constructor
        // only for a local binder. A remote binder returns null and gets wrapped in a proxy.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof AdRequestService)) {
            return new AdRequestServiceProxy(obj);
        }
        return (AdRequestService) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        AdResponseParcel adResponse;

        switch (code) {
            case 1:
                // Rejects a parcel whose interface token differs from the descriptor, so
                // transaction code 1 sent for another interface is not misread.
                data.enforceInterface("com.android.cts.gms.ads.internal.request.IAdRequestService");
                adResponse = getAdResponse(data.readInt() != 0 ? AdRequestInfoParcel.CREATOR.readFromParcel(data) : null);
                reply.writeNoException();
                if (adResponse == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    adResponse.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.ads.internal.request.IAdRequestService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
