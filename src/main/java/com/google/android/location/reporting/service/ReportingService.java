package com.google.android.location.reporting.service;

import android.location.Location;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.LocationStatus;
import com.google.android.ulr.ApiRate;

/**
 * The running state of location reporting that the world updates read.
 */
public class ReportingService {
    /** The last activity result received, before any throttling. */
    public ActivityRecognitionResult activitySampler;
    /** When the last location and the last handled activity came (elapsed realtime, ms). */
    public long lastLocationTime;
    public long lastActivityTime;
    private ActivityRecognitionResult activityPeriod;
    private LocationStatus lastLocationStatus;
    private Location lastLocation;
    private ApiRate apiRate;
    private long wifiAttachmentTime = -1L;

    /** The last activity result that was handled (not throttled). */
    public synchronized ActivityRecognitionResult getActivityPeriod() {
        return activityPeriod;
    }

    public synchronized void handleActivityResult(ActivityRecognitionResult result) {
        activityPeriod = result;
        lastActivityTime = result.d;
    }

    public synchronized void onLocationStatus(LocationStatus status) {
        lastLocationStatus = status;
    }

    public synchronized LocationStatus getLastLocationStatus() {
        return lastLocationStatus;
    }

    public synchronized void onLocation(Location location) {
        lastLocation = location;
        lastLocationTime = location.getElapsedRealtimeNanos() / 1000000L;
    }

    public synchronized Location getLastLocation() {
        return lastLocation;
    }

    /** The rate that reporting asked locations at; null while it asks none. */
    public synchronized ApiRate getApiRate() {
        return apiRate;
    }

    /** When a Wi-Fi scan was last attached to a location; -1 forgets it, so the next one is. */
    public synchronized void resetWifiAttachment(long time) {
        wifiAttachmentTime = time;
    }
}
