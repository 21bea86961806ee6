package com.android.cts.gms.analytics.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Client side of IAnalyticsService; writes each call in the order AnalyticsServiceStub reads it.
 */
final class AnalyticsServiceProxy implements IAnalyticsService {
    private final IBinder remote;

    AnalyticsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void sendHit(Map params, long hitTime, String clientId, List commands)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The stub checks this token before reading anything else.
            data.writeInterfaceToken(AnalyticsServiceStub.DESCRIPTOR);
            // The order map, time, client id, commands must match the order AnalyticsServiceStub
            // reads in.
            data.writeMap(params);
            data.writeLong(hitTime);
            data.writeString(clientId);
            data.writeTypedList(commands);
            // Flags 0 makes the call wait for the reply.
            remote.transact(AnalyticsServiceStub.TRANSACTION_sendHit, data, reply, 0);
            // Rethrows an exception thrown on the service side.
            reply.readException();
        } finally {
            // Recycled in finally, so the parcels go back even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void dispatch() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(AnalyticsServiceStub.DESCRIPTOR);
            remote.transact(AnalyticsServiceStub.TRANSACTION_dispatch, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getClientId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(AnalyticsServiceStub.DESCRIPTOR);
            remote.transact(AnalyticsServiceStub.TRANSACTION_getClientId, data, reply, 0);
            reply.readException();
            // Read only after readException, as the reply carries the exception status first.
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
