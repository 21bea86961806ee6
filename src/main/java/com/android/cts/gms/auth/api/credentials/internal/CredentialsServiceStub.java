/*
 * Service side of the credentials binder. The constructor registers this object under the service
 * descriptor. onTransact maps code 1 to getCredentials and code 2 to saveCredentials, which the
 * concrete service implements. For both codes the caller's callback binder comes first in the
 * parcel. It is followed by an int presence flag and the request parcelable. The callback binder
 * is turned into a CredentialsCallbacks through CredentialsCallbacksStub.asInterface.
 */
package com.android.cts.gms.auth.api.credentials.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.credentials.CredentialRequest;

public abstract class CredentialsServiceStub extends Binder implements CredentialsService {
    public CredentialsServiceStub() {
        attachInterface(this, "com.android.cts.gms.auth.api.credentials.internal.ICredentialsService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        SaveRequest saveRequest = null;
        boolean z;
        switch (i) {
            case 1:
                parcel.enforceInterface("com.android.cts.gms.auth.api.credentials.internal.ICredentialsService");
                // The callback binder must be read before the flag and the request to match the
                // parcel order. A null binder gives a null callback. A zero flag passes a null
                // request instead of reading one.
                getCredentials(CredentialsCallbacksStub.asInterface(parcel.readStrongBinder()), parcel.readInt() != 0 ? (CredentialRequest) CredentialRequest.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                z = true;
                break;
            case 2:
                parcel.enforceInterface("com.android.cts.gms.auth.api.credentials.internal.ICredentialsService");
                // Same layout as code 1, but the request is unpacked with the SaveRequest creator.
                CredentialsCallbacks asInterface = CredentialsCallbacksStub.asInterface(parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    saveRequest = (SaveRequest) SaveRequest.CREATOR.createFromParcel(parcel);
                }
                saveCredentials(asInterface, saveRequest);
                parcel2.writeNoException();
                z = true;
                break;
            case INTERFACE_TRANSACTION:
                // Interface transaction: reply with the descriptor.
                parcel2.writeString("com.android.cts.gms.auth.api.credentials.internal.ICredentialsService");
                z = true;
                break;
            // Unrecognised codes are left to Binder's default handling, which returns its own
            // result.
            default:
                z = super.onTransact(i, parcel, parcel2, i2);
                break;
        }
        return z;
    }
}
