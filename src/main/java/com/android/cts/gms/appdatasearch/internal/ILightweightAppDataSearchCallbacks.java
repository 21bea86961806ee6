/*
 * Reply interface the service calls back on. Each method carries one result shape: a plain Status,
 * a Status with a file descriptor, a Status with a flag, or a recent-context response.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.GetRecentContextCall$Response;
import com.android.cts.gms.common.api.Status;

public interface ILightweightAppDataSearchCallbacks extends IInterface {
    void onRecentContext(GetRecentContextCall$Response resp) throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    void onStatusWithDescriptor(Status status, ParcelFileDescriptor fd) throws RemoteException;

    void onStatusWithFlag(Status status, boolean flag) throws RemoteException;
}
