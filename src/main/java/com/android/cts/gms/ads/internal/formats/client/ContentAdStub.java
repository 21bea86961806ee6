/*
 * Server side of the content ad binder interface. onTransact checks the descriptor and sends codes
 * 1 to 8 to the abstract NativeContentAd methods that a subclass implements. It writes an
 * exception header and then any result, in the order ContentAdProxy reads them. The constructor
 * attaches this object under the descriptor, so callers in the same process get the object itself
 * from queryLocalInterface.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract class ContentAdStub extends Binder implements NativeContentAd {

    public ContentAdStub() {
        attachInterface(this, "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                // Rejects a transaction whose token is not this descriptor before any argument is
                // read.
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
                performClick(data.readInt());
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
                recordImpression();
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
                // The result is fetched before writeNoException, so a getter that throws leaves no
                // success header in the reply.
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 4:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
                IObjectWrapper icon = getIcon();
                reply.writeNoException();
                // A null icon travels as a null binder and a non-null one as the wrapper's binder.
                reply.writeStrongBinder(icon != null ? icon.asBinder() : null);
                return true;
            case 5:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 6:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
                IObjectWrapper image = getImage();
                reply.writeNoException();
                reply.writeStrongBinder(image != null ? image.asBinder() : null);
                return true;
            case 7:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            // In this interface code 8 is getAdvertiser, and there is no case for 9 or 10.
            case 8:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            // Reports the descriptor for the built-in interface query.
            case INTERFACE_TRANSACTION:
                reply.writeString(
                        "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
                return true;
        }
        // Any other code goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
