/*
 * Receiving side of UsageReportingCallbacks: a Binder whose subclasses implement the four
 * callbacks. onTransact checks the interface token and unpacks the presence-flagged Status, plus
 * the UsageReportingOptInOptions for code 2, in the order the proxy wrote them. It then calls the
 * matching method. asInterface gives the local object within the process and a
 * UsageReportingCallbacksProxy otherwise.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;
import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;
import com.android.cts.gms.usagereporting.UsageReportingOptInOptionsCreator;

public abstract class UsageReportingCallbacksStub extends Binder implements UsageReportingCallbacks {
    public UsageReportingCallbacksStub() {
        attachInterface(this, "com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
    }

    public static UsageReportingCallbacks asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // This finds the stub itself when the binder is local, because the constructor attached it
        // under the same descriptor.
        IInterface queryLocalInterface = obj.queryLocalInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof UsageReportingCallbacks)) {
            return new UsageReportingCallbacksProxy(obj);
        }
        return (UsageReportingCallbacks) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Stays true; every case handled here reports the transaction as consumed.
        boolean z = true;
        UsageReportingOptInOptions usageReportingOptInOptions = null;
        Status status;
        switch (code) {
            default:
                // Unknown codes go to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
            case 2:
                // Parcels carrying another interface's token are rejected before anything is read.
                data.enforceInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
                // A 0 flag means the sender passed null, and no Status bytes follow it.
                if (data.readInt() != 0) {
                    status = StatusCreator.readFromParcel(data);
                } else {
                    status = null;
                }
                // The options stay null unless their flag is nonzero; for example, a query reply
                // sent as (1, status, 0) arrives with null options.
                if (data.readInt() != 0) {
                    usageReportingOptInOptions = UsageReportingOptInOptionsCreator.readFromParcel(data);
                }
                onQueryOptInStatus(status, usageReportingOptInOptions);
                return z;
            case 3:
                data.enforceInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
                onSetOptInOptions(data.readInt() != 0 ? StatusCreator.readFromParcel(data) : null);
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
                onAddOptInOptionsListener(data.readInt() != 0 ? StatusCreator.readFromParcel(data) : null);
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
                onRemoveOptInOptionsListener(data.readInt() != 0 ? StatusCreator.readFromParcel(data) : null);
                return true;
            // Standard descriptor query; the reply holds this interface's name.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
                return true;
        }
    }
}
