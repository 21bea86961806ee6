/*
 * Server side of AutoBackupService: a subclass implements the thirteen operations, and onTransact
 * decodes each incoming transaction, wraps the sender's callbacks binder with
 * AutoBackupCallbacksStub.asInterface and calls the matching method before writing a no-exception
 * reply. Its code numbers and read order mirror AutoBackupServiceProxy; asInterface gives a client
 * either this object itself or such a proxy.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;

/**
 * A stub for implementing the AutoBackupService server side service implementation.
 */
public abstract class AutoBackupServiceStub extends Binder implements AutoBackupService {
    public AutoBackupServiceStub() {
        // Attaching the descriptor lets queryLocalInterface return this stub, so in-process
        // clients call it directly without parceling.
        attachInterface(this, "com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
    }

    public static AutoBackupService asInterface(IBinder binder) {
        // Null in, null out; otherwise a local match or a new proxy around the binder.
        if (binder == null) {
            return null;
        } else {
            IInterface iface =
                    binder.queryLocalInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
            // The instanceof check keeps an unrelated local object registered under the same
            // descriptor from being cast.
            if (iface != null && iface instanceof AutoBackupService) {
                return (AutoBackupService) iface;
            }
            // A new proxy is made on each call; it holds nothing but the binder.
            return new AutoBackupServiceProxy(binder);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int transaction, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result = true;
        switch (transaction) {
            // The reply carries just the descriptor string.
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                break;
            }

            // Cases are listed out of numeric order; only the code value matters for dispatch.
            case 6: {
                // Throws SecurityException when the caller wrote a different interface token,
                // before any argument is read.
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                // Arguments are evaluated left to right, so the binder, account, flag and folder
                // are read in the proxy's write order; a flag of 0 passes a null folder.
                addFolder(
                        AutoBackupCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString(),
                        (data.readInt() != 0)
                                ? LocalFolder.CREATOR.createFromParcel(data) : null);
                // Reached only after the method returns normally; this marker is what the proxy's
                // readException checks.
                reply.writeNoException();
                break;
            }

            case 11: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                disableAccount(
                        AutoBackupCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString());
                reply.writeNoException();
                break;
            }

            case 1: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                // A null binder from the sender reaches registerCallback as null callbacks.
                registerCallback(AutoBackupCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }

            case 7: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                removeFolder(AutoBackupCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString());
                reply.writeNoException();
                break;
            }

            case 5: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                requestFolders(AutoBackupCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString());
                reply.writeNoException();
                break;
            }

            case 3: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                requestStatus(AutoBackupCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString());
                reply.writeNoException();
                break;
            }

            case 10: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                resetAccount(AutoBackupCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString());
                reply.writeNoException();
                break;
            }

            case 4: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                startAutoBackup(AutoBackupCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }

            case 8: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                stopAutoBackup(AutoBackupCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }

            case 13: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                stopService(AutoBackupCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }

            case 2: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                unregisterCallback(AutoBackupCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }

            // Code 9 has no account string; the flag comes straight after the binder.
            case 9: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                updateSettings(
                        AutoBackupCallbacksStub.asInterface(data.readStrongBinder()),
                        (data.readInt() != 0)
                                ? AutoBackupSettings.CREATOR.createFromParcel(data)
                                : null);
                reply.writeNoException();
                break;
            }

            case 12: {
                data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupService");
                // Three reads in order: binder, account name, then the flag with optional
                // SyncSettings.
                updateSyncSettings(
                        AutoBackupCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString(),
                        (data.readInt() != 0)
                                ? SyncSettings.CREATOR.createFromParcel(data)
                                : null);
                reply.writeNoException();
                break;
            }

            default: {
                // Codes outside 1 to 13 and the descriptor query go to Binder, which returns false
                // for codes it does not handle.
                result = super.onTransact(transaction, data, reply, flags);
                break;
            }
        }

        // true tells the caller the transaction was handled and the reply is filled.
        return result;
    }
}
