package com.google.android.location.geofencer.service;

/**
 * The geofencer's service, which the places user data refresh is handed (it keeps it for later
 * use). Written from its callers: no member of it is called yet; the geofencer itself is not in
 * the tree.
 */
public final class GeofenceService {
}
