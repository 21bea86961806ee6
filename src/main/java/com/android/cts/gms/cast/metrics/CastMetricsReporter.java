package com.android.cts.gms.cast.metrics;

import android.content.Context;

import com.android.cts.gms.cast.channel.SocketErrors;
import com.android.cts.gms.playlog.PlayLogger;
import com.google.metrics.proto.Record;
import com.google.protobuf.nano.MessageNano;

/**
 * The one reporter of cast metrics: records are stamped when created and sent through the play
 * logger. It reports only once it has a context (init); until then isEnabled is false and the
 * callers build no record.
 */
public final class CastMetricsReporter {
    /** The play logger's log source for cast. */
    private static final int LOG_SOURCE = 26;

    /**
     * Created lazily under the class lock.
     */
    private static CastMetricsReporter instance;

    private PlayLogger playLogger;

    public static synchronized CastMetricsReporter getInstance() {
        if (instance == null) instance = new CastMetricsReporter();
        return instance;
    }

    /** Gives the reporter the context its play logger sends through. */
    public static synchronized void init(Context context) {
        CastMetricsReporter reporter = getInstance();
        // A second init keeps the first play logger; the application context keeps no activity
        // alive.
        if (reporter.playLogger == null) {
            reporter.playLogger = new PlayLogger(context.getApplicationContext(), LOG_SOURCE);
            reporter.playLogger.start();
        }
    }

    public synchronized boolean isEnabled() {
        return playLogger != null;
    }

    /** A record stamped now, with the label when one is given. */
    public Record createRecord(String label) {
        Record record = new Record();
        // Stamped when created, not when logged.
        record.timestamp = System.currentTimeMillis();
        if (label != null) record.label = label;
        return record;
    }

    /** Sends the record as the given kind of event. */
    public synchronized void log(Record record, int kind) {
        // Records logged before init are dropped.
        if (playLogger == null) return;
        // The kind is set on the record itself, so a record logged twice carries the last kind.
        record.kind = kind;
        playLogger.logEvent(null, MessageNano.toByteArray(record));
    }

    /** The kind of event a socket error is logged as: 3 timeout, 2 authentication, 1 otherwise. */
    public static int metricFor(int socketError) {
        switch (socketError) {
            case SocketErrors.TIMEOUT: return 3;
            case SocketErrors.AUTHENTICATION_FAILED: return 2;
            // NONE, IO_ERROR and PROTOCOL_ERROR all map to 1.
            default: return 1;
        }
    }
}
