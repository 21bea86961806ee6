package com.android.cts.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.google.mcs.proto.TraceRecord;

/**
 * The last receiver of a delivered message's ordered broadcast, or its timeout: either one ends
 * the delivery and releases its wake lock, once.
 */
final class DeliveryCallback extends BroadcastReceiver {
    private final DataMessageManager manager;
    private final Intent intent;
    private final TraceRecord record;
    private final long startUptime;
    private boolean done;

    DeliveryCallback(DataMessageManager manager, Intent intent, TraceRecord record, long startUptime) {
        this.manager = manager;
        this.intent = intent;
        this.record = record;
        this.startUptime = startUptime;
    }

    /** True for the first caller only. */
    synchronized boolean finish() {
        if (this.done) {
            return false;
        }
        this.done = true;
        this.manager.releaseWakeLock();
        return true;
    }

    @Override
    public void onReceive(Context context, Intent result) {
        if (finish() && Log.isLoggable("GCM-DMM", Log.DEBUG)) {
            Log.d("GCM-DMM", "Delivered " + this.intent.getPackage() + " " + this.record.title + " in "
                    + (SystemClock.uptimeMillis() - this.startUptime) + " ms, result " + getResultCode());
        }
    }
}
