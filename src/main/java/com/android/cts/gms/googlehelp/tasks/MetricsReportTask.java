package com.android.cts.gms.googlehelp.tasks;

import android.content.Context;

import com.android.cts.gms.common.util.ActivityUtil;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;
import com.android.cts.gms.googlehelp.service.ConnectivityBroadcastReceiver;
import com.android.cts.gms.googlehelp.service.MetricsReportService;
import com.android.cts.gms.googlehelp.storage.PendingReportStore;

/**
 * Schedules a task to retry sending pending metrics report to the server.
 */
public final class MetricsReportTask extends BaseAsyncTask {

    private final Context context;
    private final PendingReportStore reportStore;

    @Override
    protected final Object doInBackground(Object[] params) {
        if (reportStore.hasPendingReports()) {
            // If the device is offline, enable the connectivity receiver;
            // otherwise start MetricsReportService directly.
            if (ActivityUtil.isOffline(context)) {
                ConnectivityBroadcastReceiver
                        .setEnabled(context, true);
            } else {
                MetricsReportService.start(context);
            }
        }
        return null;
    }

    public MetricsReportTask(HelpFragment fragment) {
        this.context = fragment.context;
        this.reportStore = fragment.reportStore;
    }
}
