/*
 * Client-side Binder proxy that forwards each admin callback to a remote
 * IGlobalSearchAdminCallbacks object. Every method follows the same steps: obtain a parcel, write
 * the interface token, write 1 and the flattened response or 0 for null, transact one way with
 * that method's code, then recycle the parcel. The codes sent here (2 through 5 and 8) must match
 * the cases IGlobalSearchAdminCallbacksStub.onTransact dispatches on, and the token must equal
 * that stub's descriptor, or the receiver rejects or ignores the call.
 */
package com.android.cts.gms.search.global.internal;

import com.android.cts.gms.search.global.GetCurrentExperimentIdsCall$Response;
import com.android.cts.gms.search.global.GetGlobalSearchSourcesCall$Response;
import com.android.cts.gms.search.global.GetPendingExperimentIdsCall$Response;
import com.android.cts.gms.search.global.SetExperimentIdsCall$Response;
import com.android.cts.gms.search.global.SetIncludeInGlobalSearchCall$Response;

final class IGlobalSearchAdminCallbacksProxy
           implements IGlobalSearchAdminCallbacks {
    /**
     * The binder that every call is sent to; asBinder returns it unchanged.
     */
    private android.os.IBinder remote;
    IGlobalSearchAdminCallbacksProxy(android.os.IBinder remote) {
        this.remote = remote;
    }
    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }

    @Override
    public void onSetIncludeInGlobalSearch(SetIncludeInGlobalSearchCall$Response response)
            throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
            // The receiving stub calls enforceInterface with this same name before reading
            // anything else, so the string must match its DESCRIPTOR exactly.
            _data.writeInterfaceToken("com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks");
            // The leading int is a presence flag: the stub reads it first and parses a response
            // only when it is nonzero, otherwise handing null to the callback.
            if ((response != null)) {
                _data.writeInt(1);
                response.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // FLAG_ONEWAY with a null reply parcel makes transact return without waiting for the
            // receiver, so nothing comes back from the remote side.
            remote.transact(8, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            _data.recycle();
        }
    }

    @Override
    public void onGetCurrentExperimentIds(GetCurrentExperimentIdsCall$Response response)
            throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks");
            if ((response != null)) {
                _data.writeInt(1);
                response.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Code 4 selects the current-experiment-ids case in the stub.
            remote.transact(0x04, _data, null,
		    android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onGetPendingExperimentIds(GetPendingExperimentIdsCall$Response response)
            throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks");
            if ((response != null)) {
                _data.writeInt(1);
                response.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Code 5 selects the pending-experiment-ids case in the stub.
            remote.transact(0x05, _data, null,
                   android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
   }

   @Override
   public void onGetGlobalSearchSources(GetGlobalSearchSourcesCall$Response response)
            throws android.os.RemoteException {
       android.os.Parcel _data = android.os.Parcel.obtain();
       try {
           _data.writeInterfaceToken("com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks");
           if ((response != null)) {
               _data.writeInt(1);
               response.writeToParcel(_data, 0);
           }
           else {
               _data.writeInt(0);
           }
           // Code 2 selects the global-search-sources case in the stub.
           remote.transact(0x02, _data, null,
                   android.os.IBinder.FLAG_ONEWAY);
       } finally {
           _data.recycle();
       }
    }

    @Override
    public void onSetExperimentIds(SetExperimentIdsCall$Response response)
            throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks");
            if ((response != null)) {
                _data.writeInt(1);
                response.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            // Code 3 selects the set-experiment-ids case in the stub.
            remote.transact(0x03, _data, null,
                    android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }
}
