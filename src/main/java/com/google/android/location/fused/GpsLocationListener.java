/*
 * Passes every fix from the GPS location listener to handleLocation with a null source, so the
 * engine infers the source from the provider; provider state and status callbacks are ignored.
 */
package com.google.android.location.fused;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class GpsLocationListener implements LocationListener {
   final FusedLocationEngine engine;

   GpsLocationListener(FusedLocationEngine engine) {
      this.engine = engine;
   }

   @Override
   public final void onLocationChanged(Location location) {
      this.engine.handleLocation(location, null);
   }

   @Override
   public final void onProviderDisabled(String provider) {
   }

   @Override
   public final void onProviderEnabled(String provider) {
   }

   @Override
   public final void onStatusChanged(String provider, int status, Bundle extras) {
   }
}
