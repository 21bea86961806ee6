/*
 * Binder interface for being told of panorama location changes. Its stub delivers transaction code
 * 1 here, and the location may be null.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.StreetViewPanoramaLocation;

public abstract interface IOnStreetViewPanoramaChangeListener
  extends IInterface
{
  public abstract void onStreetViewPanoramaChanged(StreetViewPanoramaLocation location)
    throws RemoteException;
}
