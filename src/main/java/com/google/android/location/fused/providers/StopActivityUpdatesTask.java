/*
 * Runs on the provider's handler after an update: notifies the external listener once, clears it
 * so later runs skip it, then stops the provider.
 */
package com.google.android.location.fused.providers;

final class StopActivityUpdatesTask implements Runnable {
    final ActivityUpdateProvider provider;

    StopActivityUpdatesTask(ActivityUpdateProvider activityUpdateProvider) {
        this.provider = activityUpdateProvider;
    }

    @Override
    public final void run() {
        if (this.provider.listener != null) {
            this.provider.listener.onUpdate();
            this.provider.listener = null;
        }
        this.provider.stop();
    }
}
