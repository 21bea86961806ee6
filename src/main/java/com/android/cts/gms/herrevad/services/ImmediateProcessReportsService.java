package com.android.cts.gms.herrevad.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.herrevad.clearcut.ClearcutReporter;

/**
 * Sends the stored network quality reports at once, outside the normal schedule: started when the
 * report file reaches its disk limit.
 */
public class ImmediateProcessReportsService extends IntentService {
    public ImmediateProcessReportsService() {
        // The name is used for the IntentService's worker thread.
        super("ImmediateProcessReportsService");
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ImmediateProcessReportsService.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService runs this on its worker thread, one intent at a time, so a blocking send
        // is allowed. With no reporter, nothing is sent and the reports stay stored.
        ClearcutReporter reporter = ClearcutReporter.create(this);
        if (reporter != null) {
            reporter.sendReports();
            // The reporter is disconnected after sending, so it does not stay connected between
            // intents.
            reporter.disconnect();
        }
    }
}
