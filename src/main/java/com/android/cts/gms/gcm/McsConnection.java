package com.android.cts.gms.gcm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

/**
 * Keeps the GCM connection up: watches the network, and after a close connects again with a
 * backoff that doubles on each failure; a requested or idle close stays closed.
 */
final class McsConnection implements Runnable {
    private final Context context;
    final Handler handler;
    private final long minBackoffMs;
    private final long maxBackoffMs;
    private long backoffMs;
    private boolean resendPending;
    private long lastActivity;

    GcmConnection connection;
    DataMessageManager dataMessageManager;
    /** Delay before the next reconnect, in ms, as the server asked at login. */
    long reconnectDelay;
    /** Wall time the network came up or went down, 0 when not seen. */
    long networkOnTime;
    long networkOffTime;
    /** Wall time of the first connection, 0 before one. */
    long connectedAt;

    McsConnection(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.minBackoffMs = com.google.android.gsf.Gservices.getLong(context.getContentResolver(),
                "gtalk_min_reconnect_delay_short", 5000L);
        this.maxBackoffMs = com.google.android.gsf.Gservices.getLong(context.getContentResolver(),
                "gtalk_max_reconnect_delay", 1800000L);
        this.backoffMs = this.minBackoffMs;
    }

    int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // -1 means no connected network.
        int type = info != null && info.isConnected() ? info.getType() : -1;
        long now = System.currentTimeMillis();
        if (type == -1) {
            // Only the first off time after an on time is recorded, so networkOffTime is when the
            // network went down, not the latest check. The on branch works the same way.
            if (this.networkOffTime == 0L || this.networkOnTime > this.networkOffTime) {
                this.networkOffTime = now;
            }
        } else if (this.networkOnTime == 0L || this.networkOffTime > this.networkOnTime) {
            this.networkOnTime = now;
        }
        return type;
    }

    boolean isNetworkAvailable() {
        return getNetworkType() != -1;
    }

    void markActivity(boolean fromServer) {
        this.lastActivity = SystemClock.elapsedRealtime();
    }

    void resetBackoff() {
        this.backoffMs = this.minBackoffMs;
    }

    void onConnected() {
        this.connectedAt = System.currentTimeMillis();
        // Once connected, any pending reconnect is cancelled.
        this.handler.removeCallbacks(this);
    }

    void setResendPending(boolean pending) {
        this.resendPending = pending;
    }

    /** A close; unless told not to, the next attempt waits twice as long. */
    void onDisconnect(int reason, boolean noBackoff) {
        Log.i("GCM", "Disconnected, reason " + reason);
        this.resendPending = true;
        // An idle close gets no reconnect; onUserPresent in HeartbeatController reconnects
        // instead.
        if (reason != HeartbeatController.IDLE) {
            scheduleReconnect();
        }
        // Doubling comes after scheduling, so the attempt just scheduled uses the old delay. With
        // a 5000 ms minimum the waits are 5000, 10000, 20000 and so on, capped at maxBackoffMs.
        if (!noBackoff) {
            this.backoffMs = Math.min(this.backoffMs * 2, this.maxBackoffMs);
        }
    }

    void scheduleReconnect() {
        this.handler.removeCallbacks(this);
        // The server's reconnectDelay is a floor; the larger of the two delays wins.
        this.handler.postDelayed(this, Math.max(this.backoffMs, this.reconnectDelay));
    }

    /** Connects when the persistent connection is on and a network is up, or always if forced. */
    void connect(boolean force) {
        // There is nothing to do without a connection object or when already connected.
        if (this.connection == null || this.connection.isConnected()) {
            return;
        }
        // force skips both the setting check and the network check.
        if (force || (AppSettings.isMcsEnabled(this.context) && isNetworkAvailable())) {
            this.connection.connect();
        }
    }

    @Override
    public void run() {
        connect(false);
    }
}
