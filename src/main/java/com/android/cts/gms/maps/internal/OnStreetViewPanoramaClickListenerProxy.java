/*
 * Sending side of the panorama click listener. onStreetViewPanoramaClick becomes transaction code
 * 1 on the held binder, carrying the interface token and an optional orientation, and the call
 * waits for the reply before returning.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.StreetViewPanoramaOrientation;

final class OnStreetViewPanoramaClickListenerProxy
  implements IOnStreetViewPanoramaClickListener
{
  /**
   * The binder that every call is sent to. asBinder returns it, so the proxy can itself be passed
   * on as a binder.
   */
  private IBinder remote;

  OnStreetViewPanoramaClickListenerProxy(IBinder remote)
  {
    this.remote = remote;
  }
  
  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  @Override
  public final void onStreetViewPanoramaClick(StreetViewPanoramaOrientation orientation)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaClickListener");
      // The flag of 1 or 0 lets the stub tell a present orientation from null before it tries to
      // read any fields.
      if (orientation != null)
      {
        data.writeInt(1);
        orientation.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(1, data, reply, 0);
      // Rethrows any exception the receiving side recorded in the reply.
      reply.readException();
      return;
    }
    finally
    {
      // Both pooled Parcels are recycled in finally, so they go back to the pool even when
      // transact or readException throws.
      reply.recycle();
      data.recycle();
    }
  }
}
