/*
 * The server-side base for PreferenceService: a Binder whose onTransact decodes codes 1 to 6,
 * calls the matching abstract method that a subclass implements, and writes the result into the
 * reply. asInterface returns the local object when the binder is in this process and implements
 * PreferenceService. Otherwise it wraps the binder in PreferenceServiceProxy, so callers use one
 * interface either way. In each case the read order mirrors the write order in
 * PreferenceServiceProxy.
 */
package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;

import java.util.List;

public abstract class PreferenceServiceStub extends Binder
    implements PreferenceService
{

    public PreferenceServiceStub()
    {
        // Registering under the descriptor is what lets queryLocalInterface in asInterface find
        // this object in the same process.
        attachInterface(this, "com.google.android.location.reporting.service.IPreferenceService");
    }

    public static PreferenceService asInterface(IBinder ibinder)
    {
        // A null binder gives null rather than a proxy.
        if(ibinder == null)
            return null;
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.location.reporting.service.IPreferenceService");
        if(iinterface == null || !(iinterface instanceof PreferenceService))
            return new PreferenceServiceProxy(ibinder);
        else
            return (PreferenceService)iinterface;
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch(i)
        {
        default:
            // Codes this class does not handle go to Binder.onTransact, and its result is returned
            // directly.
            return super.onTransact(i, parcel, parcel1, j);

        case 1:
        {
            // Rejects parcels whose interface token does not match the descriptor.
            parcel.enforceInterface("com.google.android.location.reporting.service.IPreferenceService");
            ReportingConfig reportingconfig = getReportingConfig();
            // The no-exception marker is written before the payload, because the proxy calls
            // readException before reading the presence flag.
            parcel1.writeNoException();
            if(reportingconfig != null)
            {
                parcel1.writeInt(1);
                // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value being written.
                reportingconfig.writeToParcel(parcel1, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else
            {
                parcel1.writeInt(0);
            }
            break;
        }

        case 2:
        {
            Account account2;
            parcel.enforceInterface("com.google.android.location.reporting.service.IPreferenceService");
            // A 0 flag means the proxy sent a null account, and no account bytes follow.
            if(parcel.readInt() != 0)
                account2 = Account.CREATOR.createFromParcel(parcel);
            else
                account2 = null;
            AccountConfig accountconfig = getAccountConfig(account2);
            parcel1.writeNoException();
            if(accountconfig != null)
            {
                parcel1.writeInt(1);
                accountconfig.writeToParcel(parcel1, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else
            {
                parcel1.writeInt(0);
            }
            break;
        }

        case 3:
        {
            parcel.enforceInterface("com.google.android.location.reporting.service.IPreferenceService");
            Account account1;
            boolean flag1;
            if(parcel.readInt() != 0)
                account1 = Account.CREATOR.createFromParcel(parcel);
            else
                account1 = null;
            // A nonzero int decodes to true, mirroring the proxy's 1 or 0 encoding.
            if(parcel.readInt() != 0)
                flag1 = true;
            else
                flag1 = false;
            setReportingEnabled(account1, flag1);
            parcel1.writeNoException();
            break;
        }

        case 4:
        {
            parcel.enforceInterface("com.google.android.location.reporting.service.IPreferenceService");
            Account account;
            boolean flag;
            if(parcel.readInt() != 0)
                account = Account.CREATOR.createFromParcel(parcel);
            else
                account = null;
            if(parcel.readInt() != 0)
                flag = true;
            else
                flag = false;
            setHistoryEnabled(account, flag);
            parcel1.writeNoException();
            break;
        }

        case 5:
        {
            parcel.enforceInterface("com.google.android.location.reporting.service.IPreferenceService");
            Account account5;
            if(parcel.readInt() != 0)
                account5 = Account.CREATOR.createFromParcel(parcel);
            else
                account5 = null;
            List list2 = getRemoteDevices(account5);
            parcel1.writeNoException();
            // The proxy reads this list back with createTypedArrayList using RemoteDevice.CREATOR.
            parcel1.writeTypedList(list2);
            break;
        }

        case 6:
        {
            parcel.enforceInterface("com.google.android.location.reporting.service.IPreferenceService");
            Account account3;
            int k;
            boolean flag2;
            if(parcel.readInt() != 0)
                account3 = Account.CREATOR.createFromParcel(parcel);
            else
                account3 = null;
            // The int is read before the boolean, mirroring the proxy's write order for code 6.
            k = parcel.readInt();
            if(parcel.readInt() != 0)
                flag2 = true;
            else
                flag2 = false;
            List list1 = queryRemoteDevices(account3, k, flag2);
            parcel1.writeNoException();
            parcel1.writeTypedList(list1);
            break;
        }

        case INTERFACE_TRANSACTION:
            // Answers the binder's interface query with the same descriptor that attachInterface
            // registered.
            parcel1.writeString("com.google.android.location.reporting.service.IPreferenceService");
            break;
        }
        // Every code handled in the switch reports success by returning true.
        return true;
    }
}
