package com.android.cts.gms.udc.util;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

/**
 * Intent launcher implementation based on a {@link FragmentActivity}.
 */
final class ActivityLauncher implements IntentLauncher {
    /**
     * Activity used to start intents.
     */
    private final FragmentActivity activity;

    /**
     * Creates an activity based launcher.
     *
     * @param activity to start intents from.
     */
    ActivityLauncher(final FragmentActivity activity) {
        // Starts and results both go through this activity.
        this.activity = activity;
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        // Results come back to the activity, not to any fragment.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public FragmentActivity getActivity() {
        return activity;
    }
}
