/*
 * Server-side Binder dispatcher for the IPlusOneButtonCreator interface. A caller's transaction
 * arrives in onTransact, which checks the interface token and unpacks the arguments from the
 * Parcel in the order the caller wrote them. It then calls one of two abstract query methods that
 * a subclass supplies. The wrapper each query returns is sent back as its binder, or as a null
 * binder when the result is null.
 */
package com.android.cts.gms.plus.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class PlusOneButtonCreatorStub extends Binder implements PlusQueryService {
    public PlusOneButtonCreatorStub() {
        // Attaching the descriptor registers this object as the local implementation, so a lookup
        // by that descriptor in the same process returns it directly instead of a proxy.
        attachInterface(this, "com.android.cts.gms.plus.internal.IPlusOneButtonCreator");
    }

    @Override
    public IBinder asBinder() { return this; }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result;
        IBinder binder;
        IObjectWrapper wrapper1;

        // Codes 1 and 2 differ only in their last argument: code 1 consumes a trailing int that it
        // does not pass on, while code 2 reads a second string and passes it to
        // queryItemsWithFilter.
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusOneButtonCreator");

                wrapper1 = ObjectWrapper.wrap(data.readStrongBinder());
                int val1 = data.readInt();
                int val2 = data.readInt();
                String str1 = data.readString();
                data.readInt();

                IObjectWrapper ret = queryItems(wrapper1, val1, val2, str1);

                reply.writeNoException();
                binder = null;
                if (ret != null) {
                    binder = ret.asBinder();
                }
                reply.writeStrongBinder(binder);

                result = true;
                break;
            case 2:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusOneButtonCreator");

                wrapper1 = ObjectWrapper.wrap(data.readStrongBinder());
                int val3 = data.readInt();
                int val4 = data.readInt();
                String str2 = data.readString();
                String str3 = data.readString();

                IObjectWrapper ret2 = queryItemsWithFilter(wrapper1, val3, val4, str2, str3);

                reply.writeNoException();
                binder = null;
                if (ret2 != null) {
                    binder = ret2.asBinder();
                }
                reply.writeStrongBinder(binder);

                result = true;
                break;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.plus.internal.IPlusOneButtonCreator");

                result = true;
                break;
            default:
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }

}
