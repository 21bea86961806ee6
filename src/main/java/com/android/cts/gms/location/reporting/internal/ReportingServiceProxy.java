package com.android.cts.gms.location.reporting.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.reporting.ReportingState;

/**
 * Client side of IReportingService in another process; writes what ReportingServiceStub reads.
 */
final class ReportingServiceProxy implements IReportingService {
    private final IBinder remote;

    ReportingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public ReportingState getReportingState(Account account) throws RemoteException {
        // Code 1 is the code the stub answers with getReportingState.
        Parcel reply = call(1, account);
        try {
            // A 0 flag means the service answered null.
            return reply.readInt() != 0 ? ReportingState.CREATOR.createFromParcel(reply) : null;
        } finally {
            // call() hands back the reply unrecycled on success, so it is recycled here once read.
            reply.recycle();
        }
    }

    @Override
    public int tryOptIn(Account account) throws RemoteException {
        Parcel reply = call(2, account);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int reportDeviceAtPlace(Account account, PlaceReport report) throws RemoteException {
        // The account and the report are each written after their own flag, in the order the stub
        // reads them.
        Parcel reply = call(3, account, report);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    /** Writes each argument after a presence flag (1 and the object, or 0 for null). */
    private Parcel call(int code, Parcelable... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            for (Parcelable arg : args) {
                if (arg != null) {
                    data.writeInt(1);
                    arg.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }
            remote.transact(code, data, reply, 0);
            // Throws what the service wrote, so a remote failure surfaces here instead of as a
            // misread reply.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // On failure no caller receives the reply, so it is recycled here. On success the
            // caller owns it.
            reply.recycle();
            throw e;
        } finally {
            // data never outlives the call; only the reply does.
            data.recycle();
        }
    }
}
