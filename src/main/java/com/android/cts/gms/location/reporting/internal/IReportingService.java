package com.android.cts.gms.location.reporting.internal;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.reporting.ReportingState;

/**
 * The location reporting service binder: an account's reporting state, turning reporting on for
 * it (answers a status code, 0 when done), and reporting that the device is at a place (0 kept,
 * 1 the account does not report or keep history, 2 not kept).
 */
public interface IReportingService extends IInterface {
    String DESCRIPTOR = "com.android.cts.gms.location.reporting.internal.IReportingService";

    /**
     * May answer null; across processes a presence flag carries that.
     */
    ReportingState getReportingState(Account account) throws RemoteException;

    /**
     * The method order matches the transaction codes 1, 2 and 3 in the stub and the proxy.
     */
    int tryOptIn(Account account) throws RemoteException;

    int reportDeviceAtPlace(Account account, PlaceReport report) throws RemoteException;
}
