/*
 * Receiving side of the panorama ready callback, plus asInterface for turning a binder into the
 * callback interface. Transaction code 1 reads the delegate binder, turns it back into a
 * StreetViewPanoramaDelegate and hands it to the subclass's onStreetViewPanoramaReady.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnStreetViewPanoramaReadyCallbackStub
  extends Binder
  implements IOnStreetViewPanoramaReadyCallback
{
  /**
   * Returns null for a null binder and the local object when queryLocalInterface finds a matching
   * IOnStreetViewPanoramaReadyCallback. Any other binder is wrapped in
   * OnStreetViewPanoramaReadyCallbackProxy.
   */
  public static IOnStreetViewPanoramaReadyCallback asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    if ((localInterface != null) && ((localInterface instanceof IOnStreetViewPanoramaReadyCallback))) {
      return (IOnStreetViewPanoramaReadyCallback)localInterface;
    }
    return new OnStreetViewPanoramaReadyCallbackProxy(binder);
  }
  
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
      reply.writeString("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
      return true;
    case 1: 
      data.enforceInterface("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
      // StreetViewPanoramaDelegateStub.asInterface turns the received binder back into an
      // interface. The callback may therefore receive a local object, a proxy or null, depending
      // on what was sent.
      onStreetViewPanoramaReady(StreetViewPanoramaDelegateStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    }
  }
}
