/*
 * Receiving side of HttpRequestCallback: onTransact checks the token on transaction 1, reads a
 * byte array and passes it to the subclass's onResponse. Unknown codes go to Binder's default
 * handling.
 */
package com.google.android.gtalkservice;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/** Internal Stub class that implements IPC. */
public abstract class HttpRequestCallbackStub extends Binder implements HttpRequestCallback
{
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        switch (code) {
        case 1:
            data.enforceInterface("com.google.android.gtalkservice.IHttpRequestCallback");
            // createByteArray yields null when the sender wrote a null array, so onResponse must
            // accept null.
            byte[] response = data.createByteArray();
            // No header or value is written to the reply for this code.
            onResponse(response);
            return true;

        case INTERFACE_TRANSACTION:
            reply.writeString("com.google.android.gtalkservice.IHttpRequestCallback");
            return true;

        default:
            return super.onTransact(code, data, reply, flags);
        }
    }
}
