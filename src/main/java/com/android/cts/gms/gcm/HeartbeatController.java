package com.android.cts.gms.gcm;

import android.app.KeyguardManager;
import android.content.Context;
import android.util.Log;

import com.google.mcs.proto.TraceRecord;

/**
 * The idle timer: while the user is away, the connection is closed after delayMs; the user's
 * return connects it again.
 */
final class HeartbeatController implements Runnable {
    /** Close reason for an idle connection. */
    static final int IDLE = 17;

    private final DataMessageManager manager;
    final KeyguardManager keyguardManager;
    boolean enabled;
    long delayMs;
    boolean charging;
    boolean dataActive;
    private boolean scheduled;

    HeartbeatController(Context context, DataMessageManager manager) {
        this.manager = manager;
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        this.enabled = com.google.android.gsf.Gservices.getBoolean(context.getContentResolver(),
                "gcm_idle_enable", false);
        this.delayMs = com.google.android.gsf.Gservices.getLong(context.getContentResolver(),
                "gcm_idle_delay_ms", 900000L);
    }

    synchronized void schedule() {
        this.manager.handler.removeCallbacks(this);
        this.manager.handler.postDelayed(this, this.delayMs);
        this.scheduled = true;
    }

    synchronized boolean isScheduled() {
        return this.scheduled;
    }

    /** Charging or a busy mobile network keeps the connection; the timer starts over then. */
    boolean isAdaptive() {
        return this.charging || this.dataActive;
    }

    void reschedule() {
        cancel();
        if (!isAdaptive()) {
            schedule();
        }
    }

    private synchronized void cancel() {
        this.manager.handler.removeCallbacks(this);
        this.scheduled = false;
    }

    void onScreenOff() {
        if (this.enabled) {
            reschedule();
        }
    }

    void onUserPresent() {
        cancel();
        if (this.manager.connection != null) {
            this.manager.connection.connect(false);
        }
    }

    /** Control packets from the talk service other than user states only count as activity. */
    void handlePacket(TraceRecord record) {
        Log.d("GCM", "Control packet with " + record.items.size() + " items");
        if (this.scheduled) {
            reschedule();
        }
    }

    @Override
    public void run() {
        synchronized (this) {
            this.scheduled = false;
        }
        if (this.enabled && this.manager.upstream != null && this.manager.upstream.isConnected()) {
            Log.i("GCM", "Idle, closing the connection");
            this.manager.upstream.disconnect(IDLE);
        }
    }
}
