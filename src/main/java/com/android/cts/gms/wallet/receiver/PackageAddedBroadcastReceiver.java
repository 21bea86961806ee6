package com.android.cts.gms.wallet.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.cts.gms.wallet.cache.CacheUpdateService;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;

/**
 * Listens for installed apps only while no app asks for wallet optimization; once an installed app
 * does, the cache update runs so its buyers' profiles are fetched ahead.
 */
public class PackageAddedBroadcastReceiver extends BroadcastReceiver {
    /**
     * Tells CacheUpdateService that an app install started the run.
     */
    static final int TRIGGER_PACKAGE_ADDED = 3;

    /**
     * The receiver is on only while optimization is off. Call this whenever that setting changes,
     * so the receiver's state follows it.
     */
    public static void updateComponentState(Context context) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, PackageAddedBroadcastReceiver.class),
                OwServiceUtils.isWalletOptimizationEnabled(context)
                        ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver only hears installs while optimization was off, so this runs when the new
        // app has turned it on. Otherwise nothing happens.
        if (OwServiceUtils.isWalletOptimizationEnabled(context)) {
            context.startService(new Intent(context, CacheUpdateService.class).putExtra(
                    "com.android.cts.gms.wallet.cache.CacheUpdateConstants.EXTRA_TRIGGER",
                    TRIGGER_PACKAGE_ADDED));
        }
    }
}
