/*
 * Binder interface for a handle. HandleProxy sends sendMessage, execute and release as transaction
 * codes 1, 2 and 3, and HandleStub dispatches them back.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface DroidGuardHandle extends IInterface
{
    public abstract void sendMessage(String s)
        throws RemoteException;
    public abstract byte[] execute(Map map)
        throws RemoteException;
    public abstract void release()
        throws RemoteException;
}
