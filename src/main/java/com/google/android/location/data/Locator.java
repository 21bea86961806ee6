package com.google.android.location.data;

import java.util.Map;

/**
 * Computes a location from the access points of a scan: their cached circles by AP id, and a
 * second map that each locator reads in its own way (cluster ids, signal strengths).
 */
public interface Locator {
    /**
     * Both maps are raw, so each implementation casts their keys and values itself.
     */
    LocationResult2 locate(Map apInfos, Map apLocations);
}
