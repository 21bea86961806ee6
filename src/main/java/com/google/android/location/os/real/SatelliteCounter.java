package com.google.android.location.os.real;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;

/**
 * Counts the satellites in the current GPS fix.
 */
final class SatelliteCounter implements GpsStatus.Listener {
  private final LocationManager locationManager;

  /**
   * -1 means no satellite status has been received yet.
   */
  private int satelliteCount = -1;

  private GpsStatus gpsStatus = null;

  public SatelliteCounter(LocationManager locationManager) {
    this.locationManager = locationManager;
  }

  /**
   * Return the number of satellites used in the most recent GPS fix.
   */
  public final synchronized int getSatelliteCount() {
    return satelliteCount;
  }

  /**
   * The count is recalculated from scratch on each status event. For example, 12 visible
   * satellites with 7 used in the fix give a count of 7.
   */
  @Override
  public final void onGpsStatusChanged(int event) {
    if (event != GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
      // We are only interested in satellite status.
      return;
    }

    synchronized (this) {
      // The previous GpsStatus is passed back in so the LocationManager can reuse it. The lock
      // keeps the count readers from seeing it while it is being refilled.
      gpsStatus = locationManager.getGpsStatus(gpsStatus);
      int count = 0;
      for (GpsSatellite gpsSatellite : gpsStatus.getSatellites()) {
        if (gpsSatellite.usedInFix()) {
          count++;
        }
      }
      satelliteCount = count;
    }
  }
}
