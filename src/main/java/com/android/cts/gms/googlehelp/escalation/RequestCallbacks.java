package com.android.cts.gms.googlehelp.escalation;

/**
 * Shows how a request handler should communicate with its parent.
 */
public interface RequestCallbacks {
    /**
     * The parent that receives a handler's outcomes.
     */
    void onSuccess();
    void onFailure();
    void onRetryNeeded();
    void onRetryScheduled();
    boolean isActive();
}
