/*
 * Receives calls to the panorama service on the service side of a Binder connection and hands them
 * to the abstract openUri that a subclass implements. asInterface is the client entry point: it
 * returns the local object when the binder lives in the same process and wraps a remote one in
 * PanoramaServiceProxy otherwise. onTransact decodes transaction 1 in exactly the order the proxy
 * writes it: interface token, callback binder, flagged Uri, flagged Bundle, then the progress
 * flag.
 */
package com.android.cts.gms.panorama.internal;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PanoramaServiceStub extends Binder implements PanoramaService {

    public PanoramaServiceStub() {
        attachInterface(this, "com.android.cts.gms.panorama.internal.IPanoramaService");
    }

    /**
     * A null binder yields null. queryLocalInterface finds an object only for a binder attached in
     * this process under the same descriptor, so such calls skip parceling.
     */
    public static PanoramaService asInterface(IBinder binder) {
        if (binder == null) {
          return null;
        }
        IInterface iface = binder.queryLocalInterface("com.android.cts.gms.panorama.internal.IPanoramaService");
        if (iface != null && iface instanceof PanoramaService) {
          return (PanoramaService) iface;
        }
        return new PanoramaServiceProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean success = true;
        switch (code) {
            case INTERFACE_TRANSACTION:
              // Answers Binder's descriptor query with the same string the constructor attaches.
              reply.writeString("com.android.cts.gms.panorama.internal.IPanoramaService");
              break;
            // No reply is written for this code, which matches the proxy's one-way send with a
            // null reply parcel.
            case 1:
                data.enforceInterface("com.android.cts.gms.panorama.internal.IPanoramaService");
                PanoramaCallbacks callbacks;
                // The callback is resolved the way asInterface resolves the service: null stays
                // null, a same-process callback is used directly, and anything else is wrapped so
                // results travel back over Binder.
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                  callbacks = null;
                } else {
                  final IInterface iface = binder.queryLocalInterface("com.android.cts.gms.panorama.internal.IPanoramaCallbacks");
                  if ((iface != null) && (iface instanceof PanoramaCallbacks)) {
                    callbacks = (PanoramaCallbacks) iface;
                  } else {
                    callbacks = new PanoramaCallbacksProxy(binder);
                  }
                }

                // Each optional value is preceded by an int flag. A zero flag means null with no
                // object data after it, so the next int read belongs to the next field.
                Uri uri = null;
                if (data.readInt() != 0) {
                    uri = Uri.CREATOR.createFromParcel(data);
                  }

                Bundle bundle = null;
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                  }

                // The final int is read as the progress flag, where any nonzero value means true.
                openUri(callbacks, uri, bundle, data.readInt() != 0);
                break;
            default:
              success = super.onTransact(code, data, reply, flags);
        }
        return success;
    }

}
