/*
 * Holds per-client session state: an id, a start time, tracking info, and active and pending
 * counts. On flush it reports the session to a SessionTracker and clears the owner's subscriptions
 * and pending listener. The public constructor uses the shared TimeSource clock and a
 * DefaultSessionTracker, while the private one takes both as arguments.
 */
package com.android.cts.gms.games.service;

import android.content.Context;

import com.android.cts.gms.ads.identifier.TrackingInfo;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.common.util.TimeSource;


/**
 * Tracks one games session for a client of the games service (GamesServiceImpl); a session is
 * recorded only on flush, after which all counters and the id are reset.
 */
public final class SessionRecorder {
    public int activeSessions = 0;
    public final ClientContext clientContext;
    public final Context context;
    public final Clock clock;
    public final GamesServiceImpl owner;
    int pendingSessions = 0;
    public String sessionId;
    public long sessionStartTime = 0;
    public TrackingInfo trackingInfo;
    public final SessionTracker tracker;

    public SessionRecorder(Context context, ClientContext clientContext, GamesServiceImpl extra) {
        this(context, clientContext, extra, TimeSource.getInstance(), new DefaultSessionTracker());
    }

    /**
     * Flushes only when both counts are zero. For example, activeSessions 1 with pendingSessions 0
     * leaves everything untouched.
     */
    final void flushIfIdle() {
        if (activeSessions == 0 && pendingSessions == 0) {
            flush();
        }
    }

    final void flush() {
        long now = clock.now();
        // A session is reported only if it has an id and the clock has moved past its start. For
        // example, start 500 and now 500 skips reporting but still resets the state below.
        if (!(sessionId == null || now <= sessionStartTime)) {
            this.tracker.recordSession(this.context, this.clientContext, this.owner.accountName, this.sessionId, this.sessionStartTime, now, this.trackingInfo);
        }
        GamesServiceImpl extra = this.owner;
        // Every subscription key is unsubscribed while holding the owner's lock.
        synchronized (extra.lock) {
            for (String unsubscribe : extra.subscriptions.keySet()) {
                extra.unsubscribe(unsubscribe);
            }
        }
        if (this.owner.pendingListener != null) {
            this.owner.pendingListener.cancel();
            this.owner.pendingListener = null;
        }
        // The id, start time and both counts are cleared after reporting. trackingInfo is not
        // touched here.
        this.sessionId = null;
        this.sessionStartTime = 0;
        this.activeSessions = 0;
        this.pendingSessions = 0;
    }

    private SessionRecorder(Context context, ClientContext clientContext, GamesServiceImpl extra, Clock clock, SessionTracker sessionTracker) {
        this.context = context;
        this.clientContext = clientContext;
        this.owner = extra;
        this.clock = clock;
        this.tracker = sessionTracker;
    }
}
