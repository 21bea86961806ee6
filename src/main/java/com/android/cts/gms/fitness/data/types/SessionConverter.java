package com.android.cts.gms.fitness.data.types;

import com.android.cts.gms.fitness.data.Application;
import com.android.cts.gms.fitness.data.Session;
import com.android.cts.gms.fitness.data.SessionBuilder;
import com.google.ag.a.b.a.rpc.Record;

import java.util.ArrayList;
import java.util.List;

/** Reads the fitness server's session messages back into sessions. */
public final class SessionConverter {
    private SessionConverter() {
    }

    /**
     * One session per message: name, identifier (label), description (kind), start and end in
     * milliseconds, activity (priority) and the application package (detail's key).
     */
    public static List<Session> convertSessions(List records) {
        // The elements must be Record objects; any other element throws ClassCastException.
        List<Session> sessions = new ArrayList<>(records.size());
        for (Object item : records) {
            sessions.add(toSession((Record) item));
        }
        return sessions;
    }

    /** The session one message describes, as convertSessions reads each. */
    public static Session toSession(Record record) {
        SessionBuilder builder = new SessionBuilder();
        builder.name = record.name;
        builder.identifier = record.label;
        builder.description = record.kind;
        // Missing start or end times read as 0, which RecordUtils.isActive treats as not ended.
        builder.startTime = record.startTime == null ? 0L : record.startTime;
        builder.endTime = record.endTime == null ? 0L : record.endTime;
        // Without a priority, activityType keeps the builder's default.
        if (record.priority != null) {
            builder.activityType = record.priority;
        }
        // The application is set only when the message names a package.
        if (record.detail != null && record.detail.key != null) {
            builder.application = new Application(record.detail.key);
        }
        return new Session(builder);
    }

    /** The sessions as messages, each placed as toSession reads it back. */
    public static List<Record> toProtos(List<Session> sessions) {
        List<Record> records = new ArrayList<>(sessions.size());
        for (Session session : sessions) {
            Record record = new Record();
            record.name = session.d;
            record.label = session.e;
            record.kind = session.f;
            record.startTime = session.b;
            record.endTime = session.c;
            record.priority = session.g;
            // Only the package is carried; forPackage leaves the details URI null.
            if (session.h != null) {
                record.detail = InsertOptions.forPackage(session.h.b);
            }
            records.add(record);
        }
        return records;
    }
}
