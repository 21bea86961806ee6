package com.google.android.location.fused;

import java.util.List;

/**
 * Receives a location engine's fused fixes and its network status.
 */
public interface LocationEngineListener {
    void deliverLocations(List locations);

    /** A LocationStatus code for the cell and Wi-Fi network location. */
    void onStatusChanged(int status);
}
