/*
 * Unpacks binder transactions for the IRemindersListener descriptor and forwards them to a
 * subclass's RemindersListener methods. Code 1 carries a changed task and code 2 a changed data
 * list. asInterface returns the in-process listener when one is registered under the descriptor,
 * or wraps a remote binder in a RemindersListenerProxy.
 */
package com.android.cts.gms.reminders.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderCreator;
import com.android.cts.gms.reminders.model.TaskEntity;

public abstract class RemindersListenerStub extends Binder implements RemindersListener {
    /**
     * Returns null for a null binder.
     */
    public static RemindersListener asInterface(IBinder obj) {
        IInterface iin;
        if (obj == null) {
            return null;
        }
        iin = obj.queryLocalInterface("com.android.cts.gms.reminders.internal.IRemindersListener");
        if (iin == null || !(iin instanceof RemindersListener)) {
            return new RemindersListenerProxy(obj);
        }
        return (RemindersListener) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.reminders.internal.IRemindersListener");
                return true;
            case 1: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersListener");
                TaskEntity taskEntity = null;
                // A marker int of 0 delivers a null task to onTaskChanged; a nonzero marker means
                // a TaskEntity follows, built by its CREATOR.
                if (data.readInt() != 0) {
                    taskEntity = (TaskEntity) TaskEntity.CREATOR.createFromParcel(data);
                }
                onTaskChanged(taskEntity);
                // Written only after the listener method returns normally, which tells the caller
                // the call succeeded.
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersListener");
                DataHolder dataHolder = null;
                if (data.readInt() != 0) {
                    dataHolder = DataHolderCreator.fromParcel(data);
                }
                onDataListChanged(dataHolder);
                reply.writeNoException();
                return true;
            }
            default:
                // Other codes fall through to Binder.onTransact.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
