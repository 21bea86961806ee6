/*
 * Receiving side of the callbacks channel. For transaction 2, onTransact checks the interface
 * token and decodes the response. The response is null when the flag int is 0. It then passes the
 * result to the subclass's onStorageStats. A descriptor query gets the descriptor string back, and
 * other codes fall through to Binder.
 */
package com.android.cts.gms.search.administration.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.administration.GetStorageStatsCall$Response;

public abstract class CallbacksStub extends Binder implements SearchAdministrationCallbacks {
    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (i) {
            case 2:
                in.enforceInterface("com.android.cts.gms.search.administration.internal.ISearchAdministrationCallbacks");
                onStorageStats(in.readInt() != 0 ? GetStorageStatsCall$Response.CREATOR.readResponse(in) : null);
                return true;
            case INTERFACE_TRANSACTION:
                out.writeString("com.android.cts.gms.search.administration.internal.ISearchAdministrationCallbacks");
                return true;
            default:
                return super.onTransact(i, in, out, flags);
        }
    }
}
