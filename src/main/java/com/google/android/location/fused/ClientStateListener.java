package com.google.android.location.fused;

/**
 * Told when the engine's clients change: whether any request is active, and the device's location
 * mode.
 */
public interface ClientStateListener {
    /** needsUpdate: the clients want a fix now. */
    void onActiveStateChanged(boolean active, boolean needsUpdate);

    /** The platform's location mode (Settings.Secure.LOCATION_MODE). */
    void onModeChanged(int mode);
}
