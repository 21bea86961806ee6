/*
 * Receives AdListener callbacks and turns raw binders into AdListener objects. onTransact checks
 * the token and maps codes 1 to 5 onto loaded, failed to load, opened, closed and left
 * application. Only code 2 carries an argument. Other stubs in this package call asInterface
 * whenever a caller hands them a listener binder.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdListenerStub extends Binder implements AdListener {
    /**
     * Returns null for a null binder. Returns the object itself when the binder resolves locally
     * to an AdListener, so same-process calls skip marshalling. Otherwise returns an
     * AdListenerProxy that forwards each call over Binder.
     */
    public static AdListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.android.cts.gms.ads.internal.client.IAdListener");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof AdListener)) {
            return new AdListenerProxy(binder);
        }
        return (AdListener) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdListener");
                onAdLoaded();
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdListener");
                // The single int after the token is passed on as the failure code.
                onAdFailedToLoad(data.readInt());
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdListener");
                onAdOpened();
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdListener");
                onAdClosed();
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdListener");
                onAdLeftApplication();
                reply.writeNoException();
                return true;
            // The descriptor query is answered with no token check and no exception marker.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.ads.internal.client.IAdListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
