package com.google.maps.api.android.lib6.bitmaps;

import android.location.Location;

/**
 * What a map's my-location layer is told (overlay.LocationUpdater is one): the layer was turned
 * on, the device moved, the layer was turned off. Implemented by LocationUpdater.
 */
public interface LocationCallbacks {
  void onCreate();

  void onLocationChanged(Location location);

  void onDestroy();
}
