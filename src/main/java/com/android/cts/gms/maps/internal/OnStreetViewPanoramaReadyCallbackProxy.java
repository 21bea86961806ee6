/*
 * Sending side of the panorama ready callback. The delegate is passed as a binder in transaction
 * code 1, and the call waits for the reply.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class OnStreetViewPanoramaReadyCallbackProxy
  implements IOnStreetViewPanoramaReadyCallback
{
  private IBinder remote;

  OnStreetViewPanoramaReadyCallbackProxy(IBinder remote)
  {
    this.remote = remote;
  }
  
  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  @Override
  public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate delegate)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
      // The delegate travels as its binder, so the receiver gets a live interface rather than a
      // copy. A null delegate is sent as a null binder.
      data.writeStrongBinder(delegate != null ? delegate.asBinder() : null);
      // A flags value of 0 makes this a two-way call that blocks until the receiver replies.
      this.remote.transact(1, data, reply, 0);
      reply.readException();
    }
    finally
    {
      // Recycling happens in finally, so both Parcels return to the pool even when the call
      // throws.
      reply.recycle();
      data.recycle();
    }
  }
}
