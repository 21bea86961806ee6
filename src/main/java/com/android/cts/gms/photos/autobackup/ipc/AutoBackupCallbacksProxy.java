package com.android.cts.gms.photos.autobackup.ipc;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.android.cts.gms.photos.autobackup.model.MigrationStatus;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;

import java.util.List;

/**
 * The service's side of a client's AutoBackupCallbacks in another process: each callback is sent
 * with the code and argument order that AutoBackupCallbacksStub reads.
 */
final class AutoBackupCallbacksProxy implements AutoBackupCallbacks {
    /**
     * Must match the token the stub checks, or each call is rejected.
     */
    private static final String DESCRIPTOR = "com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks";
    private final IBinder remote;

    AutoBackupCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** An optional parcelable: 1 and the value, or 0 when absent. */
    private static void writeOptional(Parcel data, Parcelable value) {
        // The reading side checks this flag before it reads any value, so the two must stay in
        // this order.
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    /**
     * Recycles data as well as reply, so callers must not touch data after send.
     */
    private void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes this a two-way call, which blocks until the client returns.
            remote.transact(code, data, reply, 0);
            // Rethrows, on this side, an exception the client wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static Parcel start() {
        Parcel data = Parcel.obtain();
        // The token goes first in every call, ahead of the arguments.
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    @Override
    public void onEnabledChanged(int statusCode, boolean enabled, String account) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        data.writeInt(enabled ? 1 : 0);
        data.writeString(account);
        // Each code and its argument order must match what AutoBackupCallbacksStub reads for that
        // code; renumbering one breaks that callback.
        send(1, data);
    }

    @Override
    public void onResolutionRequired(int request, PendingIntent resolution) throws RemoteException {
        Parcel data = start();
        data.writeInt(request);
        writeOptional(data, resolution);
        send(2, data);
    }

    @Override
    public void onSettingsListed(int statusCode, List settings) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        // writeTypedList writes the size (-1 for a null list) and then each item.
        data.writeTypedList(settings);
        send(3, data);
    }

    @Override
    public void onFoldersListed(int statusCode, List folderList) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        data.writeTypedList(folderList);
        send(4, data);
    }

    @Override
    public void onFolderAdded(Status status, LocalFolder folder) throws RemoteException {
        Parcel data = start();
        // Either argument may be null; a flag marks each one as present or absent.
        writeOptional(data, status);
        writeOptional(data, folder);
        send(5, data);
    }

    @Override
    public void onStatusLoaded(int statusCode, AutoBackupStatus status) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        writeOptional(data, status);
        send(6, data);
    }

    @Override
    public void onStarted(int statusCode) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        send(7, data);
    }

    @Override
    public void onStopped(int statusCode) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        send(8, data);
    }

    @Override
    public void onPaused(int statusCode) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        send(9, data);
    }

    @Override
    public void onSyncSettingsChanged(int statusCode, SyncSettings settings) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        writeOptional(data, settings);
        send(10, data);
    }

    @Override
    public void onReset(int statusCode) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        send(11, data);
    }

    @Override
    public void onMigrationStatusChanged(int statusCode, MigrationStatus status) throws RemoteException {
        Parcel data = start();
        data.writeInt(statusCode);
        writeOptional(data, status);
        send(12, data);
    }
}
