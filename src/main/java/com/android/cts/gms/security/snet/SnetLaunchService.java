package com.android.cts.gms.security.snet;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

/**
 * Runs the installed snet package in its own service. The package is code that the snet server
 * hands out and that can't be had here: this service checks that it is installed and intact and
 * records the run (action, whether the package is new, time); it does not load the package.
 */
public class SnetLaunchService extends IntentService {
    public SnetLaunchService() {
        super("SnetLaunchService");
    }

    static ComponentName start(Context context, File baseDir, Bundle params, Bundle extras,
            Bundle runConfig, boolean newPackage, Bundle runOptions, Bundle runExtras, String action) {
        // Every argument becomes an extra, but onHandleIntent reads only the action and
        // new_package.
        Intent intent = new Intent(context, SnetLaunchService.class).setAction(action)
                .putExtra("snet_base_dir", baseDir.getPath()).putExtra("params", params)
                .putExtra("extras", extras).putExtra("run_config", runConfig)
                .putExtra("new_package", newPackage).putExtra("run_options", runOptions)
                .putExtra("run_extras", runExtras);
        return context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The version only feeds launchParams, which is not called here. isReady does not use it.
        SnetController controller = new SnetController(this, 0);
        // Without an intact installed package, the run is logged as a failure and nothing is
        // recorded.
        if (!controller.isReady()) {
            EventLogger.logException(new IllegalStateException("no installed snet package"));
            return;
        }
        SharedPrefsWriter writer = new SharedPrefsWriter(this);
        writer.putString("snet_last_run_action", intent.getAction());
        // Stored as the string "true" or "false". A missing extra counts as false.
        writer.putString("snet_last_run_new_package", String.valueOf(intent.getBooleanExtra("new_package", false)));
        writer.putLong("snet_last_run_time_ms", System.currentTimeMillis());
    }
}
