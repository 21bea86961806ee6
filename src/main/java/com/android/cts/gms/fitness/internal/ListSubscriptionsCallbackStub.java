/*
 * Receives list-subscriptions results over Binder. asInterface picks a local object or a proxy for
 * a given binder, and onTransact decodes transaction 1 into onListSubscriptionsResult, which a
 * subclass implements.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.ListSubscriptionsResult;

public abstract class ListSubscriptionsCallbackStub extends Binder implements ListSubscriptionsCallback {
    public static ListSubscriptionsCallback asInterface(IBinder remote) {
        if(remote == null) {
            return null;
        }

        // An object registered under this descriptor in the same process is used directly.
        // Otherwise calls go through a ListSubscriptionsCallbackProxy on the binder.
        IInterface localInterface = remote.queryLocalInterface("com.android.cts.gms.fitness.internal.IListSubscriptionsCallback");
        return localInterface != null && localInterface instanceof ListSubscriptionsCallback ? ((ListSubscriptionsCallback)localInterface) : new ListSubscriptionsCallbackProxy(remote);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch(code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.fitness.internal.IListSubscriptionsCallback");
                // The flag-then-result layout mirrors what the proxy writes: a zero flag delivers
                // null to onListSubscriptionsResult.
                this.onListSubscriptionsResult(data.readInt() != 0 ? (ListSubscriptionsResult)ListSubscriptionsResult.CREATOR.createFromParcel(data) : null);
                // The no-exception header lets the proxy's readException return normally once the
                // result has been delivered.
                reply.writeNoException();
                break;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.fitness.internal.IListSubscriptionsCallback");
                break;
            default:
                handled = super.onTransact(code, data, reply, flags);
        }

        return handled;
    }
}
