package com.android.cts.gms.people.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

/** A client's people callback: the service answers through one of the onResult forms. */
public interface PeopleAccount extends IInterface {
    /**
     * Each overload has its own transaction code, 1 to 5 in declaration order, so the chosen
     * signature decides the wire form.
     */
    void onResult(int errorCode, Bundle extras, Bundle results) throws RemoteException;

    void onResult(int errorCode, Bundle extras, DataHolder dataHolder) throws RemoteException;

    void onResult(int errorCode, Bundle extras, DataHolder[] results) throws RemoteException;

    void onResult(int errorCode, Bundle extras, ParcelFileDescriptor results)
            throws RemoteException;

    /**
     * cookies travel after results in the parcel.
     */
    void onResult(int errorCode, Bundle extras, ParcelFileDescriptor results, Bundle cookies)
            throws RemoteException;
}
