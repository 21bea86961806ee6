package com.google.android.location.copresence;

import android.util.Log;

/**
 * One medium's listening, as TokenListener started it: the medium's listener (ResultDispatcher) is
 * handed the token listener and the payload (listen mode and medium config) on start, and told to
 * stop on stop.
 */
public final class MediumHandler {
    final int medium;
    final ResultDispatcher mediumStore;
    final TokenListener listener;
    final MediumPayload payload;

    public MediumHandler(int medium, ResultDispatcher mediumStore, TokenListener listener, MediumPayload payload) {
        this.medium = medium;
        this.mediumStore = mediumStore;
        this.listener = listener;
        this.payload = payload;
    }

    /** Starts listening; a medium that cannot listen is logged and left off. */
    final void start() {
        try {
            this.mediumStore.dispatch(this.listener, this.payload, null);
        } catch (DispatchException e) {
            if (CopresenceLog.isLoggable(Log.WARN)) {
                CopresenceLog.warning("TokenListener: medium " + this.medium + " could not start listening");
            }
        }
    }

    final void stop() {
        this.mediumStore.notifyDone(null);
    }
}
