package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.Record;

/** Sessions in the fitness server's message form. */
public final class RecordUtils {

    private RecordUtils() {
    }

    /** A session that has not ended: no end time, or 0. */
    public static boolean isActive(Record session) {
        // Both null and 0 count as not ended, so an end time of 0 can never mark a real end.
        return session.endTime == null || session.endTime == 0L;
    }

    /** A copy of the session that names the given application as its owner. */
    public static Record withApplication(Record session, Payload application) {
        // Each field is copied except detail, which is replaced. Fields not listed here stay unset
        // on the copy.
        Record copy = new Record();
        copy.name = session.name;
        copy.label = session.label;
        copy.kind = session.kind;
        copy.startTime = session.startTime;
        copy.endTime = session.endTime;
        copy.timestamp = session.timestamp;
        copy.priority = session.priority;
        copy.detail = application;
        return copy;
    }
}
