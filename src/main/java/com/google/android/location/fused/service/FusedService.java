package com.google.android.location.fused.service;

import android.os.Build;

/**
 * The connection to the device's hardware fused location provider (the FLP HAL): sessions are
 * started, updated and stopped by client id.
 */
public abstract class FusedService {
    public abstract boolean isConnected();

    public abstract void startHardware(int clientId, long periodNanos, double maxPowerMw,
            int sourcesMask, int flags);

    public abstract void updateHardware(int clientId, long periodNanos, double maxPowerMw,
            int sourcesMask, int flags);

    public abstract void stopHardware(int clientId);

    /** The batch status that the hardware provider reports. */
    public abstract void notifyStatus(int status);

    /** Whether this device's board is in the comma separated list. */
    public static boolean isWhitelisted(String boards) {
        // No list or no board name means the board is not listed.
        if (boards == null || Build.BOARD == null) {
            return false;
        }
        for (String board : boards.split(",")) {
            // Entries are trimmed and compared ignoring case: "foo, BAR" matches the board "bar".
            if (board.trim().equalsIgnoreCase(Build.BOARD)) {
                return true;
            }
        }
        return false;
    }
}
