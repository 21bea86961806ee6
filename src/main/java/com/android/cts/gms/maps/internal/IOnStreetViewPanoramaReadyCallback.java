/*
 * Binder interface that hands over a StreetViewPanoramaDelegate, which crosses processes as a
 * strong binder.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IOnStreetViewPanoramaReadyCallback
  extends IInterface
{
  public abstract void onStreetViewPanoramaReady(StreetViewPanoramaDelegate delegate)
    throws RemoteException;
}
