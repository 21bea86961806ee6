/*
 * Receives binder transactions for the IRemindersCallbacks descriptor and turns each one into a
 * call on the matching RemindersCallbacks method, which a subclass implements. asInterface works
 * the other way, handing a caller either the same-process object or a RemindersCallbacksProxy
 * around a remote binder. Each transaction code fixes the order in which its arguments are read,
 * so the sending side must write them in that same order.
 */
package com.android.cts.gms.reminders.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderCreator;

public abstract class RemindersCallbacksStub extends Binder implements RemindersCallbacks {
    /**
     * A null binder yields null. When queryLocalInterface finds a RemindersCallbacks registered
     * under the descriptor, that object is returned directly; otherwise the binder is wrapped in a
     * proxy.
     */
    public static RemindersCallbacks asInterface(IBinder obj) {
        IInterface iin;
        if (obj == null) {
            return null;
        }
        iin = obj.queryLocalInterface("com.android.cts.gms.reminders.internal.IRemindersCallbacks");
        if (iin == null || !(iin instanceof RemindersCallbacks)) {
            return new RemindersCallbacksProxy(obj);
        }
        return (RemindersCallbacks) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes do not follow declaration order: 1 is data plus status, 2 is status, 3 is done, 4
        // is data, 5 is flag plus status and 6 is the string pair.
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.reminders.internal.IRemindersCallbacks");
                return true;
            case 2: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersCallbacks");
                Status status = null;
                // A leading int of 0 means the status is null; any other value means a parcelled
                // Status follows.
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                onStatusReceived(status);
                reply.writeNoException();
                return true;
            }
            case 3:
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersCallbacks");
                onDone();
                reply.writeNoException();
                return true;
            case 4: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersCallbacks");
                DataHolder dataHolder = null;
                if (data.readInt() != 0) {
                    dataHolder = DataHolderCreator.fromParcel(data);
                }
                onDataReceived(dataHolder);
                reply.writeNoException();
                return true;
            }
            case 1: {
                DataHolder dataHolder;
                Status status;
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersCallbacks");
                // The data holder's marker and body come before the status's, so a sender writing
                // 1, holder, 0 delivers the holder with a null status.
                if (data.readInt() != 0) {
                    dataHolder = DataHolderCreator.fromParcel(data);
                } else {
                    dataHolder = null;
                }
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                } else {
                    status = null;
                }
                onDataAndStatus(dataHolder, status);
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersCallbacks");
                boolean flag;
                // The boolean travels as an int, and any nonzero value is read as true.
                if (data.readInt() != 0) {
                    flag = true;
                } else {
                    flag = false;
                }
                Status status = null;
                if (data.readInt() != 0) {
                    status = StatusCreator.fromParcel(data);
                }
                onFlagAndStatus(flag, status);
                reply.writeNoException();
                return true;
            }
            case 6:
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersCallbacks");
                // Java evaluates arguments left to right, so the first string read becomes the
                // first argument.
                onStringPair(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            // Unknown codes go to Binder.onTransact.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
