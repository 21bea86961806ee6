package com.android.cts.gms.car;

/** FirstActivity's car connection listener: holds the screen on while a car is connected. */
final class CarServiceCallbacks extends CarConnectionListenerStub {
    private final FirstActivity activity;

    CarServiceCallbacks(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionStateChanged(int state) {
        // Every state value takes the wake lock; it is held until onConnected releases it and
        // finishes the activity.
        FirstActivity.acquireWakeLock(activity);
    }

    /** Sent when the car disconnects. */
    @Override
    public void onConnected() {
        FirstActivity.releaseWakeLock(activity);
        activity.tryFinish();
    }
}
