/*
 * Server-side Binder base for the admin service: a subclass implements the five request methods,
 * and onTransact turns each incoming transaction into one call. For each code it checks the
 * interface token, reads a presence flag and, if the flag is set, the request through its creator.
 * It then reads a strong binder and wraps it with IGlobalSearchAdminCallbacksStub.asInterface
 * before invoking the method. The read order (token, flag, request, binder) must match the order
 * the sender writes.
 */
package com.android.cts.gms.search.global.internal;

import com.android.cts.gms.search.global.GetCurrentExperimentIdsCall$Request;
import com.android.cts.gms.search.global.GetCurrentExperimentIdsRequestCreator;
import com.android.cts.gms.search.global.GetGlobalSearchSourcesCall$Request;
import com.android.cts.gms.search.global.GetGlobalSearchSourcesRequestCreator;
import com.android.cts.gms.search.global.GetPendingExperimentIdsCall$Request;
import com.android.cts.gms.search.global.GetPendingExperimentIdsRequestCreator;
import com.android.cts.gms.search.global.SetExperimentIdsCall$Request;
import com.android.cts.gms.search.global.SetExperimentIdsRequestCreator;
import com.android.cts.gms.search.global.SetIncludeInGlobalSearchCall$Request;
import com.android.cts.gms.search.global.SetIncludeInGlobalSearchRequestCreator;

public  abstract class IGlobalSearchAdminServiceStub
                 extends android.os.Binder  implements IGlobalSearchAdminService {
    /**
     * Callers must write this exact token first, or enforceInterface rejects the transaction.
     */
    private static final String DESCRIPTOR = "com.android.cts.gms.search.global.internal.IGlobalSearchAdminService";

    /**
     * Construct the stub and attach it to the interface.
     */
    public IGlobalSearchAdminServiceStub() {
        // Registering under DESCRIPTOR lets queryLocalInterface on this binder return the object
        // itself inside the same process.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        switch (code) {
            // Answers the framework's descriptor query with the interface name.
            case android.os.IBinder.INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            case 0x02: {
                data.enforceInterface(DESCRIPTOR);
                GetGlobalSearchSourcesCall$Request request;
                // A zero flag stands for a null request, which is passed on to the method as null.
                if ((0 == data.readInt())) {
                    request = null;
                } else {
                    request = GetGlobalSearchSourcesRequestCreator.readRequest(data);
                }
                // The callback binder follows the request in the parcel; a null binder becomes a
                // null callbacks object through asInterface.
                getGlobalSearchSources(request, IGlobalSearchAdminCallbacksStub.asInterface(data.readStrongBinder()));
                // Reached only after the method returns normally, so the reply marks success; an
                // exception from the method leaves this line unreached.
                reply.writeNoException();
                return true;
            }

            case 0x03: {
                data.enforceInterface(DESCRIPTOR);
                SetExperimentIdsCall$Request request = null;
                if ((0 != data.readInt())) {
                    request = SetExperimentIdsRequestCreator.readFromParcel(data);
                }
                setExperimentIds(request,  IGlobalSearchAdminCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

            case 0x04: {
                data.enforceInterface(DESCRIPTOR);
                GetCurrentExperimentIdsCall$Request request = null;
                if ((0!=data.readInt())) {
                    request = GetCurrentExperimentIdsRequestCreator.readRequest(data);
                }
                getCurrentExperimentIds(request,  IGlobalSearchAdminCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

            case 0x05: {
                data.enforceInterface(DESCRIPTOR);
                GetPendingExperimentIdsCall$Request request = null;
                if ((0!=data.readInt())) {
                    request = GetPendingExperimentIdsRequestCreator.readFromParcel(data);
                }
                getPendingExperimentIds(request,  IGlobalSearchAdminCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

            case 8: {
                data.enforceInterface(DESCRIPTOR);
                SetIncludeInGlobalSearchCall$Request request = null;
                if ((!(0 == data.readInt()))) {
                    // Code 8 handles setIncludeInGlobalSearch, the same code the callback proxy
                    // uses for the matching response.
                    request = SetIncludeInGlobalSearchRequestCreator.readFromParcel(data);
                }
                setIncludeInGlobalSearch(request,  IGlobalSearchAdminCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

        }
        // Codes not listed fall back to Binder's default handling, which covers the framework's
        // own codes and otherwise returns false.
        return super.onTransact(code, data, reply, flags);
    }

}
