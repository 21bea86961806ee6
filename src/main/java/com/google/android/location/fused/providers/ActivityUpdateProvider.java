/*
 * Links a power-source activity recognizer to the provider request flags: while requested and
 * enabled it listens to the recognizer, and each update is posted to the handler as a task that
 * stops the provider.
 */
package com.google.android.location.fused.providers;

import android.os.Handler;

import com.google.android.location.activity.ActivityUpdateListener;
import com.google.android.location.activity.PowerSource;

public final class ActivityUpdateProvider extends BaseProvider implements ActivityUpdateListener {
    private final PowerSource activityRecognizer;
    public Handler handler;
    public ActivityUpdateListener listener;

    public ActivityUpdateProvider(PowerSource powerSource) {
        this.activityRecognizer = powerSource;
        setEnabled(this.activityRecognizer.isAvailable());
    }

    @Override
    protected final void onStateChanged() {
        if (this.activityRecognizer.isAvailable()) {
            if (this.requested && this.enabled) {
                this.activityRecognizer.addListener(this);
                return;
            }
            this.activityRecognizer.removeListener();
            this.listener = null;
        }
    }

    @Override
    public final void onUpdate() {
        // handler is public and unset by construction, so it must be assigned before the
        // recognizer can call back here.
        this.handler.post(new StopActivityUpdatesTask(this));
    }
}
