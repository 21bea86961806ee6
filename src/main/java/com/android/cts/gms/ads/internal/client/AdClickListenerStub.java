/*
 * Receives click notifications. Binder hands each incoming transaction to onTransact, which checks
 * the interface token and dispatches code 1 to the subclass's onAdClicked. AdClickListenerProxy
 * produces these calls from the other side.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdClickListenerStub extends Binder implements AdClickListener {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.ads.internal.client.IAdClickListener");
                return true;
            case 1:
                // Throws before the callback runs if the parcel's token differs from this
                // descriptor.
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdClickListener");
                onAdClicked();
                // Marks success in the reply so the proxy's readException returns normally.
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
