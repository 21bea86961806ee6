/*
 * Binder interface with one call that returns a long and may throw RemoteException.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ICorrelationIdProvider extends IInterface
{
  public abstract long getCorrelationId()
    throws RemoteException;
}
