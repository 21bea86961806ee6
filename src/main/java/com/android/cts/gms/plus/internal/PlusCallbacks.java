/*
 * Declares the remote callback interface for results of Plus operations; because it is an
 * IInterface, each method may throw RemoteException. Several methods pair an int status code with
 * a resolution Bundle, while others carry only a payload such as a person, a string, a DataHolder
 * or a Status.
 */
package com.android.cts.gms.plus.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.response.SafeParcelResponse;
import com.android.cts.gms.plus.internal.model.people.PersonEntity;

public interface PlusCallbacks extends IInterface {

    void onResponse(int statusCode, Bundle resolutionBundle, SafeParcelResponse response) throws RemoteException;

    void onDataResult(int statusCode, Bundle resolutionBundle, Bundle dataBundle) throws RemoteException;

    void onFileResult(int statusCode, Bundle resolutionBundle, ParcelFileDescriptor descriptor) throws RemoteException;

    /**
     * Unlike onDataResult, this carries no data Bundle, only the status and the resolution.
     */
    void onConnectionInfo(int statusCode, Bundle resolutionBundle) throws RemoteException;

    void onPersonLoaded(int statusCode, PersonEntity person) throws RemoteException;

    void onStringResult(String value) throws RemoteException;

    void onStringEvent(String value) throws RemoteException;

    void onDataLoaded(DataHolder data, String value) throws RemoteException;

    void onDataLoadedPair(DataHolder data, String first, String second) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
