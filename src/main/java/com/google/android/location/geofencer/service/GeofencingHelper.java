package com.google.android.location.geofencer.service;

/**
 * The geofencer's helper, handed to location reporting's BLE scanner (BleScanReporter), which keeps
 * nothing of it, nor does the geofencer (GeofenceService), so it has no members.
 */
public final class GeofencingHelper {
}
