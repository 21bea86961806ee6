/*
 * Sends each stored pending metrics report, waits for the sends to finish, then empties the store
 * and disables ConnectivityBroadcastReceiver, the receiver that starts this service when a usable
 * network appears.
 */
package com.android.cts.gms.googlehelp.service;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.android.cts.gms.googlehelp.common.MetricsReport;
import com.android.cts.gms.googlehelp.requests.SyncException;
import com.android.cts.gms.googlehelp.storage.PendingReportStore;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Service that reports pending metrics.
 */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class MetricsReportService extends IntentService {

  public MetricsReportService() {
    super("MetricsReportService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    PendingReportStore reportStore = new PendingReportStore(this);
    List<MetricsReport> pendingReports = reportStore.getPendingReports();
    // The latch starts at the number of pending reports and each report's listeners share it; with
    // no reports it is already zero and await returns at once.
    final CountDownLatch countDownLatch = new CountDownLatch(pendingReports.size());
    for (MetricsReport report : pendingReports) {
      SyncException.sendReport(this, null,
          /* the report */ report,
          /* response listener */ new ReportSuccessListener(this, countDownLatch),
          /* error listener */ new ReportErrorListener(this, report, countDownLatch));
    }
    try {
      // Blocks the IntentService worker thread; if interrupted, the error is logged and the store
      // is still cleared below, including reports whose sends had not finished.
      countDownLatch.await();
      Log.d("GOOGLEHELP_MetricsReportService", "Offline metrics reporting is done.");
    } catch (InterruptedException e) {
      Log.e("GOOGLEHELP_MetricsReportService", "Reporting metrics interrupted.", e);
    }
    reportStore.clearPendingReports();
    reportStore.close();
    // Reporting is done, so disable the connectivity receiver
    ConnectivityBroadcastReceiver.setEnabled(this, false);
  }
  
  public static void start(Context context) {
    context.startService(new Intent(context, MetricsReportService.class));
  }
}
