package com.google.android.location.fused.service;

import android.os.Build;

/**
 * Whether the fused provider uses the hardware location provider (HAL): allowed by board, and
 * switched on by the provider before its state starts the HAL sessions.
 */
public final class HalSupport {
    /**
     * Volatile so a change made on one thread is seen by readers on others without locking.
     */
    private static volatile boolean enabled;

    private HalSupport() {
    }

    /** Whether this device's board is one of the comma-separated boards of the whitelist. */
    public static boolean isAllowed(String whitelist) {
        if (whitelist == null) {
            return false;
        }
        for (String board : whitelist.split(",")) {
            // Trimmed but case-sensitive, unlike FusedService.isWhitelisted: "Foo" does not match
            // the board "foo".
            if (board.trim().equals(Build.BOARD)) {
                return true;
            }
        }
        return false;
    }

    public static void setEnabled(boolean enabled) {
        HalSupport.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
