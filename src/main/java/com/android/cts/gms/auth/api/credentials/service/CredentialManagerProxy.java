/*
 * Client side of the credential service's Binder interface. Each method writes the interface token
 * and its arguments into a Parcel, calls transact on the remote binder with a fixed code, and
 * unpacks the reply. Codes 1 to 13 follow this order: getCredential, deleteCredential,
 * removeAccount, storeCredential, getAccountData, getAccountSettings, setStorageEnabled,
 * getStorageSettings, setAutoSignInEnabled, getAutoSignInEnabled, getAccountSetting, setNeverSave,
 * fetchAllSettings. The receiving side must read the same code, token and argument order. Every
 * reply is read the same way: any remote exception is rethrown first, then an int flag says
 * whether a Bundle follows.
 */
package com.android.cts.gms.auth.api.credentials.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The only state is the remote binder, so one instance can serve any number of calls; each call
 * obtains and recycles its own Parcels.
 */
final class CredentialManagerProxy implements CredentialManagerService2 {
    /**
     * Target of every transaction; asBinder returns it unchanged.
     */
    private IBinder remote;

    CredentialManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final Bundle getCredential(String accountId, String requestId) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The token comes first, so the receiving side can check which interface the
            // transaction is for before it reads any arguments.
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            _data.writeString(requestId);
            // Flag 0 makes this a two-way call that blocks until the reply Parcel has been filled.
            this.remote.transact(1, _data, _reply, 0);
            // readException must come before anything else is read. It rethrows any exception the
            // service wrote, and only then does the result flag sit at the read position.
            _reply.readException();
            // A non-zero int means a Bundle follows in the reply; zero means the service returned
            // null, so the caller must handle a null result.
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both Parcels go back to the pool on every path, including when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle deleteCredential(String accountId, String requestId) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            _data.writeString(requestId);
            // Code 2. The strings are written in the order the service reads them, so swapping
            // these lines would swap accountId and requestId on the remote side.
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle removeAccount(String accountId) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            // Code 3 carries a single string.
            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle storeCredential(String accountId, String credentialId, byte[] credential) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            _data.writeString(credentialId);
            // writeByteArray writes the length before the bytes, and writes a null array in a form
            // that is read back as null.
            _data.writeByteArray(credential);
            this.remote.transact(4, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle getAccountData(String accountId, String requestId, String accountType) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            _data.writeString(requestId);
            // Code 5 sends three strings in the order accountId, requestId, accountType; the
            // implementation names the third parameter requestKey.
            _data.writeString(accountType);
            this.remote.transact(5, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle getAccountSettings(String accountId) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            // Code 6 is getAccountSettings and code 8 below is getStorageSettings, so these codes
            // do not follow the interface's alphabetical method order.
            this.remote.transact(6, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle setStorageEnabled(String accountId, boolean enabled) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            // The boolean is sent as an int, 1 for true and 0 for false, so the reader must decode
            // it as an int.
            _data.writeInt(enabled ? 1 : 0);
            this.remote.transact(7, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle getStorageSettings(String accountId) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            // Code 8, with the same single-string layout as code 6.
            this.remote.transact(8, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle setAutoSignInEnabled(String accountName, boolean enabled) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountName);
            // Same 1/0 encoding for enabled, under code 9.
            _data.writeInt(enabled ? 1 : 0);
            this.remote.transact(9, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle getAutoSignInEnabled(String accountName) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountName);
            // Code 10 sends only the account name.
            this.remote.transact(10, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle getAccountSetting(String accountId, String key) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            _data.writeString(key);
            // Code 11 sends accountId, then key.
            this.remote.transact(11, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle setNeverSave(String accountId, String credentialId, boolean neverSave) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            _data.writeString(credentialId);
            // neverSave goes as 1 or 0 after the two strings, under code 12.
            _data.writeInt(neverSave ? 1 : 0);
            this.remote.transact(12, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Bundle fetchAllSettings(String accountId) throws RemoteException {
        Bundle _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.auth.api.credentials.be.ICredentialManagerService");
            _data.writeString(accountId);
            // Code 13 is the highest code this proxy uses.
            this.remote.transact(13, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
