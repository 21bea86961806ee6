/*
 * Receiving side of the panorama change listener. onTransact checks the interface token, decodes
 * the optional location, calls the subclass's onStreetViewPanoramaChanged and writes a reply
 * carrying no result. Codes it does not recognise go to Binder's default handling.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.StreetViewPanoramaLocation;

public abstract class OnStreetViewPanoramaChangeListenerStub
  extends Binder
  implements IOnStreetViewPanoramaChangeListener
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
      reply.writeString("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
      return true;
    case 1: 
      data.enforceInterface("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
      StreetViewPanoramaLocation location;
      // An int flag comes before the location. A flag of 0 means the caller sent null, so no
      // location fields are read.
      if (data.readInt() != 0) {
        location = StreetViewPanoramaLocation.CREATOR.readStreetViewPanoramaLocation(data);
      } else {
        location = null;
      }
      onStreetViewPanoramaChanged(location);
      // The reply holds only the no-exception header, because the callback returns nothing.
      reply.writeNoException();
      return true;
    }
  }
}
