/*
 * Turns incoming Binder transactions into calls on an abstract CancelableCallback. asInterface
 * returns a same-process object or wraps the binder in CancelableCallbackProxy, and onTransact
 * maps the transaction codes to onFinish and onCancel.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CancelableCallbackStub extends Binder
	implements CancelableCallback{

    public static CancelableCallback asInterface(IBinder obj)
    {
        // A null binder gives null, not a proxy.
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.android.cts.gms.maps.internal.ICancelableCallback");
        if (iInterface != null && (iInterface instanceof CancelableCallback)) {
            return (CancelableCallback)iInterface;
        }
        return new CancelableCallbackProxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.maps.internal.ICancelableCallback");
                return true;

            case TRANSACTION_onFinish:
                // enforceInterface throws SecurityException if the caller's token differs, so no
                // callback runs for a mismatched interface.
                data.enforceInterface("com.android.cts.gms.maps.internal.ICancelableCallback");
                onFinish();
                // writeNoException lets the caller's readException return normally.
                reply.writeNoException();
                return true;

            case TRANSACTION_onCancel:
                data.enforceInterface("com.android.cts.gms.maps.internal.ICancelableCallback");
                onCancel();
                reply.writeNoException();
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * FIRST_CALL_TRANSACTION is 1, so onFinish is code 1 and onCancel is code 2; senders must use
     * the same numbers.
     */
    private static final int TRANSACTION_onFinish = (IBinder.FIRST_CALL_TRANSACTION + 0);
    private static final int TRANSACTION_onCancel = (IBinder.FIRST_CALL_TRANSACTION + 1);

}
