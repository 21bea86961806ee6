/*
 * Posted by scheduleErrorReport; runs reportNetworkError on the owner's main-thread handler.
 */
package com.android.cts.gms.cast.discovery;

final class NetworkErrorTask implements Runnable {
    final CastHandler owner;

    NetworkErrorTask(CastHandler owner) { this.owner = owner; }

    @Override
    public final void run() {
        this.owner.reportNetworkError();
    }
}
