/*
 * Turns tap callbacks into LatLng points for the listeners stored on MapViewImpl2. Remote failures
 * are rethrown as unchecked exceptions.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.os.RemoteException;

import com.android.cts.gms.maps.model.RemoteRuntimeException;
import com.google.maps.api.android.lib6.gmm6.camera.TapListenerCompat;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * This class handles tap events from the map view and forwards them to the OnMapClickListener
 * and OnMapLongClickListener as needed.
 */
final class RemoteEventForwarder implements TapListenerCompat {

  private MapViewImpl2 mapView;

  RemoteEventForwarder(MapViewImpl2 paramMapView) {
    this.mapView = paramMapView;
  }

  @Override
  public final void onSingleTap(Point2 paramPoint2) {
    // onSingleTap reads streetViewCallback, which setOnMapLongClickListener sets, and calls its
    // onMapLongClick. When that field is null, no call is made.
    if (mapView.streetViewCallback != null) {
      try {
        mapView.streetViewCallback.onMapLongClick(CoordinateConverter.toLatLng(paramPoint2));
      } catch (RemoteException localRemoteException1) {
        throw new RemoteRuntimeException(localRemoteException1);
      }
    }
  }

  @Override
  public final void onLongPress(Point2 paramPoint2) {
    // onLongPress reads mapCallback, which setOnMapClickListener sets, and calls onMapClick. A
    // RemoteException becomes a RemoteRuntimeException, which propagates to the code that
    // delivered the tap.
    if (mapView.mapCallback != null) {
      try {
        mapView.mapCallback.onMapClick(CoordinateConverter.toLatLng(paramPoint2));
      } catch (RemoteException localRemoteException2) {
        throw new RemoteRuntimeException(localRemoteException2);
      }
    }
  }
}
