/*
 * Service-side base for the search interface. A subclass supplies the six methods, and onTransact
 * decodes each transaction the proxy sends, rebuilds callbacks through
 * ILightweightAppDataSearchCallbacksStub.asInterface, and calls the method. It then writes the
 * no-exception marker that the proxy's readException consumes. AppDataSearchClient uses
 * asInterface to turn the bound binder into a usable interface.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.GetRecentContextCall$Request;
import com.android.cts.gms.appdatasearch.GetRecentContextRequestCreator;
import com.android.cts.gms.appdatasearch.UsageInfo;

public abstract class ILightweightAppDataSearchStub extends Binder implements ILightweightAppDataSearch {
    public ILightweightAppDataSearchStub() {
        attachInterface(this, "com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
    }

    public static ILightweightAppDataSearch asInterface(IBinder obj) {
        ILightweightAppDataSearch lightweightAppDataSearch = null;
        // A null binder yields null, so callers of asInterface must handle a missing service.
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = obj.queryLocalInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
        // In the same process the registered stub object is returned as is. A binder from another
        // process gets an ILightweightAppDataSearchProxy.
        if (queryLocalInterface != null && (queryLocalInterface instanceof ILightweightAppDataSearch)) {
            lightweightAppDataSearch = (ILightweightAppDataSearch) queryLocalInterface;
        } else {
            lightweightAppDataSearch = new ILightweightAppDataSearchProxy(obj);
        }
        return lightweightAppDataSearch;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        GetRecentContextCall$Request request = null;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
                // Java evaluates arguments left to right, so the callbacks binder, the string and
                // the array are read in the order the proxy wrote them.
                reportUsage(ILightweightAppDataSearchCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.createTypedArray(UsageInfo.CREATOR));
                // Written only after reportUsage returns. If the method throws, this marker is not
                // written and the exception leaves onTransact.
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
                startIndexing(ILightweightAppDataSearchCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 3:
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
                stopIndexing(ILightweightAppDataSearchCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 4:
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
                // The binder is read into a local first and the flag after it, matching the proxy,
                // which writes the callbacks before the int.
                ILightweightAppDataSearchCallbacks callbacks = ILightweightAppDataSearchCallbacksStub.asInterface(data.readStrongBinder());
                setIndexingEnabled(callbacks, data.readInt() != 0);
                reply.writeNoException();
                break;
            case 5:
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
                // Here the request comes before the callbacks binder, the reverse of the other
                // calls, because that is the order the proxy writes.
                if (data.readInt() != 0) {
                    request = GetRecentContextRequestCreator.readGetRecentContextRequest(data);
                }
                getRecentContext(request, ILightweightAppDataSearchCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 6:
                data.enforceInterface("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
                removeSource(ILightweightAppDataSearchCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                break;
            // Answers the framework's query for the descriptor without dispatching to any method.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
                break;
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
