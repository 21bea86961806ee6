/*
 * A TimerTask that, each time its timer fires, logs and then sends crash logs through a new
 * CrashReporter built on the given PaymentService.
 */
package com.android.cts.gms.wallet.service;

import android.util.Log;

import com.android.cts.gms.wallet.shared.common.crash.CrashReporter;

import java.util.TimerTask;

final class CrashReportTask extends TimerTask {
    final PaymentService service;

    CrashReportTask(PaymentService paymentService) {
        super();
        this.service = paymentService;
    }

    @Override
    public final void run() {
        Log.d("PaymentService", "Sending crash to server");
        new CrashReporter(service).sendCrashLogs();
    }
}
