package com.google.android.location.copresence;

/**
 * Hears the device's internet connection come and go, so heartbeats to the server pause while it
 * is lost.
 */
public interface HeartbeatListener {
    /**
     * May be called several times in a row without an onNetworkLost in between.
     */
    void onNetworkAvailable();

    void onNetworkLost();
}
