package com.android.cts.gms.auth.setup.d2d;

/**
 * A callback for an activity result.
 */
public interface ResultCallback {

    /** Called on result is ready. */
    void onResult(Object obj);
}
