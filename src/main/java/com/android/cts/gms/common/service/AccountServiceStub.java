package com.android.cts.gms.common.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Server side of IAccountService, and asInterface for its clients.
 */
public class AccountServiceStub extends Binder implements IAccountService {
    static final String DESCRIPTOR = "com.android.cts.gms.common.service.IAccountService";

    public AccountServiceStub() {
        // Registers this object under DESCRIPTOR, so queryLocalInterface finds it for callers in
        // the same process.
        attachInterface(this, DESCRIPTOR);
    }

    /** The local object when in process, else a proxy for the binder. */
    public static IAccountService asInterface(IBinder binder) {
        // A null binder gives a null interface.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IAccountService) {
            return (IAccountService) local;
        }
        final IBinder remote = binder;
        // A binder from another process is wrapped; the wrapper only hands back that binder,
        // because the interface declares no calls.
        return new IAccountService() {
            @Override
            public IBinder asBinder() {
                return remote;
            }
        };
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
