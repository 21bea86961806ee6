/*
 * Receives result callbacks over Binder and dispatches them to the abstract onResult, which
 * ResultCallbacks and RevokingCallbacks implement. The constructor attaches the object under the
 * callbacks descriptor, so a same-process lookup returns it directly instead of a proxy.
 * onTransact answers the descriptor query, unpacks transaction 1 and passes other codes to Binder.
 */
package com.android.cts.gms.panorama.internal;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PanoramaCallbacksStub extends Binder implements PanoramaCallbacks{

    public PanoramaCallbacksStub() {
        attachInterface(this, "com.android.cts.gms.panorama.internal.IPanoramaCallbacks");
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
              reply.writeString("com.android.cts.gms.panorama.internal.IPanoramaCallbacks");
              break;
            case 1:
              data.enforceInterface("com.android.cts.gms.panorama.internal.IPanoramaCallbacks");
              // Transaction 1 is laid out as the status int, a flag plus an optional Bundle, the
              // index int, then a flag plus an optional Intent; a zero flag means null and no
              // object data follows.
              int statusCode = data.readInt();
              Bundle bundle = null;
              if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
              }
              int index = data.readInt();
              Intent intent = null;
              if (data.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(data);
              }
              onResult(statusCode, bundle, index, intent);
              // The success reply is written only after onResult returns; if onResult throws, this
              // line is not reached.
              reply.writeNoException();
              break;
            default:
              success = super.onTransact(code, data, reply, flags);
        }
        return success;
    }

}
