/*
 * Adapts map tap events to the API listeners held on MapViewImpl. Each tap point is converted to a
 * LatLng and passed on. Nothing happens when the matching listener is null, and a RemoteException
 * from the listener is rethrown unchecked as RemoteRuntimeException.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.os.RemoteException;

import com.android.cts.gms.maps.model.RemoteRuntimeException;
import com.google.maps.api.android.lib6.gmm6.camera.TapListener;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * Forwards map taps to the map's click listeners.
 */
final class MapCallbackForwarder implements TapListener {
  private MapViewImpl map;

  MapCallbackForwarder(MapViewImpl map) {
    this.map = map;
  }

  @Override public final void onSingleTap(Point2 point) {
    if (map.apiCallback != null) {
      try {
        map.apiCallback.onMapLongClick(CoordinateConverter.toLatLng(point));
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
    }
  }

  @Override public final void onLongPress(Point2 point) {
    if (map.apiListener != null) {
      try {
        map.apiListener.onMapClick(CoordinateConverter.toLatLng(point));
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
    }
  }
}
