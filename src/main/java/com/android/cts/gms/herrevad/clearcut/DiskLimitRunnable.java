/*
 * Serves as NetworkQualityLogger's disk-limit callback. When run, it logs and starts the immediate
 * report-processing service through the logger's context.
 */
package com.android.cts.gms.herrevad.clearcut;

import android.util.Log;

import com.android.cts.gms.herrevad.services.ImmediateProcessReportsService;

final class DiskLimitRunnable implements Runnable {
    final NetworkQualityLogger logger;

    DiskLimitRunnable(NetworkQualityLogger nql) {
        logger = nql;
    }

    @Override
    public final void run() {
        Log.v("NQFileLogger", "reached disk limit, so run processing service immediately");
        logger.context.startService(ImmediateProcessReportsService.createIntent(logger.context));
    }
}
