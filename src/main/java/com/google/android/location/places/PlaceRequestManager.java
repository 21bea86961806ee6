/*
 * Drives location updates and the PlacesBleScanner from a single place-request priority.
 * setPlaceRequestPriority either registers a LocationUpdateListener with an interval chosen by
 * priority, or removes it when the priority is -1. It then starts the scanner only at priority 100
 * and stops it for any other value, and records the new priority last. Location updates arrive on
 * the given Looper and are forwarded by the listener to the CarServiceHost passed in.
 */
package com.google.android.location.places;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.android.cts.gms.location.z;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LocationProvider;
import com.google.android.location.util.LogUtil;

import java.util.List;

public final class PlaceRequestManager {
  private final z locationListener;
  private final LocationProvider locationManager;
  private final PlacesBleScanner scheduler;
  private final Looper looper;
  final CarServiceHost callbacks;
  int placeRequestPriority;
  final SparseArray requestsByPriority;

  public PlaceRequestManager(Context c, Looper looper, CarServiceHost callbacks,
      LocationProvider updateRequester) {
    requestsByPriority = new SparseArray();
    this.locationListener = new LocationUpdateListener(this);
    // -1 means no location request is active, and passing -1 to setPlaceRequestPriority removes
    // updates.
    this.placeRequestPriority = -1;
    this.looper = looper;
    this.callbacks = callbacks;
    this.locationManager = updateRequester;
    // The scanner is given the same CarServiceHost that receives location results.
    this.scheduler = new PlacesBleScanner(c, this.callbacks);
  }

  final void setPlaceRequestPriority(int newPriority, List<String> accountNames) {
    if (Log.isLoggable("Places", Log.DEBUG)) {
      LogUtil.debug("Places", "Setting placeRequestPriority to " + newPriority);
    }

    // Update the location manager.
    if (newPriority != -1) {
      final LocationRequest request = new LocationRequest();
      switch (newPriority) {
        case 100:
          request.a(100);
          // Each flag value is cast to Integer and widened to the long passed to a(long).
          request.a((long) ((Integer)
                LocationFlags.placesLocationRequestHighPowerIntervalMillis.d()).intValue());
          break;
        case 102:
          request.a(102);
          request.a((long) ((Integer)
                LocationFlags.placesLocationRequestBalancedPowerIntervalMillis.d()).intValue());
          break;
        case 104:
          request.a(104);
          request.a((long) ((Integer)
                LocationFlags.placesLocationRequestLowPowerIntervalMillis.d()).intValue());
          break;
        // Unlisted priorities, such as 101, fall back to 105 with the no-power interval flag.
        default:
          request.a(105);
          request.a((long) ((Integer)
                LocationFlags.placesLocationRequestNoPowerIntervalMillis.d()).intValue());
          break;
      }
      LocationRequestInternal requestInternal = LocationRequestInternal.a(request);
      // d, f and g are set the same way on every request, whatever the priority.
      requestInternal.d = true;
      requestInternal.g = accountNames;
      requestInternal.f = true;
      locationManager.requestLocationUpdates(requestInternal, locationListener, looper);
    } else {
      // Removes the listener that earlier calls registered, since the same listener instance is
      // used for every request.
      locationManager.removeLocationUpdates(locationListener);
    }

    // Start or stop the scanner depending on the priority.
    if (newPriority == 100) {
      // Example: 100 requests updates and starts the scanner; 102 requests updates with the
      // balanced-power interval but stops the scanner.
      scheduler.startScan();
      scheduler.scanCallbackAdapter.register();
      scheduler.started = true;
    } else {
      // Every value other than 100, including -1, stops the scanner and unregisters its callback
      // adapter.
      scheduler.stopScan();
      scheduler.scanCallbackAdapter.unregister();
      scheduler.started = false;
    }
    // Stored only after both the provider and the scanner have been updated.
    placeRequestPriority = newPriority;
  }
}
