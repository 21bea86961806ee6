/*
 * Posted by RequestHandler after the backoff delay; it schedules the next status request only
 * while the callbacks still report the request as active.
 */
package com.android.cts.gms.googlehelp.escalation;

final class RetryRunnable implements Runnable {
    final RequestHandler owner;
    final long requestTime;

    RetryRunnable(RequestHandler owner, long requestTime) {
        this.owner = owner;
        this.requestTime = requestTime;
    }

    @Override
    public final void run() {
        if (owner.callbacks.isActive()) {
            owner.scheduleRetry(owner.config, requestTime);
        }
    }
}
