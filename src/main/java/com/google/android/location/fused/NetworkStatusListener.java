package com.google.android.location.fused;

/**
 * Told when network location's cell or Wi-Fi status changes (LocationStatus codes).
 */
public interface NetworkStatusListener {
    /**
     * Uses the same codes ProviderCallbacks keeps: 0 successful, 1 unknown, 7 disabled in
     * settings.
     */
    void onCellStatusChanged(int status);

    void onWifiStatusChanged(int status);
}
