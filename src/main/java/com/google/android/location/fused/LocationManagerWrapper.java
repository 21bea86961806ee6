package com.google.android.location.fused;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import java.util.Collection;

/**
 * The platform location manager as the fused providers use it. Requests go to the platform
 * manager under this program's name; the clients they serve are not passed on to it.
 */
public final class LocationManagerWrapper {
  public final LocationManager systemManager;

  public LocationManagerWrapper(Context context) {
    this.systemManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  public void requestUpdates(String provider, long intervalMs, LocationListener listener,
      Looper looper, Collection clients, boolean flag) {
    // Minimum distance 0: each fix the platform reports is delivered, however little the device
    // moved.
    systemManager.requestLocationUpdates(provider, intervalMs, 0f, listener, looper);
  }
}
