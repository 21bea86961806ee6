/*
 * Posted after an auth failure, to run the same server task again from the start.
 */
package com.google.android.location.copresence.server;

final class RetryRunnable implements Runnable {
    final ServerResponseHandler owner;

    RetryRunnable(ServerResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.task.execute();
    }
}
