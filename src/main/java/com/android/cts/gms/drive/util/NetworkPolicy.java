package com.android.cts.gms.drive.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Which networks a sync may use: any connected network, or Wi-Fi only.
 */
public enum NetworkPolicy {
    ALWAYS,
    WIFI;

    /** Whether the given active network (null for none) meets the policy. */
    public boolean allows(NetworkInfo network) {
        // With no network, or one that is not connected yet, neither policy allows a sync.
        if (network == null || !network.isConnected()) {
            return false;
        }
        // For example, WIFI allows a connected TYPE_WIFI network but refuses a connected mobile
        // one.
        return this == ALWAYS || network.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
