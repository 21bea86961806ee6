package com.android.cts.gms.herrevad.clearcut;

import com.google.metrics.proto.ay;

/**
 * Utility class designed to bundle information about the current wifi connection
 * in a way that can be returned as a single atomic unit
 */
public final class WifiConnectionInfo
{

    /**
     * Wifi security scheme on this network.
     */
    public ay security;
    /**
     * MSO network prioritization
     */
    public Integer priority;
    /**
     * Received Signal Strength Indicator in dBm
     */
    public Integer rssi;
    /**
     * Frequency of this wifi network, in MHz
     */
    public Integer frequency;

    public WifiConnectionInfo() {
        security = null;
        priority = null;
        rssi = null;
        frequency = null;
    }
}
