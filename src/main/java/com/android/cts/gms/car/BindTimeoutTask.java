/*
 * Handles a bind that does not connect in time: it reports a crash for the owning manager, then
 * tells the manager service the bind timed out.
 */
package com.android.cts.gms.car;

import com.android.cts.gms.car.diagnostics.CrashReporterService;

final class BindTimeoutTask implements Runnable {
    final CarActivityManager owner;

    BindTimeoutTask(CarActivityManager client) {
        this.owner = client;
    }

    @Override
    public final void run() {
        this.owner.reportError(CrashReporterService.anrException);
        this.owner.carContext.onBindTimeout(this.owner, null, "CarActivityManager timeout during bind");
    }
}
