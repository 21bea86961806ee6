/*
 * Server-side Binder dispatcher for the delegate contract: after checking the caller's interface
 * token, codes 1 to 3 call getPendingIntent, activate and deactivate on a subclass.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class PlusOneDelegateStub extends Binder implements PlusOneDelegate {
    public PlusOneDelegateStub() {
        // Attaching the descriptor lets a lookup of it in this process return this object itself.
        attachInterface(this, "com.android.cts.gms.plus.internal.IPlusOneDelegate");
    }

    @Override
    public IBinder asBinder() { return this; }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {
        boolean result;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusOneDelegate");
                PendingIntent intent = getPendingIntent();
                // The no-exception header must go first, because the caller reads it before any
                // result.
                reply.writeNoException();
                // A null intent is sent as a lone 0 flag; otherwise a 1 flag precedes the intent's
                // fields, and the caller must read the flag to know whether an intent follows.
                if (intent != null) {
                    reply.writeInt(1);
                    // The intent is written as a return value.
                    intent.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                result = true;
                break;
            case 2:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusOneDelegate");
                activate();
                reply.writeNoException();
                result = true;
                break;
            case 3:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusOneDelegate");
                deactivate();
                reply.writeNoException();
                result = true;
                break;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.plus.internal.IPlusOneDelegate");
                result = true;
                break;
            // Unlisted codes go to Binder's default handling, which reports codes it does not
            // recognise by returning false.
            default:
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
