package com.google.android.location.activity;

/**
 * Told once when the device's motion sensor reports that it started moving.
 */
public interface ActivityUpdateListener {
    /**
     * Called at most once per addListener; add the listener again to hear of the next motion.
     */
    void onUpdate();
}
