package com.android.cts.gms.analytics.service;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.cts.gms.analytics.internal.AnalyticsFlags;

/**
 * Enables the analytics service when its setting says so and disables it otherwise.
 */
public final class RefreshEnabledStateService extends IntentService {
    public RefreshEnabledStateService() {
        super("RefreshEnabledStateService");
    }

    /**
     * IntentService runs onHandleIntent on its own worker thread, so the package manager call
     * stays off the caller's thread.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, RefreshEnabledStateService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean enabled = (Boolean) AnalyticsFlags.serviceEnabled.get();
        // Running again with the state the component already has leaves it unchanged.
        // DONT_KILL_APP keeps the app's process alive while the component is switched.
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(this, AnalyticsService.class),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
