package com.android.cts.gms.auth.api.credentials.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of the credential manager binder: codes 1 to 13 in CredentialManagerProxy's order,
 * each answered by a 1 and the Bundle, or a 0 for none.
 */
public abstract class CredentialManagerStub extends Binder implements CredentialManagerService2 {
    private static final String DESCRIPTOR =
            "com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService";

    public CredentialManagerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * In the same process the stub itself is returned and calls are direct; otherwise calls go
     * through a CredentialManagerProxy.
     */
    public static CredentialManagerService2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof CredentialManagerService2
                ? (CredentialManagerService2) local : new CredentialManagerProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Answers the descriptor query without checking an interface token.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside 1 to 13 go to Binder, which treats them as not handled.
        if (code < 1 || code > 13) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // Every call starts with the account id. The remaining arguments follow in the order read
        // below, which must match the proxy's writes.
        String accountId = data.readString();
        Bundle result;
        switch (code) {
            case 1:
                result = getCredential(accountId, data.readString());
                break;
            case 2:
                result = deleteCredential(accountId, data.readString());
                break;
            case 3:
                result = removeAccount(accountId);
                break;
            case 4:
                result = storeCredential(accountId, data.readString(), data.createByteArray());
                break;
            case 5:
                result = getAccountData(accountId, data.readString(), data.readString());
                break;
            case 6:
                result = getAccountSettings(accountId);
                break;
            case 7:
                // Booleans travel as ints, and any nonzero value is true.
                result = setStorageEnabled(accountId, data.readInt() != 0);
                break;
            case 8:
                result = getStorageSettings(accountId);
                break;
            case 9:
                result = setAutoSignInEnabled(accountId, data.readInt() != 0);
                break;
            case 10:
                result = getAutoSignInEnabled(accountId);
                break;
            case 11:
                result = getAccountSetting(accountId, data.readString());
                break;
            case 12:
                result = setNeverSave(accountId, data.readString(), data.readInt() != 0);
                break;
            default:
                // Only code 13 reaches here, because the range check above keeps codes within 1 to
                // 13.
                result = fetchAllSettings(accountId);
                break;
        }
        reply.writeNoException();
        if (result != null) {
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE marks the Bundle as a return value.
            result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else {
            reply.writeInt(0);
        }
        return true;
    }
}
