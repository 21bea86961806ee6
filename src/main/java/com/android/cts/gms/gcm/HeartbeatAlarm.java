package com.android.cts.gms.gcm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.EventLog;
import android.util.Log;

import com.google.mcs.core.UpstreamWriter;
import com.google.mcs.proto.Progress;

/**
 * Pings the server when the connection has been quiet for the heartbeat interval; a ping still
 * unanswered at the next interval closes the connection.
 */
final class HeartbeatAlarm implements Runnable {
    /** Close reason for a heartbeat the server did not answer. */
    static final int FAILED_HEARTBEAT = 6;

    static final class Config {
        long intervalMs;
    }

    final Config config = new Config();
    final McsConnection mcsConnection;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long defaultIntervalMs;
    UpstreamWriter connection;
    /** Interval in ms that the server asked for, 0 for the default. */
    int serverInterval;
    boolean heartbeatPending;
    long pendingSince;
    long pingSentAt;
    long pingLatency;

    HeartbeatAlarm(Context context, McsConnection mcsConnection) {
        this.mcsConnection = mcsConnection;
        // When the setting is absent the default is 1680000 ms, which is 28 minutes.
        this.defaultIntervalMs = com.google.android.gsf.Gservices.getLong(context.getContentResolver(),
                "gtalk_heartbeat_ping_interval_ms", 1680000L);
        this.config.intervalMs = this.defaultIntervalMs;
    }

    synchronized void schedule() {
        // Only a positive server interval overrides the default. Zero or a negative value falls
        // back to it.
        this.config.intervalMs = this.serverInterval > 0 ? this.serverInterval : this.defaultIntervalMs;
        // Dropping any queued run first keeps at most one ping timer pending.
        this.handler.removeCallbacks(this);
        this.handler.postDelayed(this, this.config.intervalMs);
    }

    synchronized void cancel() {
        this.handler.removeCallbacks(this);
    }

    synchronized void reset() {
        this.heartbeatPending = false;
        this.pendingSince = 0L;
        this.pingSentAt = 0L;
    }

    @Override
    public void run() {
        UpstreamWriter conn = this.connection;
        // Nothing is rescheduled without an open connection, so the alarm stays off until
        // schedule() is called again.
        if (conn == null || !conn.isConnected()) {
            return;
        }
        synchronized (this) {
            // The last ping is still unanswered a full interval later, so the connection is closed
            // instead of pinging again.
            if (this.heartbeatPending) {
                Log.w("GCM", "Heartbeat not answered for " + (SystemClock.elapsedRealtime() - this.pendingSince) + " ms");
                conn.disconnect(FAILED_HEARTBEAT);
                return;
            }
            this.heartbeatPending = true;
            this.pendingSince = SystemClock.elapsedRealtime();
            this.pingSentAt = this.pendingSince;
        }
        // The ping is sent outside the lock, after the pending flags are already set.
        conn.d(new Progress());
        schedule();
    }

    static void logState(int intervalSeconds, int networkType, String endpoint) {
        EventLog.writeEvent(204006, intervalSeconds, networkType, String.valueOf(endpoint));
    }
}
