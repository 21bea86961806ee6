package com.google.android.location.internal;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Follows the network location provider's settings: initialization enables it, so that it hears
 * their changes; a change restarts the location manager service, which reads them.
 */
public final class NlpNetworkProviderSettingsUpdateReceiver extends BroadcastReceiver {
    public static void initialize(Context context) {
        // The enabled state persists across restarts. DONT_KILL_APP keeps the running process
        // alive while the component state changes.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, NlpNetworkProviderSettingsUpdateReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast's own intent and extras are not passed on; the service only gets a plain
        // start.
        context.startService(new Intent(context, GoogleLocationManagerService.class));
    }
}
