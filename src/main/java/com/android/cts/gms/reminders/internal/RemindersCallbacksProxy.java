package com.android.cts.gms.reminders.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

/**
 * Client side of IRemindersCallbacks: writes each call with the codes RemindersCallbacksStub reads.
 */
final class RemindersCallbacksProxy implements RemindersCallbacks {
    private static final String DESCRIPTOR = "com.android.cts.gms.reminders.internal.IRemindersCallbacks";
    private final IBinder remote;

    RemindersCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * A nullable value goes on the wire as 0, or as 1 followed by its fields. The stub must read
     * this marker before each value.
     */
    private static void writeOptional(Parcel data, android.os.Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    /**
     * Recycles both parcels even when transact throws, so callers must not touch data afterwards.
     */
    private void call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a two-way call that blocks until the reply arrives. readException then
            // rethrows any exception the remote side reported.
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Every call opens with the interface token, which the stub side checks before reading any
     * arguments.
     */
    private static Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    @Override
    public void onDataAndStatus(DataHolder dataHolder, Status status) throws RemoteException {
        Parcel data = start();
        writeOptional(data, dataHolder);
        writeOptional(data, status);
        // Codes 1 to 6 and the argument order must match what RemindersCallbacksStub reads.
        call(1, data);
    }

    @Override
    public void onStatusReceived(Status status) throws RemoteException {
        Parcel data = start();
        writeOptional(data, status);
        call(2, data);
    }

    @Override
    public void onDone() throws RemoteException {
        call(3, start());
    }

    @Override
    public void onDataReceived(DataHolder dataHolder) throws RemoteException {
        Parcel data = start();
        writeOptional(data, dataHolder);
        call(4, data);
    }

    @Override
    public void onFlagAndStatus(boolean flag, Status status) throws RemoteException {
        Parcel data = start();
        data.writeInt(flag ? 1 : 0);
        writeOptional(data, status);
        call(5, data);
    }

    @Override
    public void onStringPair(String first, String second) throws RemoteException {
        Parcel data = start();
        // Written without a null marker, since Parcel.writeString accepts null itself.
        data.writeString(first);
        data.writeString(second);
        call(6, data);
    }
}
