/*
 * Server side of the app install ad binder interface. It receives transactions sent by
 * AppInstallAdProxy, checks the interface token, and calls the matching abstract method, which a
 * subclass such as AppInstallAdImpl implements. For codes 1 to 10 the reply is an exception header
 * from writeNoException followed by the return value, if any, which is the order the proxy reads
 * them in. The codes and the descriptor string must stay in step with the proxy.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract class AppInstallAdStub extends Binder
        implements NativeAppInstallAd {

    public AppInstallAdStub() {
        // Registering this object under the descriptor lets queryLocalInterface in the same
        // process return it directly, so local callers skip parceling.
        attachInterface(this, "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Each case enforces the token before reading arguments; enforceInterface throws if the
        // caller wrote a different descriptor.
        switch (code) {
            case 1:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                // The asset id is the only argument, and it is read in the same order the proxy
                // wrote it.
                performClick(data.readInt());
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                recordImpression();
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                String headline = getHeadline();
                // The getter runs before writeNoException, so if it throws, no success header or
                // value is written.
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 4:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                IObjectWrapper icon = getIcon();
                reply.writeNoException();
                // A null icon is sent as a null binder; otherwise the wrapper's binder is sent so
                // the caller can rebuild it with ObjectWrapper.asInterface.
                reply.writeStrongBinder(icon != null ? icon.asBinder() : null);
                return true;
            case 5:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 6:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                IObjectWrapper image = getImage();
                reply.writeNoException();
                reply.writeStrongBinder(image != null ? image.asBinder() : null);
                return true;
            case 7:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 8:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                double starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            case 9:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 10:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            // Answers the standard descriptor query with the same string attached in the
            // constructor.
            case INTERFACE_TRANSACTION:
                reply.writeString(
                        "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                return true;
        }
        // Any other code falls through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
