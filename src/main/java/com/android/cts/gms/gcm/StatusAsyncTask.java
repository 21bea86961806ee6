package com.android.cts.gms.gcm;

import android.content.Intent;
import android.os.AsyncTask;

import com.google.mcs.proto.TraceRecord;

/**
 * Tells the server, off the main thread, that an app was unregistered and whether it still has a
 * GCM receiver.
 */
final class StatusAsyncTask extends AsyncTask<Void, Void, Void> {
    private final DataMessageManager manager;
    private final String packageName;
    private final int userId;
    private final String uaid;

    StatusAsyncTask(DataMessageManager manager, String packageName, int userId, String uaid) {
        this.manager = manager;
        this.packageName = packageName;
        this.userId = userId;
        this.uaid = uaid;
    }

    @Override
    protected Void doInBackground(Void... unused) {
        // The probe names only this package, so the check asks whether this app still declares a
        // receiver for the action.
        Intent probe = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(this.packageName);
        boolean hasReceiver = DataMessageManager.hasReceiver(this.manager.context, probe, this.userId);
        TraceRecord record = new TraceRecord();
        record.setTarget("com.google.android.gsf.gtalkservice");
        DataMessageManager.addExtra(record, "app", this.packageName);
        DataMessageManager.addExtra(record, "USN", Integer.toString(this.userId));
        DataMessageManager.addExtra(record, "UAID", this.uaid);
        // gcmr is 1 when that receiver exists and 0 otherwise.
        DataMessageManager.addExtra(record, "gcmr", hasReceiver ? "1" : "0");
        DataMessageManager.addExtra(record, "ver",
                Integer.toString(AppSettings.getVersionCode(this.manager.context, this.packageName)));
        // With no upstream connection the record is dropped, not queued.
        if (this.manager.upstream != null) {
            this.manager.upstream.send(record);
        }
        return null;
    }
}
