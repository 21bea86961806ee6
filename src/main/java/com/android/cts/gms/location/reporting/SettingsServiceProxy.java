package com.android.cts.gms.location.reporting;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Client of the settings binder that Maps serves to location reporting (reporting.service.
 * IntentQueryExecutor binds to it by intent and asks it for its results). One call, code 1, that
 * answers the results as a list (an exception, then the list).
 * Maps is another app; nothing here serves this binder.
 */
public final class SettingsServiceProxy {
    static final String DESCRIPTOR = "com.android.cts.gms.location.reporting.ISettingsService";
    static final int GET_RESULTS = 1;

    private final IBinder remote;

    private SettingsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public static SettingsServiceProxy fromBinder(IBinder binder) {
        return new SettingsServiceProxy(binder);
    }

    public List getResults() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(GET_RESULTS, data, reply, 0);
            reply.readException();
            return reply.readArrayList(SettingsServiceProxy.class.getClassLoader());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
