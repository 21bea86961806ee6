/*
 * Server side of the administration service. The constructor registers this object under the
 * service descriptor. For transaction 2, onTransact decodes a request, which is null when the flag
 * int is 0, and then a callbacks binder, and calls the subclass's getStorageStats. The binder
 * becomes a SearchAdministrationCallbacks: a local implementation is used when one exists,
 * otherwise it is wrapped in CallbacksProxy, whose one-way calls CallbacksStub decodes.
 */
package com.android.cts.gms.search.administration.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.administration.GetStorageStatsCall$Request;

public abstract class SearchAdministrationServiceStub extends Binder implements SearchAdministrationService {
    public SearchAdministrationServiceStub() {
        // After attachInterface, queryLocalInterface on this binder returns this object for the
        // matching descriptor, so callers in the same process can use it directly.
        attachInterface(this, "com.android.cts.gms.search.administration.internal.ISearchAdministrationService");
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (i) {
            case 2: {
                in.enforceInterface("com.android.cts.gms.search.administration.internal.ISearchAdministrationService");
                GetStorageStatsCall$Request request = in.readInt() != 0 ? GetStorageStatsCall$Request.CREATOR.readRequest(in) : null;
                // The callbacks binder follows the request in the parcel, so it has to be read
                // after the request. A null binder leaves callbacks null, and getStorageStats then
                // receives null.
                IBinder ibinder = in.readStrongBinder();
                SearchAdministrationCallbacks callbacks = null;
                if (ibinder != null) {
                    // Use the local callbacks object when in-process, otherwise wrap the remote binder
                    IInterface localInterface = ibinder.queryLocalInterface("com.android.cts.gms.search.administration.internal.ISearchAdministrationCallbacks");
                    callbacks = localInterface instanceof SearchAdministrationCallbacks ? (SearchAdministrationCallbacks) localInterface : new CallbacksProxy(ibinder);
                }
                getStorageStats(request, callbacks);
                // The no-exception marker is written only once getStorageStats has returned.
                out.writeNoException();
                return true;
            }
            case INTERFACE_TRANSACTION:
                out.writeString("com.android.cts.gms.search.administration.internal.ISearchAdministrationService");
                return true;
            default:
                return super.onTransact(i, in, out, flags);
        }
    }
}
