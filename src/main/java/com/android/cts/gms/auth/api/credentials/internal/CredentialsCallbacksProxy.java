package com.android.cts.gms.auth.api.credentials.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.api.Status;

/**
 * Sending side of ICredentialsCallbacks for a caller in another process, in the layout that
 * CredentialsCallbacksStub reads.
 */
final class CredentialsCallbacksProxy implements CredentialsCallbacks {
    private static final String DESCRIPTOR =
            "com.android.cts.gms.auth.api.credentials.internal.ICredentialsCallbacks";
    private final IBinder remote;

    CredentialsCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onCredentialResult(Status status, Credential credential) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeOptional(data, status);
            writeOptional(data, credential);
            // Code 1 is onCredentialResult and code 2 is onStatusResult. The fields go status
            // first, then credential.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // The caller has gone; there is no one left to tell.
            Log.w("CredentialsApi", "Could not deliver the credential result", e);
        } finally {
            // The parcels go back to the pool on every path.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStatusResult(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeOptional(data, status);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Writes 1 and then the value, or 0 for null; the reading side reads this flag first.
     */
    private static void writeOptional(Parcel data, android.os.Parcelable value) {
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }
}
