/*
 * Callback contract for a single int status notification, carried over Binder by
 * InternalStatusListenerProxy and InternalStatusListenerStub.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IInternalStatusListener
  extends IInterface
{
  public abstract void onStatusChanged(int statusCode)
    throws RemoteException;
}
