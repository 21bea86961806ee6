package com.google.android.location.geofencer.service;

/**
 * The geofencer's helper, handed to location reporting's BLE scanner (BleScanReporter), which keeps
 * nothing of it. The geofencer itself is not in the tree, so it has no members.
 */
public final class GeofencingHelper {
}
