/*
 * Receives App State service calls over Binder and hands them to the AppStateService methods that
 * a service subclass implements. asInterface gives clients either the local stub or an
 * AppStateServiceProxy. onTransact unpacks each request in the order the proxy wrote it and writes
 * the exception header. For the two count calls it also appends the int result. Callback binders
 * in requests are wrapped through AppStateCallbacksStub.asInterface so the service can call the
 * client back.
 */
package com.android.cts.gms.appstate.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of the App State service.
 */
public abstract class AppStateServiceStub extends Binder implements AppStateService {
    
    /**
     * Each code must match what AppStateServiceProxy sends for the same method; a mismatch would
     * dispatch to the wrong method or to the default branch.
     */
    static final int TRANSACTION_getStateCount = 5001;
    static final int TRANSACTION_getKeyCount = 5002;
    static final int TRANSACTION_updateState = 5003;
    static final int TRANSACTION_deleteState = 5004;
    static final int TRANSACTION_loadStates = 5005;
    static final int TRANSACTION_writeState = 5006;
    static final int TRANSACTION_loadState = 5007;
    static final int TRANSACTION_clearStates = 5008;
    static final int TRANSACTION_signOut = 5009;

    public AppStateServiceStub() {
        // Registering the descriptor lets queryLocalInterface return this stub, so in-process
        // callers bypass parceling.
        attachInterface(this, "com.android.cts.gms.appstate.internal.IAppStateService");
    }

    public static AppStateService asInterface(IBinder binder) {
        AppStateService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.appstate.internal.IAppStateService");
            // A missing local interface, or one of another type, means the service is remote, so
            // calls go through the proxy.
            service = (localInterface == null || !(localInterface instanceof AppStateService))
                ?  new AppStateServiceProxy(binder) : (AppStateService) localInterface;
        }
        return service;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int transactionCode, Parcel request, Parcel response, int flags)
            throws RemoteException {
        switch (transactionCode) {
            case TRANSACTION_getStateCount:
                // Throws if the request's interface token does not name this service, before any
                // arguments are read.
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateService");
                int stateCount = getStateCount();
                // The exception header comes first; the proxy's readException consumes it before
                // reading the count.
                response.writeNoException();
                response.writeInt(stateCount);
                return true;
            case TRANSACTION_getKeyCount:
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateService");
                int keyCount = getKeyCount();
                response.writeNoException();
                response.writeInt(keyCount);
                return true;
            case TRANSACTION_updateState:
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateService");
                // Arguments are evaluated left to right, reading the binder, then the key, then
                // the byte array, which matches the proxy's write order.
                updateState(AppStateCallbacksStub.asInterface(request.readStrongBinder()), request.readInt(), request.createByteArray());
                response.writeNoException();
                return true;
            case TRANSACTION_deleteState:
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateService");
                deleteState(AppStateCallbacksStub.asInterface(request.readStrongBinder()), request.readInt());
                response.writeNoException();
                return true;
            case TRANSACTION_loadStates:
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateService");
                loadStates(AppStateCallbacksStub.asInterface(request.readStrongBinder()));
                response.writeNoException();
                return true;
            case TRANSACTION_writeState:
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateService");
                // The same ordering rule applies: binder, key, string, then bytes; swapping any
                // two reads would misalign the parcel.
                writeState(AppStateCallbacksStub.asInterface(request.readStrongBinder()), request.readInt(), request.readString(), request.createByteArray());
                response.writeNoException();
                return true;
            case TRANSACTION_loadState:
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateService");
                loadState(AppStateCallbacksStub.asInterface(request.readStrongBinder()), request.readInt());
                response.writeNoException();
                return true;
            case TRANSACTION_clearStates:
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateService");
                clearStates(AppStateCallbacksStub.asInterface(request.readStrongBinder()));
                response.writeNoException();
                return true;
            case TRANSACTION_signOut:
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateService");
                // A null callback binder in the request becomes a null AppStateCallbacks argument.
                signOut(AppStateCallbacksStub.asInterface(request.readStrongBinder()));
                response.writeNoException();
                return true;
            // Answers descriptor queries with the interface name, with no exception header.
            case IBinder.INTERFACE_TRANSACTION:
                response.writeString("com.android.cts.gms.appstate.internal.IAppStateService");
                return true;
            default:
                // Other codes fall to Binder's default handling.
                return super.onTransact(transactionCode, request, response, flags);
        }
    }
    
}
