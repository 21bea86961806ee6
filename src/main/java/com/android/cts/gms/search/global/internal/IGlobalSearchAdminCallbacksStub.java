/*
 * Receiving side of the admin callbacks: subclasses implement the five callback methods, and this
 * Binder base unpacks incoming transactions into calls on them. onTransact checks the interface
 * token, reads the presence flag written by IGlobalSearchAdminCallbacksProxy, parses the response
 * with the matching creator when the flag is nonzero, and invokes the callback. asInterface gives
 * callers either the local object itself or a proxy that wraps a remote binder.
 */
package com.android.cts.gms.search.global.internal;

import com.android.cts.gms.search.global.GetCurrentExperimentIdsCall$Response;
import com.android.cts.gms.search.global.GetCurrentExperimentIdsResponseCreator;
import com.android.cts.gms.search.global.GetGlobalSearchSourcesCall$Response;
import com.android.cts.gms.search.global.GetGlobalSearchSourcesResponseCreator;
import com.android.cts.gms.search.global.GetPendingExperimentIdsCall$Response;
import com.android.cts.gms.search.global.GetPendingExperimentIdsResponseCreator;
import com.android.cts.gms.search.global.SetExperimentIdsCall$Response;
import com.android.cts.gms.search.global.SetExperimentIdsResponseCreator;
import com.android.cts.gms.search.global.SetIncludeInGlobalSearchCall$Response;
import com.android.cts.gms.search.global.SetIncludeInGlobalSearchResponseCreator;

public abstract class IGlobalSearchAdminCallbacksStub
           extends android.os.Binder
               implements IGlobalSearchAdminCallbacks {
    /**
     * Must equal the token the proxy writes, since enforceInterface compares incoming parcels
     * against it.
     */
    private static final String DESCRIPTOR = "com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks";

    /** Construct the stub and attach it to the interface. */
    public IGlobalSearchAdminCallbacksStub() {
        // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface return
        // it directly within the same process.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks interface,
     * generating a proxy if needed.
     */
    public static IGlobalSearchAdminCallbacks asInterface(android.os.IBinder obj) {
        // A null binder yields null rather than a proxy around nothing.
        if ((obj == null)) {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A hit means the object lives in this process, so calls on it skip parceling entirely.
        if (((iin != null) && (iin instanceof IGlobalSearchAdminCallbacks))) {
            return ((IGlobalSearchAdminCallbacks) iin);
        }
        // Otherwise the binder is remote, and the proxy marshals each call onto it.
        return new IGlobalSearchAdminCallbacksProxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        switch (code) {
            // Answers the framework's descriptor query; the callback cases below write nothing to
            // reply, as their sender transacts one way.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            case 0x02: {
                data.enforceInterface(DESCRIPTOR);
                GetGlobalSearchSourcesCall$Response response = null;
                // A zero flag means the sender passed null, so the callback receives null.
                if ((0 != data.readInt())) {
                    response = GetGlobalSearchSourcesResponseCreator.readResponse(data);
                }
                onGetGlobalSearchSources(response);
                return true;
            }

            case 0x03: {
                data.enforceInterface(DESCRIPTOR);
                SetExperimentIdsCall$Response response = null;
                if ((0!=data.readInt())) {
                    response = SetExperimentIdsResponseCreator.readFromParcel(data);
                }
                onSetExperimentIds(response);
                return true;
            }

            case 0x04: {
                data.enforceInterface(DESCRIPTOR);
                GetCurrentExperimentIdsCall$Response response = null;
                if ((0!=data.readInt())) {
                    response = GetCurrentExperimentIdsResponseCreator.readResponse(data);
                }
                onGetCurrentExperimentIds(response);
                return true;
            }

            case 0x05: {
                data.enforceInterface(DESCRIPTOR);
                GetPendingExperimentIdsCall$Response response = null;
                if ((0!=data.readInt())) {
                    response = GetPendingExperimentIdsResponseCreator.readFromParcel(data);
                }
                onGetPendingExperimentIds(response);
                return true;
            }

            case 8: {
                data.enforceInterface(DESCRIPTOR);
                SetIncludeInGlobalSearchCall$Response response = null;
                // Code 8 carries the set-include response, read with the creator whose layout is
                // field 1000 for version and field 1 for status.
                if ((!(0 == data.readInt()))) {
                    response = SetIncludeInGlobalSearchResponseCreator.readResponse(data);
                }
                onSetIncludeInGlobalSearch(response);
                return true;
            }
        }
        // Codes not listed go to Binder's default handling, which covers the framework's own codes
        // and otherwise returns false.
        return super.onTransact(code, data, reply, flags);
    }
}
