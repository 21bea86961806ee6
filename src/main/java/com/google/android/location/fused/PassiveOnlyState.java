package com.google.android.location.fused;

/**
 * Stops the network provider and starts the GPS provider.
 */
final class PassiveOnlyState extends LocationState {
    PassiveOnlyState(FusedLocationProvider provider) {
        super(provider);
    }

    @Override
    public void enter() {
        // Only the GPS engine runs in this state.
        provider.networkProvider.stop();
        provider.gpsProvider.start();
    }
}
