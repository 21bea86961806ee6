/*
 * Turns each location update into two calls on CarServiceHost. The first is a ScanList built from
 * the signal samples that LocationWifi.fromLocation takes from the Location. The second is an
 * ApKey holding E7 fixed-point coordinates and accuracy. When a() is false, only a debug line is
 * logged and neither call is made.
 */
package com.google.android.location.places;

import android.location.Location;
import android.util.Log;

import com.android.cts.gms.location.LocationResult;
import com.android.cts.gms.location.z;
import com.google.android.location.data.ApKey;
import com.google.android.location.data.ScanEntry;
import com.google.android.location.data.ScanList;
import com.google.android.location.reporting.messages.SignalSample;
import com.google.android.location.util.LogUtil;
import com.google.android.location.util.LocationWifi;

import java.util.ArrayList;
import java.util.List;

final class LocationUpdateListener implements z {
  final PlaceRequestManager owner;

  LocationUpdateListener(PlaceRequestManager owner) {
    this.owner = owner;
  }

  @Override
  public void a(LocationResult locationResult) {
    if (!locationResult.a()) {
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.debug("Places", "Location result failed");
      }
    } else {
      if (Log.isLoggable("Places", Log.VERBOSE)) {
        LogUtil.verbose("Places", "Received new location update");
      }
      Location location = locationResult.b();
      List<SignalSample> signals = LocationWifi.fromLocation(location);
      if (signals != null) {
        ArrayList<ScanEntry> entries = new ArrayList<>(signals.size());
        for (SignalSample signal : signals) {
          int strength;
          if (signal.hasFirstInt) {
            strength = signal.firstInt;
          } else {
            // A sample without a first int value gets a fixed strength of -100.
            strength = -100;
          }
          // Only the sample's long value and strength come from the sample; the remaining
          // constructor arguments are null or zero.
          entries.add(new ScanEntry(signal.longValue, strength, null, (short) 0, 0L));
        }
        ScanList scanList = new ScanList(0L, entries);
        owner.callbacks.onScanList(scanList);
      } else {
        // With no samples a null scan list is still delivered, and in both branches the scan list
        // goes out before the location.
        owner.callbacks.onScanList((ScanList) null);
      }
      // Degrees are scaled by 1E7 and truncated toward zero. Latitude 47.5 becomes 475000000,
      // longitude -122.25 becomes -1222500000, and accuracy 12.9 becomes 12.
      ApKey apKey = new ApKey(
          (int) (location.getLatitude() * 1E7),
          (int) (location.getLongitude() * 1E7),
          (int) location.getAccuracy());
      owner.callbacks.onLocation(apKey);
    }
  }
}
