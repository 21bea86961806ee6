/*
 * Binder interface of the service. startRequest is one-way transaction 1 and reports through the
 * callbacks, while createHandle is transaction 2 and returns a DroidGuardHandle synchronously.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface DroidGuardService extends IInterface
{
    public abstract void startRequest(DroidGuardCallbacks droidguardcallbacks, String name, Map params)
        throws RemoteException;
    public abstract DroidGuardHandle createHandle()
        throws RemoteException;
}
