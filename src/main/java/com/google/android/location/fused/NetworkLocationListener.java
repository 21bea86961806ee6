/*
 * Passes fixes from the passive listener to handleLocation with a null source.
 */
package com.google.android.location.fused;

import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;

import com.android.cts.gms.common.util.VersionUtil;

final class NetworkLocationListener implements LocationListener {
   final FusedLocationEngine engine;

   NetworkLocationListener(FusedLocationEngine engine) {
      this.engine = engine;
   }

   @Override
   public final void onLocationChanged(Location location) {
      // Before KitKat every fix passes; from KitKat on, fixes labelled "network" are skipped here
      // and all other fixes pass.
      if(!VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT) || !"network".equals(location.getProvider())) {
         this.engine.handleLocation(location, null);
      }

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
