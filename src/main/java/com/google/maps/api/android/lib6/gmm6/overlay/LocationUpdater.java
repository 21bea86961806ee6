/*
 * Feeds device locations into a location viewport owned by the render host. onCreate builds and
 * styles the viewport once and registers it. onLocationChanged turns each fix into a LocationFix
 * and invalidates the host. onDestroy releases the viewport. onLocationChanged needs onCreate to
 * have run first, because the viewport field starts out null.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.res.Resources;
import android.location.Location;

import com.android.cts.gms.maps.Dimens;
import com.android.cts.gms.maps.Integers;
import com.google.maps.api.android.lib6.bitmaps.LocationCallbacks;
import com.google.maps.api.android.lib6.gmm6.camera.Viewport;
import com.google.maps.api.android.lib6.gmm6.geometry.LocationFix;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.android.cts.gms.common.internal.Preconditions;

/**
 * Passes device locations to the location overlay of the map.
 */
public final class LocationUpdater implements LocationCallbacks {
  private final RenderHost host;
  private Viewport overlayOptions;
  private final Resources resources;

  public LocationUpdater(RenderHost host) {
    this.host = Preconditions.checkNotNull(host);
    this.resources = host.getResources();
  }

  @Override
  public void onCreate() {
    if (overlayOptions == null) {
      overlayOptions = host.createViewport();
      Viewport viewport = overlayOptions;
      float dimension = resources.getDimension(Dimens.markerSize);
      int fillOpacity = resources.getInteger(Integers.fillOpacity);
      int strokeOpacity = resources.getInteger(Integers.strokeOpacity);
      // The radius is half the marker dimension. Opacities are stored as whole percents and scaled
      // to fractions, so 40 becomes 0.4.
      viewport.radius = dimension * 0.5F;
      viewport.fillOpacity = fillOpacity / 100.0F;
      viewport.strokeOpacity = strokeOpacity / 100.0F;
    }
    // Registration happens on every onCreate, including when the viewport was kept from an earlier
    // call.
    host.register(overlayOptions);
  }

  @Override
  public void onLocationChanged(Location location) {
    final Point2 position =
        Point2.fromDegrees(location.getLatitude(), location.getLongitude());
    LocationFix fix =
        new LocationFix(position, location.getBearing(),
            (int) location.getAccuracy());
    fix.position = position;
    fix.hasBearing = location.hasBearing();
    overlayOptions.updateLocation(fix);
    host.invalidate(true, true);
  }

  @Override
  public void onDestroy() {
    host.releaseViewport(overlayOptions);
  }
}
