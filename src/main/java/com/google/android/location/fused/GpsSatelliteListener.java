/*
 * Listens for GPS status events and, on each satellite-status event, counts the satellites used in
 * the fix. It stores that count and the status object in the shared LocationAccuracyFilter under
 * the filter's lock. All other event types are ignored.
 */
package com.google.android.location.fused;

import android.location.GpsSatellite;
import android.location.GpsStatus;

import java.util.Iterator;

/**
 * Provide Listener support for GPS Satellite status information.
 */
final class GpsSatelliteListener implements GpsStatus.Listener {
    final LocationAccuracyFilter filter;

    GpsSatelliteListener(LocationAccuracyFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        switch (event) {
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                // Passing the last status lets the location manager fill that object rather than
                // allocate a new one; a null result leaves the filter unchanged.
                GpsStatus status = filter.locationManager.getGpsStatus(filter.lastGpsStatus);
                if (status != null) {
                    int count = 0;
                    Iterable satellites = status.getSatellites();
                    Iterator satI = satellites.iterator();
                    while (satI.hasNext()) {
                        GpsSatellite satellite = (GpsSatellite) satI.next();
                        if (satellite.usedInFix()) {
                            ++count;
                        }
                    }
                    // The count and the status are written together under the lock that isInvalid
                    // holds, so filtering never sees one without the other.
                    synchronized (filter.lock) {
                        filter.usedSatelliteCount = count;
                        filter.lastGpsStatus = status;
                    }
                }
                break;
        }
    }

}
