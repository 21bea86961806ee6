/*
 * Receiving side of the CopresenceCallbacks binder interface: subclasses implement the four
 * callbacks, and onTransact decodes each incoming transaction and dispatches to them. asInterface
 * returns the local object when the binder lives in this process and otherwise wraps it in
 * CopresenceCallbacksProxy, so callers use one interface either way. The constructor registers
 * this object under the interface descriptor that queryLocalInterface and enforceInterface check.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeResponse;

public abstract class CopresenceCallbacksStub extends Binder
        implements CopresenceCallbacks {

    public CopresenceCallbacksStub() {
        attachInterface(this,
                "com.android.cts.gms.location.copresence.internal.ICopresenceCallbacks");
    }

    /**
     * A null binder gives null. A same-process binder whose local interface is a
     * CopresenceCallbacks is returned directly, skipping parceling, and any other binder is
     * wrapped in a proxy.
     */
    public static CopresenceCallbacks asInterface(IBinder ibinder) {
        if (ibinder == null) {
            return null;
        }

        IInterface iInterface = ibinder
                .queryLocalInterface("com.android.cts.gms.location.copresence.internal.ICopresenceCallbacks");
        if (iInterface != null && iInterface instanceof CopresenceCallbacks) {
            return (CopresenceCallbacks) iInterface;
        } else {
            return new CopresenceCallbacksProxy(ibinder);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int i)
            throws RemoteException {
        String interfaceName = "com.android.cts.gms.location.copresence.internal.ICopresenceCallbacks";
        switch (code) {
            case 3:
                // Rejects the call if the parcel's interface token does not match this descriptor.
                data.enforceInterface(interfaceName);

                Status status;
                // Mirrors the proxy's presence marker: 0 means the caller passed null.
                if (data.readInt() != 0) {
                    status = Status.CREATOR.readStatus(data);
                } else {
                    status = null;
                }

                onStatus(status);
                // Lets the proxy's readException find that no exception occurred.
                reply.writeNoException();
                break;
            case 5:
                data.enforceInterface(interfaceName);

                int statusCode = data.readInt();
                CopresenceSettings settings;
                if (data.readInt() != 0) {
                    settings = CopresenceSettings.CREATOR.readSettings(data);
                } else {
                    settings = null;
                }
                onSettings(statusCode, settings);
                reply.writeNoException();
                break;
            case 9:
                data.enforceInterface(interfaceName);

                statusCode = data.readInt();
                CopresenceDebugPokeResponse response;
                if (data.readInt() != 0) {
                    response = CopresenceDebugPokeResponse.CREATOR.readResponse(data);
                } else {
                    response = null;
                }

                onDebugPoke(statusCode, response);
                reply.writeNoException();
                break;
            case 11:
                data.enforceInterface(interfaceName);
                // Java evaluates arguments left to right, so the reads happen in the order status
                // code, flag, long, matching the proxy's writes.
                onChange(data.readInt(), data.readInt() != 0, data.readLong());
                reply.writeNoException();
                break;

            // A descriptor query is answered with the interface name.
            case INTERFACE_TRANSACTION:
                reply.writeString(interfaceName);
                break;

            default:
                // Unknown codes fall back to Binder's own handling, whose result is returned
                // directly instead of true.
                return super.onTransact(code, data, reply, i);
        }
        return true;
    }
}
