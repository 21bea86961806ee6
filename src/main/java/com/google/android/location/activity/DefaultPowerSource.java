package com.google.android.location.activity;

/**
 * The motion source before API 18: the device has no significant motion sensor to ask.
 */
public final class DefaultPowerSource implements PowerSource {
    @Override
    public boolean isAvailable() {
        // Always false, so callers get no motion updates and the listener methods do nothing.
        return false;
    }

    @Override
    public void addListener(ActivityUpdateListener listener) {
    }

    @Override
    public void removeListener() {
    }
}
