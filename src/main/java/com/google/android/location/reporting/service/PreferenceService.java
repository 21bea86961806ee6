/*
 * A binder interface for reading the reporting config and per-account config, switching reporting
 * and history on or off per account, and listing remote devices. PreferenceServiceProxy implements
 * it over a binder using transaction codes 1 to 6 in declaration order. PreferenceServiceStub
 * decodes the same codes on the serving side.
 */
package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;

import java.util.List;

public interface PreferenceService
    extends IInterface
{

    public abstract ReportingConfig getReportingConfig()
        throws RemoteException;

    public abstract AccountConfig getAccountConfig(Account account)
        throws RemoteException;

    public abstract void setReportingEnabled(Account account, boolean flag)
        throws RemoteException;

    public abstract void setHistoryEnabled(Account account, boolean flag)
        throws RemoteException;

    public abstract List getRemoteDevices(Account account)
        throws RemoteException;

    public abstract List queryRemoteDevices(Account account, int i, boolean flag)
        throws RemoteException;
}
