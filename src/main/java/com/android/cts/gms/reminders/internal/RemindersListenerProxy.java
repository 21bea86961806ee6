package com.android.cts.gms.reminders.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.reminders.model.TaskEntity;

/**
 * Client side of IRemindersListener: code 1 onTaskChanged, code 2 onDataListChanged.
 */
final class RemindersListenerProxy implements RemindersListener {
    private static final String DESCRIPTOR = "com.android.cts.gms.reminders.internal.IRemindersListener";
    private final IBinder remote;

    RemindersListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Same wire form as the callbacks proxy: the interface token, then 0 for null or 1 plus the
     * value's fields.
     */
    private void call(int code, Parcelable value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (value == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            }
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTaskChanged(TaskEntity taskEntity) throws RemoteException {
        call(1, taskEntity);
    }

    @Override
    public void onDataListChanged(DataHolder dataHolder) throws RemoteException {
        call(2, dataHolder);
    }
}
