package com.android.cts.gms.wallet.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.cts.gms.wallet.cache.CacheUpdateService;
import com.android.cts.gms.wallet.shared.common.d.NetworkUtils;

/**
 * Turned on while a cache update waits for the network: the first usable connection starts the
 * update again and turns the receiver off.
 */
public class ConnectivityChangeBroadcastReceiver extends BroadcastReceiver {
    /**
     * Tells CacheUpdateService that connectivity started the run; PackageAddedBroadcastReceiver
     * sends 3.
     */
    static final int TRIGGER_CONNECTIVITY = 1;

    public static void setEnabled(Context context, boolean enabled) {
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, ConnectivityChangeBroadcastReceiver.class),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A connection that is down or roaming leaves the receiver on, so it waits for the next
        // change.
        if (NetworkUtils.isConnectedNotRoaming(context)) {
            // The receiver is turned off before the service starts, so later connectivity changes
            // do not start the update again.
            setEnabled(context, false);
            context.startService(new Intent(context, CacheUpdateService.class).putExtra(
                    "com.android.cts.gms.wallet.cache.CacheUpdateConstants.EXTRA_TRIGGER",
                    TRIGGER_CONNECTIVITY));
        }
    }
}
