package com.android.cts.gms.location.reporting.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceReportCreator;
import com.android.cts.gms.location.reporting.ReportingState;

/**
 * Server side of IReportingService: code 1 getReportingState, code 2 tryOptIn, code 3
 * reportDeviceAtPlace, in the order of the interface; ReportingServiceProxy writes the same.
 */
public abstract class ReportingServiceStub extends Binder implements IReportingService {
    public ReportingServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IReportingService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IReportingService) {
            return (IReportingService) local;
        }
        return new ReportingServiceProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != 1 && code != 2 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
        if (code == 1) {
            ReportingState state = getReportingState(account);
            reply.writeNoException();
            if (state != null) {
                reply.writeInt(1);
                state.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
        } else if (code == 3) {
            PlaceReport report =
                    data.readInt() != 0 ? PlaceReportCreator.readPlaceReport(data) : null;
            int status = reportDeviceAtPlace(account, report);
            reply.writeNoException();
            reply.writeInt(status);
        } else {
            int status = tryOptIn(account);
            reply.writeNoException();
            reply.writeInt(status);
        }
        return true;
    }
}
