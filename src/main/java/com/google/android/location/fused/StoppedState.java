package com.google.android.location.fused;

/**
 * Initial state to make sure the system is kept turned off.
 */
final class StoppedState extends LocationState {
    StoppedState(FusedLocationProvider provider) {
        super(provider);
    }

    @Override
    public void enter() {
        // Both providers stop, and this is also the state used by stop().
        provider.networkProvider.stop();
        provider.gpsProvider.stop();
    }
}
