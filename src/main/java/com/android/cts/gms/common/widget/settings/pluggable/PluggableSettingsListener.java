package com.android.cts.gms.common.widget.settings.pluggable;

import android.app.Activity;

/**
 * Listener interface for events fired by a {@link PluggableSettingsActivity}
 */
public interface PluggableSettingsListener {
    /**
     * Notifies that the {@code activity} has just started.
     *
     * @param activity the started activity
     */
    void onActivityStarted(Activity activity);

    /**
     * Notifies that the {@code activity} has just stopped.
     *
     * @param activity the stopped activity
     */
    void onActivityStopped(Activity activity);
}
