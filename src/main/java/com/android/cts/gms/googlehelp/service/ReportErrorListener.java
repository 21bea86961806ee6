/*
 * Logs a failed metrics report under the GOOGLEHELP_MetricsReportService tag, with the report's
 * name, details and error, then counts the shared latch down by one.
 */
package com.android.cts.gms.googlehelp.service;

import android.util.Log;

import com.android.cts.gms.googlehelp.common.MetricsReport;
import com.android.volley.ac;
import com.android.volley.w;

import java.util.concurrent.CountDownLatch;

final class ReportErrorListener implements w {
    final CountDownLatch doneLatch;
    final MetricsReport report;
    final MetricsReportService reportService;

    ReportErrorListener(MetricsReportService service, MetricsReport report, CountDownLatch latch) {
        reportService = service;
        this.report = report;
        doneLatch = latch;
    }

    @Override
    public final void a(ac e) {
        Log.e("GOOGLEHELP_MetricsReportService", String.format("Metrics reporting failed: %s %s",
                report.reportName, report.reportDetails), e);
        // ReportSuccessListener counts the same latch down too, so a thread waiting on it resumes
        // whichever callback fires.
        doneLatch.countDown();
    }
}
