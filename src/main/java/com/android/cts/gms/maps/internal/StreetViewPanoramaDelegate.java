/*
 * Declares the remote-callable contract for a Street View panorama: toggles for panning, zoom,
 * user navigation and compass, camera animation and reads, position and panorama selection,
 * listener registration, and conversion of an orientation to and from an IObjectWrapper. Every
 * method can throw RemoteException because StreetViewPanoramaDelegateProxy carries each call
 * across Binder. StreetViewPanoramaDelegateStub receives those calls and dispatches them to a
 * subclass. Changing a signature here means changing the parcel layout on both sides.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.StreetViewPanoramaCamera;
import com.android.cts.gms.maps.model.StreetViewPanoramaLocation;
import com.android.cts.gms.maps.model.StreetViewPanoramaOrientation;
import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract interface StreetViewPanoramaDelegate extends IInterface
{
  /**
   * The long travels after the camera and passes through the parcel unchanged, and the proxy sends
   * a null camera as a lone zero flag.
   */
  public abstract void animateTo(StreetViewPanoramaCamera paramStreetViewPanoramaCamera, long paramLong)
    throws RemoteException;

  public abstract StreetViewPanoramaCamera getPanoramaCamera()
    throws RemoteException;

  public abstract StreetViewPanoramaLocation getPanoramaLocation()
    throws RemoteException;

  public abstract boolean isCompassEnabled()
    throws RemoteException;

  public abstract boolean isPanningEnabled()
    throws RemoteException;

  public abstract boolean isUserNavigationEnabled()
    throws RemoteException;

  public abstract boolean isZoomEnabled()
    throws RemoteException;

  public abstract void setCompassEnabled(boolean paramBoolean)
    throws RemoteException;

  public abstract void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener paramOnStreetViewPanoramaCameraChangeListener)
    throws RemoteException;

  public abstract void setOnStreetViewPanoramaChangeListener(IOnStreetViewPanoramaChangeListener paramIOnStreetViewPanoramaChangeListener)
    throws RemoteException;

  public abstract void setOnStreetViewPanoramaClickListener(IOnStreetViewPanoramaClickListener paramIOnStreetViewPanoramaClickListener)
    throws RemoteException;

  public abstract void setPanningEnabled(boolean paramBoolean)
    throws RemoteException;

  public abstract void setPanoramaId(String paramString)
    throws RemoteException;

  public abstract void setPosition(LatLng paramLatLng)
    throws RemoteException;

  /**
   * The radius is sent as a plain int after the position, and neither side of the call checks its
   * range.
   */
  public abstract void setPositionWithRadius(LatLng paramLatLng, int paramInt)
    throws RemoteException;

  public abstract void setUserNavigationEnabled(boolean paramBoolean)
    throws RemoteException;

  public abstract void setZoomEnabled(boolean paramBoolean)
    throws RemoteException;

  public abstract StreetViewPanoramaOrientation unwrapOrientation(IObjectWrapper paramIObjectWrapper)
    throws RemoteException;

  public abstract IObjectWrapper wrapOrientation(StreetViewPanoramaOrientation paramStreetViewPanoramaOrientation)
    throws RemoteException;
}
