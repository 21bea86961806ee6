/*
 * Client-side Binder proxy that turns getAdResponse into a transaction on the remote IBinder and
 * reads back the reply. The interface token, transaction code 1 and the 1/0 null marker written
 * before each parcel must match what AdRequestServiceStub.onTransact expects.
 */
package com.android.cts.gms.ads.internal.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class AdRequestServiceProxy implements AdRequestService {
    private IBinder remote;

    AdRequestServiceProxy(IBinder iBinder) {
        remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final AdResponseParcel getAdResponse(AdRequestInfoParcel adRequestInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.request.IAdRequestService");
            if (adRequestInfo != null) {
                data.writeInt(1);
                adRequestInfo.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            // Rethrows an exception the service wrote into the reply in place of a result; on
            // success it consumes the no-exception marker before the result is read.
            reply.readException();
            return reply.readInt() != 0 ? AdResponseParcel.CREATOR.readFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
