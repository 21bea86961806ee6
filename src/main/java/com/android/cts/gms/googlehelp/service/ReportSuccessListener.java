/*
 * Counts the shared latch down by one when its callback runs and ignores the passed object,
 * matching ReportErrorListener so a waiter is released on either outcome.
 */
package com.android.cts.gms.googlehelp.service;

import com.android.volley.x;

import java.util.concurrent.CountDownLatch;

final class ReportSuccessListener implements x {
    final CountDownLatch doneLatch;
    final MetricsReportService reportService;

    ReportSuccessListener(MetricsReportService service, CountDownLatch latch) {
        reportService = service;
        doneLatch = latch;
    }

    @Override
    public final void a(Object o) {
        doneLatch.countDown();
    }
}
