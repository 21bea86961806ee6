/*
 * Sends AutoBackupService calls to a binder, normally in another process. Each method follows one
 * pattern: obtain a request and a reply Parcel, write the interface token, the callbacks binder
 * and any arguments, transact synchronously with a fixed code, rethrow any exception the remote
 * wrote, and recycle both Parcels in a finally block. Every method is void and reads only the
 * exception status from the reply. Codes 1 to 13 and the field order of each call must stay
 * identical to what AutoBackupServiceStub.onTransact reads.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;

/**
 * Proxy implementation for the AutoBackupService remote service.
 */
final class AutoBackupServiceProxy implements AutoBackupService {
    /**
     * The binder given at construction; every transaction goes through it and asBinder returns it.
     */
    private IBinder remote;

    AutoBackupServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void registerCallback(AutoBackupCallbacks callbacks)
            throws RemoteException {
        // Parcels come from a pool; the finally block hands both back even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Written first because the stub's enforceInterface checks this token before reading
            // any argument.
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            // A null callbacks object is sent as a null binder, which the stub turns back into
            // null through AutoBackupCallbacksStub.asInterface.
            data.writeStrongBinder(
                    (callbacks != null) ? callbacks.asBinder() : null);
            // Code 1 is dispatched to registerCallback by the stub; flags 0 makes the call block
            // until the remote onTransact returns and the reply is filled.
            remote.transact(1,
                    data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply; after the stub's
            // writeNoException it returns normally.
            reply.readException();
        } finally {
            // Neither Parcel may be used after this point.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void unregisterCallback(AutoBackupCallbacks callbacks)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    (callbacks != null) ? callbacks.asBinder() : null);
            // Code 2 has the same layout as registerCallback; only the code differs.
            remote.transact(2,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void requestStatus(AutoBackupCallbacks callbacks, String accountName)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    (callbacks != null) ? callbacks.asBinder() : null);
            // The account name follows the binder, and the stub's case 3 reads them in that same
            // order.
            data.writeString(accountName);
            remote.transact(3,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void startAutoBackup(AutoBackupCallbacks callbacks)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    (callbacks != null) ? callbacks.asBinder() : null);
            // Code 4 carries only the callbacks binder.
            remote.transact(4,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void requestFolders(AutoBackupCallbacks callbacks, String accountName)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    (callbacks != null) ? callbacks.asBinder()  : null);
            data.writeString(accountName);
            remote.transact(5,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void addFolder(AutoBackupCallbacks callbacks, String accountName,
            LocalFolder folder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    (callbacks !=  null) ? callbacks.asBinder() : null);
            data.writeString(accountName);
            // Presence flag: 1 followed by the folder's own parcel data, or 0 alone for null; the
            // stub reads this flag to decide whether to call LocalFolder.CREATOR.
            if (folder != null) {
                data.writeInt(1);
                folder.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 6 layout: token, binder, account name, flag, then the optional folder.
            remote.transact(6,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void removeFolder(AutoBackupCallbacks callbacks,
            String accountName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    (callbacks != null) ? callbacks.asBinder() : null);
            data.writeString(accountName);
            // Code 7 sends only the binder and the account name; no folder is written.
            remote.transact(7,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void stopAutoBackup(AutoBackupCallbacks callbacks)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    (callbacks != null) ? callbacks.asBinder() : null);
            // Code 8 carries only the callbacks binder, like code 4.
            remote.transact(8,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void updateSettings(AutoBackupCallbacks callbacks,
            AutoBackupSettings settings) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    (callbacks != null) ? callbacks.asBinder() : null);
            // Same presence-flag scheme as addFolder, but no account name precedes it: code 9 is
            // token, binder, flag, then optional settings.
            if (settings != null) {
                data.writeInt(1);
                settings.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(9,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void resetAccount(AutoBackupCallbacks callbacks,
            String accountName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    ((callbacks != null) ? callbacks.asBinder() : null));
            data.writeString(accountName);
            // Code 10; resetAccount and disableAccount (code 11) share the binder-then-account
            // layout and differ only in the code.
            remote.transact(10,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void disableAccount(AutoBackupCallbacks callbacks,
            String accountName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    ((callbacks != null) ? callbacks.asBinder() : null));
            data.writeString(accountName);
            remote.transact(11,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void updateSyncSettings(AutoBackupCallbacks callbacks, String accountName,
            SyncSettings syncSettings) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            // Code 12 is written as binder, account name, then the flagged SyncSettings, matching
            // the three reads in the stub's case 12.
            data.writeStrongBinder(((callbacks != null) ? callbacks.asBinder() : null));
            data.writeString(accountName);
            if (syncSettings != null) {
                data.writeInt(1);
                syncSettings.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(12,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void stopService(AutoBackupCallbacks callbacks)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            data.writeStrongBinder(
                    (callbacks != null) ? callbacks.asBinder() : null);
            // Code 13, which the stub maps to stopService; like stopAutoBackup it sends only the
            // binder.
            remote.transact(13,
                    data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }
}
