package com.android.cts.gms.drive.api;

import android.os.IBinder;

import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.drive.realtime.DocumentKey;

/**
 * A realtime document opened by a client through its endpoint: the document's session, the
 * client's binder and the document's key. Closing it ends the session once.
 */
public final class RealtimeSession {
    private final DriveApiService client;
    private final com.google.d.a.a.a.a.a_2 documentSession;
    private final IBinder binder;
    final DocumentKey documentKey;
    /**
     * Set by close and never cleared here.
     */
    private boolean closed;

    public RealtimeSession(DriveApiService client, com.google.d.a.a.a.a.a_2 documentSession, IBinder binder, DocumentKey documentKey,
            TimeSource timeSource) {
        this.client = client;
        this.documentSession = documentSession;
        this.binder = binder;
        this.documentKey = documentKey;
    }

    /**
     * Synchronized so closes from different threads see one flag; a second close only sets it
     * again.
     */
    public synchronized void close() {
        closed = true;
    }
}
