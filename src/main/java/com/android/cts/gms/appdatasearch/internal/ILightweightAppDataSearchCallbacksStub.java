/*
 * Receiving side of the callback interface. A subclass object is attached under the interface
 * descriptor, and onTransact decodes each incoming transaction and calls the matching callback
 * method on itself. asInterface turns a binder read from a parcel into either the local object or
 * an ILightweightAppDataSearchCallbacksProxy. ILightweightAppDataSearchStub uses it to rebuild the
 * callbacks argument of every service call.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.GetRecentContextCall$Response;
import com.android.cts.gms.appdatasearch.GetRecentContextResponseCreator;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;

public abstract class ILightweightAppDataSearchCallbacksStub extends Binder implements ILightweightAppDataSearchCallbacks {
    public ILightweightAppDataSearchCallbacksStub() {
        // Registering the descriptor lets queryLocalInterface on this binder return this object.
        // asInterface relies on that to skip the proxy within the same process.
        attachInterface(this, "com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
    }

    public static ILightweightAppDataSearchCallbacks asInterface(IBinder obj) {
        ILightweightAppDataSearchCallbacks lightweightAppDataSearchCallbacks = null;
        // A null binder comes back as null rather than as a proxy; this is what the search proxy
        // writes when no callbacks were given.
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = obj.queryLocalInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
        // In the same process the binder is a stub and is used directly. Otherwise calls go
        // through the proxy over binder.
        if (queryLocalInterface != null && (queryLocalInterface instanceof ILightweightAppDataSearchCallbacks)) {
            lightweightAppDataSearchCallbacks = (ILightweightAppDataSearchCallbacks) queryLocalInterface;
        } else {
            lightweightAppDataSearchCallbacks = new ILightweightAppDataSearchCallbacksProxy(obj);
        }
        return lightweightAppDataSearchCallbacks;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        Status status = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        GetRecentContextCall$Response response = null;
        // Codes 1 to 4 mirror the codes ILightweightAppDataSearchCallbacksProxy sends. Each case
        // reads fields in the order the proxy wrote them, and a 0 marker leaves that argument
        // null.
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                onStatus(status);
                break;
            case 2:
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
                // The status is decoded before the descriptor marker is read, matching the proxy's
                // write order.
                Status status2 = data.readInt() != 0 ? StatusCreator.fromParcel(data) : null;
                if (data.readInt() != 0) {
                    parcelFileDescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                }
                onStatusWithDescriptor(status2, parcelFileDescriptor);
                break;
            case 3:
                boolean flag;
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                if (data.readInt() != 0) {
                    flag = true;
                } else {
                    flag = false;
                }
                onStatusWithFlag(status, flag);
                break;
            case 4:
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
                if (data.readInt() != 0) {
                    response = GetRecentContextResponseCreator.readGetRecentContextResponse(data);
                }
                onRecentContext(response);
                break;
            // Answers the framework's descriptor query. Nothing is written to the reply for codes
            // 1 to 4, because their senders use one-way calls and read no reply.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
                break;
            default:
                // Unknown codes go to Binder's default handling, and its result becomes the return
                // value.
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
