/*
 * Binder interface for panorama click callbacks. The proxy and the stub both use transaction code
 * 1, and the orientation may be null.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.StreetViewPanoramaOrientation;

public abstract interface IOnStreetViewPanoramaClickListener
  extends IInterface
{
  public abstract void onStreetViewPanoramaClick(StreetViewPanoramaOrientation orientation)
    throws RemoteException;
}
