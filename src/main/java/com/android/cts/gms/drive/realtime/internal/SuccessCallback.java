/*
 * Callback contract that reports completion either as plain success through onSuccess or with a
 * Status through onStatus.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public interface SuccessCallback
    extends IInterface
{

    public abstract void onStatus(Status status)
        throws RemoteException;

    public abstract void onSuccess()
        throws RemoteException;
}
