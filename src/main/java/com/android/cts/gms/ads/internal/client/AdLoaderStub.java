/*
 * Receives load requests. onTransact checks the IAdLoader token, decodes an optional request and
 * passes it to the subclass's loadAd. The constructor attaches the interface so same-process
 * lookups resolve to this object.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdLoaderStub extends Binder implements AdLoader {
    public AdLoaderStub() {
        attachInterface(this, "com.android.cts.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdLoader");
                // A leading int acts as a presence flag. 0 means no request was sent and loadAd
                // receives null. Any other value means a serialized request follows, which
                // AdRequestParcelCreator reads.
                loadAd(data.readInt() != 0 ? AdRequestParcelCreator.readAdRequest(data) : null);
                reply.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.ads.internal.client.IAdLoader");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
