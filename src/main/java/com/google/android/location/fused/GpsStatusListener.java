/*
 * On each satellite status event, counts satellites used in the fix and their mean signal-to-noise
 * ratio, feeds both to the engine's location filter at the current time, and propagates the filter
 * level. Other events are ignored.
 */
package com.google.android.location.fused;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;

import java.util.Iterator;

final class GpsStatusListener implements GpsStatus.Listener {
    final FusedLocationEngine engine;
   final LocationManager locationManager;
    private GpsStatus gpsStatus;

    GpsStatusListener(FusedLocationEngine engine, LocationManager locationManager) {
        this.engine = engine;
        this.locationManager = locationManager;
        this.gpsStatus = null;
    }

    @Override
    public final void onGpsStatusChanged(int event) {
        float snrSum = 0.0F;
        switch(event) {
            case GpsStatus.GPS_EVENT_STARTED:
            case GpsStatus.GPS_EVENT_STOPPED:
            case GpsStatus.GPS_EVENT_FIRST_FIX:
            default:
                break;
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                // Passing the previous status lets LocationManager refill that object instead of
                // allocating a new one.
                this.gpsStatus = this.locationManager.getGpsStatus(this.gpsStatus);
                if(this.gpsStatus != null) {
                    int usedCount = 0;
                    Iterator<GpsSatellite> satellites = this.gpsStatus.getSatellites().iterator();

                    while(satellites.hasNext()) {
                        GpsSatellite satellite = satellites.next();
                        if(satellite.usedInFix()) {
                            ++usedCount;
                            snrSum += satellite.getSnr();
                        }
                    }

                    long nanos = Status2.nowNanos();
                    // The mean is zero when no satellite is used, avoiding division by zero.
                    // Example: two used satellites with SNR 30 and 40 give 35.
                    this.engine.locationFilter.onSensorEvent(nanos, usedCount, usedCount > 0?snrSum / (float)usedCount:0.0F);
                    this.engine.propagateTime(nanos);
                }
        }

    }
}
