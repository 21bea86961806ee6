package com.android.cts.gms.playlog.store;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stored events a context at a time, oldest first: each record holds up to the asked
 * number of one context's events and the query that deletes exactly those rows.
 */
public final class LogStoreCursor implements Closeable {
    private final SQLiteOpenHelper helper;
    /** The contexts whose events were all handed out, so that rows kept are not read again. */
    private final List<Long> doneContexts = new ArrayList<>();
    /** The context being read (null: none), and the highest event id handed out of it. */
    private Long currentContext;
    private long lastId = -1;

    public LogStoreCursor(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** The next record, or null when no stored event is left. */
    public LogEventRecord nextRecord(long maxRows) throws IOException {
        try {
            if (currentContext == null) {
                Cursor first = helper.getReadableDatabase().query("log_event",
                        new String[] {"play_logger_context_id"}, "play_logger_context_id NOT IN ("
                                + android.text.TextUtils.join(", ", doneContexts) + ")",
                        null, null, null, "_id", "1");
                try {
                    if (!first.moveToNext()) {
                        return null;
                    }
                    currentContext = first.getLong(0);
                    // A new context starts from its first event.
                    lastId = -1;
                } finally {
                    first.close();
                }
            }
            long contextId = currentContext;
            LogEventHeader header;
            PlayLoggerContextQuery contextQuery = new PlayLoggerContextQuery(helper);
            contextQuery.id = contextId;
            Cursor context = contextQuery.query(new String[] {"play_logger_context"});
            try {
                if (!context.moveToNext()) {
                    // An event whose context row is gone fails the read instead of being skipped.
                    throw new IOException("No logger context " + contextId);
                }
                header = ContextTable.fromBytes(context.getBlob(0));
            } finally {
                context.close();
            }
            List<Long> ids = new ArrayList<>();
            List<byte[]> events = new ArrayList<>();
            // A record holds at most 512 events, whatever maxRows asks.
            long limit = Math.min(maxRows, 512);
            // Starts after the last id handed out, so rows of this context that are still stored
            // are not read twice.
            Cursor cursor = helper.getReadableDatabase().query("log_event",
                    new String[] {"_id", "log_event"}, "_id > ? AND play_logger_context_id = ?",
                    new String[] {String.valueOf(lastId), String.valueOf(contextId)}, null, null,
                    "_id", String.valueOf(limit));
            try {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                    events.add(cursor.getBlob(1));
                }
            } finally {
                cursor.close();
            }
            // Fewer rows than the limit means the context is used up. For example, 300 rows under
            // a limit of 512 ends it. Exactly 512 keeps it current, and the next call finds no
            // more rows and ends it there.
            if (ids.size() < limit) {
                doneContexts.add(contextId);
                currentContext = null;
            }
            if (ids.isEmpty()) {
                // Moves on to the next context until one yields rows or none is left.
                return nextRecord(maxRows);
            }
            lastId = ids.get(ids.size() - 1);
            // The delete query covers exactly the ids handed out, so events stored after this read
            // are not deleted.
            LogEventQuery query = new LogEventQueryFactory(helper).newQuery().setIds(ids);
            return new LogEventRecord(header, events.toArray(new byte[0][]), query);
        } catch (SQLException e) {
            // Database errors reach the caller as IOException.
            throw new IOException("Could not read logs", e);
        }
    }

    /**
     * Nothing stays open between calls, because each query's cursor is closed where it is read.
     */
    @Override
    public void close() {
    }
}
