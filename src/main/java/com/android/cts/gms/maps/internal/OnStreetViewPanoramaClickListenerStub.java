/*
 * Receiving side of the panorama click listener. Transaction code 1 is checked against the
 * interface token, its optional orientation is decoded, and the subclass's
 * onStreetViewPanoramaClick is called. All other codes go to Binder's default handling.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.StreetViewPanoramaOrientation;

public abstract class OnStreetViewPanoramaClickListenerStub
  extends Binder
  implements IOnStreetViewPanoramaClickListener
{
  @Override
  public android.os.IBinder asBinder() {
      return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    // INTERFACE_TRANSACTION
    case INTERFACE_TRANSACTION: 
      reply.writeString("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaClickListener");
      return true;
    case 1: 
      data.enforceInterface("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaClickListener");
      StreetViewPanoramaOrientation orientation;
      // A flag of 0 means the caller passed null, and any other value means the orientation fields
      // follow. This mirrors the write order in OnStreetViewPanoramaClickListenerProxy.
      if (data.readInt() != 0) {
        orientation = StreetViewPanoramaOrientation.CREATOR.readStreetViewPanoramaOrientation(data);
      } else {
        orientation = null;
      }
      onStreetViewPanoramaClick(orientation);
      // A no-exception header is the whole reply, which the proxy's readException consumes.
      reply.writeNoException();
      return true;
    }
  }
}
