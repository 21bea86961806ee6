package com.google.android.location.fused;

/**
 * Starts the network provider and stops the GPS provider.
 */
final class GpsOnlyState extends LocationState {
    GpsOnlyState(FusedLocationProvider provider) {
        super(provider);
    }

    @Override
    public void enter() {
        // Only the network provider runs in this state.
        provider.networkProvider.start();
        provider.gpsProvider.stop();
    }
}
