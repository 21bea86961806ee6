/*
 * A location state whose entry starts both the network HAL provider and the GPS-side provider.
 */
package com.google.android.location.fused;

/**
 * Runs both providers.
 */
final class ActiveState extends LocationState {
    ActiveState(FusedLocationProvider provider) {
        super(provider);
    }

    @Override
    public void enter() {
        provider.networkProvider.start();
        provider.gpsProvider.start();
    }
}
