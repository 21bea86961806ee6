/*
 * Callback interface whose single method receives the raw result bytes of a started request.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface DroidGuardCallbacks extends IInterface
{
    public abstract void onResult(byte abyte0[])
        throws RemoteException;
}
