package com.android.cts.gms.googlehelp.escalation;

import android.content.Context;
import android.os.Handler;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.flags.GoogleHelpFlags;
import com.android.volley.ac;
import com.android.volley.w;
import com.android.volley.x;
import com.google.protobuf.nano.k;

/**
 * Base class handles responses when an escalation request was made to get realtime help.
 */
public abstract class RequestHandler implements w, x {
    /**
     * Shared response and error handling for queued realtime requests; subclasses supply the
     * storage keys and the response type.
     */
    protected final Context context;
    final HelpConfig config;
    protected RequestStatusStore store;
    final RequestCallbacks callbacks;

    public RequestHandler(Context context, HelpConfig config, RequestStatusStore store,
            RequestCallbacks callbacks) {
        this.context = context;
        this.config = config;
        this.store = store;
        this.callbacks = callbacks;
    }

    @Override
    public final void a(ac error) {
        // Decide by the HTTP status code whether to retry the request.
        switch (error.a == null ? -1 : error.a.a) {
            case 205: // HTTP status code for Reset Content.
                // Reset Content falls through to the onSuccess call below, just as an unexpected
                // error does.
                callbacks.onRetryNeeded();
                break;
            case 500: // HTTP status code for server error.
            case 503: // HTTP status code for service unavailable.
            case -1:  // No response from the server.
                // The count is raised before the backoff so the delay grows and the retry cap is
                // enforced.
                saveRetryCount(currentRetryCount() + 1);
                retryWithBackoff();
                // Returns so that onSuccess is not called for a retry.
                return;
            default: // Unexpected error.
                reportFailure();
        }
        callbacks.onSuccess();
    }

    @Override
    public final void a(Object responseProto) {
        k response = (k) responseProto;

        // Extract the old position in the queue and update the stored position.
        int oldPos = getQueuePosition(config);
        applyResponse(config, response);

        // Reset the retry count after a successful response.
        if (currentRetryCount() > 0) {
            saveRetryCount(0);
        }

        // Keep polling unless the flag says otherwise.
        if (!GoogleHelpFlags.useGcmForHangoutsUpdates.get()) {
            retryWithBackoff();
        }

        // The request has reached the front of the queue.
        if (getResponseStatus(response) == 0) {
            callbacks.onRetryScheduled();
        }

        // If the position in the queue moved up or was unknown, notify the callbacks.
        if (getResponseStatus(response) < oldPos || oldPos == -1) {
            callbacks.onSuccess();
        }
    }

    private void reportFailure() {
        callbacks.onFailure();
    }

    abstract int getResponseStatus(k responseProto);
    abstract int getQueuePosition(HelpConfig config);
    abstract int getRetryCount(HelpConfig config);

    abstract void storeRetryCount(HelpConfig config, int value);
    abstract void scheduleRetry(HelpConfig config, long timeToRetryAt);

    abstract long getLastRequestTime(HelpConfig config);

    abstract void applyResponse(HelpConfig config, k responseProto);

    private int currentRetryCount() {
        return getRetryCount(config);
    }

    private void retryWithBackoff() {
        // The retry delay grows linearly with the number of retries.
        int currentCount = Math.max(1, currentRetryCount());
        int maxCount = GoogleHelpFlags.hangoutsTotalNumRetries.get();
        // Once the count exceeds the flag's total, polling stops and a failure is reported.
        if (currentCount > maxCount) {
            reportFailure();
        } else {
            // Created on the calling thread, which must therefore have a looper.
            Handler handler = new Handler();
            long timeInMs = getLastRequestTime(config);

            // Use a different delay once the request is at the front of the queue.
            long pollDivisor = getQueuePosition(config) == 0
                    ? GoogleHelpFlags.videoCallUpdateDelayAfterReadyMs.get()
                    : GoogleHelpFlags.videoCallUpdateDelayMs.get();
            // Example: a 5000 ms delay with count 3 waits 15000 ms.
            long retryTime = pollDivisor * currentCount;

            handler.postDelayed(new RetryRunnable(this, timeInMs), retryTime);
        }
    }

    public final void setStatusStore(RequestStatusStore requestStore) {
        this.store = requestStore;
    }

    private void saveRetryCount(int count) {
        storeRetryCount(config, count);
    }
}
