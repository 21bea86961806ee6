package com.google.android.location.fused;

/**
 * Runs both providers. A client that becomes active while no timeout ended in the last idle
 * period sends the provider to the timeout state, which tries the network provider alone.
 */
final class MainState extends LocationState {
    MainState(FusedLocationProvider provider) {
        super(provider);
    }

    @Override
    public void enter() {
        provider.networkProvider.start();
        provider.gpsProvider.start();
    }

    @Override
    public void onActiveChanged(boolean active) {
        // Only becoming active can leave this state, and a gap of exactly IDLE_TIMEOUT_MS already
        // counts.
        if (active && provider.clock.b() - provider.lastNoLocationTime
                >= FusedLocationProvider.IDLE_TIMEOUT_MS) {
            provider.setState(provider.timeoutState);
        }
    }
}
