package com.android.cts.gms.car;

/** Told when the car's video starts and stops. */
public interface UiCallback {
    void onStarted();

    /**
     * Called when the video stops. onStarted is its counterpart.
     */
    void stop();
}
