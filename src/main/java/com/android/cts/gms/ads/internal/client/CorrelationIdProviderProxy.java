/*
 * Client-side Binder proxy: getCorrelationId writes the interface token, sends transaction 1,
 * rethrows any exception reported in the reply, then reads one long. Both parcels are recycled in
 * the finally block, even when the call throws.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CorrelationIdProviderProxy
  implements ICorrelationIdProvider
{
  private IBinder remote;

  CorrelationIdProviderProxy(IBinder remote)
  {
    this.remote = remote;
  }

  public final IBinder asBinder()
  {
    return this.remote;
  }

  public final long getCorrelationId()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.client.ICorrelationIdProvider");
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      return reply.readLong();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
