package com.android.cts.gms.auth.setup.d2d;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands results from background work to the device-to-device screen on the main thread: a
 * callback posted while no screen is attached (between a pause and the next resume) waits for it.
 */
final class MerchantStore {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * pending and activity are only used on the main thread (post goes through the main looper),
     * so dispatch, attach and detach must run there.
     */
    private final List<ResultCallback> pending = new ArrayList<>();
    private Activity activity;

    /** Runs the callback with the attached screen on the main thread. */
    void post(ResultCallback callback) {
        handler.post(new CallbackRunner(this, callback));
    }

    /** On the main thread: the callback gets the screen now, or when one is attached. */
    void dispatch(ResultCallback callback) {
        if (activity != null) {
            callback.onResult(activity);
        } else {
            pending.add(callback);
        }
    }

    void attach(Activity activity) {
        this.activity = activity;
        // The list is copied and cleared before the callbacks run, so each waiting callback runs
        // exactly once.
        List<ResultCallback> waiting = new ArrayList<>(pending);
        pending.clear();
        for (ResultCallback callback : waiting) {
            callback.onResult(activity);
        }
    }

    void detach(Activity activity) {
        // A late detach from an older screen does not clear a newer screen that has already
        // attached.
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
