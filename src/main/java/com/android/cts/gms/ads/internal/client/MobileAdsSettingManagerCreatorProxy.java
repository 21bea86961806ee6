/*
 * Client-side proxy that sends newSettingManager as transaction 1, carrying the token, the context
 * binder and the version int. It rethrows any remote exception, reads back a binder, and recycles
 * both parcels in finally.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

/**
 * <p>Proxy implementation for an {@link IMobileAdsSettingManagerCreator}.</p>
 */
final class MobileAdsSettingManagerCreatorProxy
  implements IMobileAdsSettingManagerCreator
{
  private IBinder remote;

  MobileAdsSettingManagerCreatorProxy(IBinder remote)
  {
    this.remote = remote;
  }

  public final IBinder asBinder()
  {
    return this.remote;
  }

  public final IBinder newSettingManager(IObjectWrapper context, int versionGMS)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
      // A null context is written as a null binder rather than failing here.
      data.writeStrongBinder(context != null ? context.asBinder() : null);
      // The int follows the binder because the stub reads the two values in that order.
      data.writeInt(versionGMS);
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      return reply.readStrongBinder();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
