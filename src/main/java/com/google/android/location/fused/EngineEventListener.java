package com.google.android.location.fused;

import java.util.List;

/**
 * Told of the network locations that the provider hub receives.
 */
public interface EngineEventListener {
    void onBatchedLocations(List locations);
}
