package com.android.cts.gms.car;

import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;

/** FirstActivity could not reach the car service: it finishes. */
final class EmulatorConnectionFailedListener implements com.android.cts.gms.common.api.ConnectionFailedListener {
    private final FirstActivity activity;

    EmulatorConnectionFailedListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // The result is logged for diagnosis; the activity then finishes instead of retrying.
        Log.w("CAR.FIRST", "car service connection failed: " + result);
        activity.tryFinish();
    }
}
