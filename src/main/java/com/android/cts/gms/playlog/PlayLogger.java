package com.android.cts.gms.playlog;

import android.content.Context;

import com.android.cts.gms.clearcut.ClearcutApi;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusListener;

/**
 * The play-log client of one log source: each event is handed through the Clearcut client to the
 * program's own log service. Stop (flush, send) disconnects once the events logged so far are
 * through, without blocking the caller.
 */
public class PlayLogger {
    private final ClearcutApi logger;
    private final ApiClient2 apiClient;
    /** The last event logged; events go through in order, so it completes last. */
    private PendingResult lastEvent;

    public PlayLogger(Context context, int logSource) {
        this.logger = new ClearcutApi(context, logSource, null, null);
        // One client for the logger's whole life; stop disconnects it.
        this.apiClient = new ApiClientBuilder(context).addApi(ClearcutApi.API).build();
    }

    /** A logger whose client tag and flag are not kept. */
    public PlayLogger(Context context, int logSource, String clientTag, boolean flag) {
        this(context, logSource);
    }

    /** A logger whose two strings are not kept. */
    public PlayLogger(Context context, int logSource, String first, String second) {
        this(context, logSource);
    }

    public void start() {
        this.apiClient.connect();
    }

    /** Logs the event; the account name is not kept with it. */
    public void logEvent(String accountName, byte[] event) {
        // Calls connect before every event, including after stop.
        start();
        // Only the newest pending result is kept, since it completes last.
        this.lastEvent = this.logger.newEvent(event).log(this.apiClient);
    }

    /** Logs the event; the tag and the extras are not kept with it. */
    public void log(String tag, byte[] event, String... extras) {
        logEvent(null, event);
    }

    /** Other name of log. */
    public void addField(String tag, byte[] event) {
        log(tag, event);
    }

    /** Other name of stop. */
    public void flush() {
        stop();
    }

    /** Other name of stop. */
    public void send() {
        stop();
    }

    public void stop() {
        // Nothing was logged, so there is nothing to wait for.
        if (this.lastEvent == null) {
            this.apiClient.disconnect();
            return;
        }
        // Disconnects from the listener once the last event completes, whatever its status, so
        // stop never blocks.
        this.lastEvent.addStatusListener(new StatusListener() {
            @Override
            public void onComplete(Status status) {
                PlayLogger.this.apiClient.disconnect();
            }
        });
    }
}
