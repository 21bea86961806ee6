package com.google.android.location.activity;

/**
 * A low-power source of motion updates (the significant motion sensor where the device has one):
 * a listener added is told once when the device moves.
 */
public interface PowerSource {
    boolean isAvailable();

    /**
     * Replaces any earlier listener, and the listener hears of one motion only.
     */
    void addListener(ActivityUpdateListener listener);

    void removeListener();
}
