/*
 * The client side of PreferenceService: it turns each call into a Parcel and sends it through an
 * IBinder. Every call writes the interface token and then its arguments, transacts with a fixed
 * code from 1 (getReportingConfig) to 6 (queryRemoteDevices), and rethrows any exception the reply
 * carries through readException. A nullable Parcelable is sent as an int flag, 1 or 0, followed by
 * the object when present. Booleans are sent as the ints 1 or 0. Both parcels are recycled in
 * finally blocks.
 */
package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.AccountConfigCreator;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.location.reporting.config.ReportingConfigCreator;

import java.util.List;

final class PreferenceServiceProxy
    implements PreferenceService
{

    PreferenceServiceProxy(IBinder ibinder)
    {
        // Every call is sent to this binder; asBinder also returns it.
        remote = ibinder;
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    @Override
    public final ReportingConfig getReportingConfig()
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        ReportingConfig reportingconfig;
        try
        {
            // The token must match the descriptor that the stub checks with enforceInterface, or
            // the server rejects the call.
            parcel.writeInterfaceToken("com.google.android.location.reporting.service.IPreferenceService");
            remote.transact(1, parcel, parcel1, 0);
            // Any exception the server wrote is rethrown here before the payload is read.
            parcel1.readException();
            // A flag of 0 means the server returned null, and no config bytes follow.
            if(parcel1.readInt() != 0)
                reportingconfig = ReportingConfigCreator.fromParcel(parcel1);
            else
                reportingconfig = null;
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
        return reportingconfig;
    }

    @Override
    public final AccountConfig getAccountConfig(Account account)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        AccountConfig accountconfig;
        try
        {
            parcel.writeInterfaceToken("com.google.android.location.reporting.service.IPreferenceService");
            // A null account is sent as a lone 0, which the stub reads back as null.
            if(account != null)
            {
                parcel.writeInt(1);
                account.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
            if(parcel1.readInt() != 0)
                accountconfig = AccountConfigCreator.fromParcel(parcel1);
            else
                accountconfig = null;
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
        return accountconfig;
    }

    @Override
    public final void setReportingEnabled(Account account, boolean flag)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.location.reporting.service.IPreferenceService");
            if(account != null)
            {
                parcel.writeInt(1);
                account.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            int i;
            if(flag)
                i = 1;
            else
                i = 0;
            // The boolean is sent as 1 or 0, matching the readInt test in the stub.
            parcel.writeInt(i);
            remote.transact(3, parcel, parcel1, 0);
            parcel1.readException();
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void setHistoryEnabled(Account account, boolean flag)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.location.reporting.service.IPreferenceService");
            if(account != null)
            {
                parcel.writeInt(1);
                account.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            int i;
            if(flag)
                i = 1;
            else
                i = 0;
            parcel.writeInt(i);
            remote.transact(4, parcel, parcel1, 0);
            parcel1.readException();
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final List getRemoteDevices(Account account)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.location.reporting.service.IPreferenceService");
            if(account != null)
            {
                parcel.writeInt(1);
                account.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            remote.transact(5, parcel, parcel1, 0);
            parcel1.readException();
            // The list is built before the finally block recycles the reply, so the parcel is
            // never read after it is recycled.
            return parcel1.createTypedArrayList(RemoteDevice.CREATOR);
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final List queryRemoteDevices(Account account, int i, boolean flag)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.location.reporting.service.IPreferenceService");
            if(account != null)
            {
                parcel.writeInt(1);
                account.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // The int is written before the boolean, the same order in which the stub reads them
            // in case 6.
            parcel.writeInt(i);
            IBinder ibinder = remote;
            int j;
            if(flag)
                j = 1;
            else
                j = 0;
            parcel.writeInt(j);
            ibinder.transact(6, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.createTypedArrayList(RemoteDevice.CREATOR);
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * The binder set at construction; all transactions go through it.
     */
    private IBinder remote;
}
