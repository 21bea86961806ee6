package com.android.cts.gms.location.reporting.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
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
        Parcel reply = call(1, account);
        try {
            return reply.readInt() != 0 ? ReportingState.CREATOR.createFromParcel(reply) : null;
        } finally {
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
        Parcel reply = call(3, account, report);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    private Parcel call(int code, Account account) throws RemoteException {
        return call(code, account, null);
    }

    /** Writes the account, then the place report when the call has one (code 3). */
    private Parcel call(int code, Account account, PlaceReport report) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (account != null) {
                data.writeInt(1);
                account.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (code == 3) {
                if (report != null) {
                    data.writeInt(1);
                    report.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
