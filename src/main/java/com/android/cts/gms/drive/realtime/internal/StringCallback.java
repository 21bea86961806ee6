/*
 * Callback contract that delivers either a string result through onResult or a Status through
 * onStatus.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public interface StringCallback
    extends IInterface
{

    public abstract void onResult(String s)
        throws RemoteException;

    public abstract void onStatus(Status status)
        throws RemoteException;
}
