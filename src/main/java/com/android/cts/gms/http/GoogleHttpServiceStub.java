package com.android.cts.gms.http;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of IGoogleHttpService: code 1 is getStatusBundle, code 2 reportStatus.
 */
public abstract class GoogleHttpServiceStub extends Binder implements IGoogleHttpService {
    /**
     * This must match the descriptor the calling proxy writes, or enforceInterface rejects the
     * call.
     */
    static final String DESCRIPTOR = "com.android.cts.gms.http.IGoogleHttpService";

    public GoogleHttpServiceStub() {
        // attachInterface lets a caller in the same process get this object directly, without
        // parceling.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            // The descriptor query is answered without an interface check.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1: {
                data.enforceInterface(DESCRIPTOR);
                Bundle bundle = getStatusBundle(data.readString());
                // The no-exception header comes first, because the caller reads it before the
                // result.
                reply.writeNoException();
                if (bundle != null) {
                    // The 1 or 0 marker tells the reader whether a bundle follows. A null bundle
                    // is sent as 0 alone.
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 2:
                data.enforceInterface(DESCRIPTOR);
                // The url is read before the status, so the caller must write them in that order.
                reportStatus(data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            default:
                // Unknown codes go to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

}
