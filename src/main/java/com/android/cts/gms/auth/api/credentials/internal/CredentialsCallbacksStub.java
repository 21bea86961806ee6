/*
 * Receiving side of the callback binder. The constructor registers this object under the callbacks
 * descriptor, so asInterface hands in-process callers the object itself. onTransact turns incoming
 * transaction codes 1 and 2 back into onCredentialResult and onStatusResult calls, which
 * subclasses implement. Each argument is unpacked in the same order the sender wrote it. Each
 * nullable argument is preceded by an int flag, where zero means null.
 */
package com.android.cts.gms.auth.api.credentials.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;

public abstract class CredentialsCallbacksStub extends Binder implements CredentialsCallbacks {
    public CredentialsCallbacksStub() {
        attachInterface(this, "com.android.cts.gms.auth.api.credentials.internal.ICredentialsCallbacks");
    }

    /**
     * A null binder yields null. A binder whose local interface is found and implements
     * CredentialsCallbacks is returned as is, with no parcel round trip. Any other binder, such as
     * one from another process, is wrapped in a CredentialsCallbacksProxy.
     */
    public static CredentialsCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.auth.api.credentials.internal.ICredentialsCallbacks");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof CredentialsCallbacks)) ? new CredentialsCallbacksProxy(iBinder) : (CredentialsCallbacks) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Status status = null;
        Credential credential;
        boolean z;
        switch (i) {
            case 1: {
                // enforceInterface throws SecurityException when the caller's descriptor token
                // differs, so a transaction meant for another interface is never decoded.
                parcel.enforceInterface("com.android.cts.gms.auth.api.credentials.internal.ICredentialsCallbacks");
                Status createFromParcel;
                // Status is read before the credential because that is their order in the parcel.
                // Reading them the other way round would misparse both. Either one may arrive as
                // null.
                if (parcel.readInt() != 0) {
                    StatusCreator statusCreator = Status.CREATOR;
                    createFromParcel = StatusCreator.fromParcel(parcel);
                } else {
                    createFromParcel = null;
                }
                credential = parcel.readInt() != 0 ? (Credential) Credential.CREATOR.createFromParcel(parcel) : null;
                onCredentialResult(createFromParcel, credential);
                // The empty success reply is only written after the handler returns.
                parcel2.writeNoException();
                z = true;
                break;
            }
            case 2:
                parcel.enforceInterface("com.android.cts.gms.auth.api.credentials.internal.ICredentialsCallbacks");
                if (parcel.readInt() != 0) {
                    StatusCreator statusCreator = Status.CREATOR;
                    status = StatusCreator.fromParcel(parcel);
                }
                onStatusResult(status);
                parcel2.writeNoException();
                z = true;
                break;
            // Returning true marks the code as handled, and the reply carries only the descriptor
            // string.
            case INTERFACE_TRANSACTION:
                // Interface transaction: reply with the descriptor.
                parcel2.writeString("com.android.cts.gms.auth.api.credentials.internal.ICredentialsCallbacks");
                z = true;
                break;
            default:
                // Unknown codes fall through to Binder, which also handles its own system
                // transactions.
                z = super.onTransact(i, parcel, parcel2, i2);
                break;
        }
        return z;
    }
}
