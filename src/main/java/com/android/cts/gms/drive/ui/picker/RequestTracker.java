package com.android.cts.gms.drive.ui.picker;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.ResultCallback;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The calls a screen's views wait on: each tracked call hands its result to its callback once, and
 * is forgotten then. A cancelled call delivers nothing; a call tracked with a fallback runs the
 * fallback instead, so what waited on it is not left waiting.
 */
public final class RequestTracker {
    /** The calls still pending, each with its fallback (null when it has none). */
    private final Map<PendingResult, Runnable> pending = new IdentityHashMap<>();

    public void track(PendingResult request, ResultCallback callback) {
        trackWithFallback(request, callback, null);
    }

    public void trackWithFallback(final PendingResult request, final ResultCallback callback, Runnable fallback) {
        synchronized (pending) {
            // Registered before the callback is set, so a result delivered at once still finds its
            // entry. Tracking the same call again replaces its fallback.
            pending.put(request, fallback);
        }
        request.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(ApiResult result) {
                boolean tracked;
                synchronized (pending) {
                    // Checking and removing under one lock makes delivery and cancel exclusive:
                    // whichever removes the entry first wins, so a result after a cancel is
                    // dropped.
                    tracked = pending.containsKey(request);
                    pending.remove(request);
                }
                if (tracked) {
                    // Runs outside the lock, so a callback can track or cancel calls without the
                    // lock being held.
                    callback.onResult(result);
                }
            }
        });
    }

    /** Cancels a tracked call; its fallback, if any, runs. */
    public void cancel(PendingResult request) {
        Runnable fallback;
        synchronized (pending) {
            if (!pending.containsKey(request)) {
                return;
            }
            fallback = pending.remove(request);
        }
        // The call is cancelled and the fallback run after the lock is released.
        request.cancel();
        if (fallback != null) {
            fallback.run();
        }
    }

    /** Cancels every tracked call (the screen stops). */
    public void cancelAll() {
        ArrayList<PendingResult> requests;
        synchronized (pending) {
            // Copies the keys, so cancel can remove entries while this loops.
            requests = new ArrayList<>(pending.keySet());
        }
        for (PendingResult request : requests) {
            cancel(request);
        }
    }
}
