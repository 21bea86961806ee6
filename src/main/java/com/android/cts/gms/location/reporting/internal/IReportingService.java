package com.android.cts.gms.location.reporting.internal;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.location.reporting.ReportingState;

/**
 * The location reporting service binder: an account's reporting state, and turning reporting on
 * for it (answers a status code, 0 when done).
 */
public interface IReportingService extends IInterface {
    String DESCRIPTOR = "com.android.cts.gms.location.reporting.internal.IReportingService";

    ReportingState getReportingState(Account account) throws RemoteException;

    int tryOptIn(Account account) throws RemoteException;
}
