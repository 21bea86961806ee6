package com.android.cts.gms.fitness.service.sessions;

import com.android.cts.gms.fitness.data.types.SessionActivitySegmentType;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.Record;

import java.util.concurrent.TimeUnit;

/** Removes what a deleted session leaves behind: its activity segments. */
public final class SessionCleaner {
    private SessionCleaner() {
    }

    public static void onSessionDeleted(DataStore2 store, Record session)
            throws DataStoreException {
        // Without both start and end there is no span, so nothing is deleted.
        if (session.startTime == null || session.endTime == null) {
            return;
        }
        // Session times are milliseconds and the store takes nanoseconds: 1,500 ms becomes
        // 1,500,000,000 ns.
        store.deleteDataPoints(TimeUnit.MILLISECONDS.toNanos(session.startTime),
                TimeUnit.MILLISECONDS.toNanos(session.endTime),
                SessionActivitySegmentType.SESSION_ACTIVITY_SEGMENT, true);
    }
}
