package com.android.cts.gms.playlog.store;

import com.android.cts.gms.common.internal.Preconditions;

/**
 * Holds one header, its serialized events and the query that selects them; the constructor rejects
 * a null for any of the three.
 */
public final class LogEventRecord {
    public final LogEventQuery query;
    public LogEventHeader header;
    public byte[][] events;

    LogEventRecord(LogEventHeader header, byte[][] events, LogEventQuery query) {
        this.header = (LogEventHeader)Preconditions.checkNotNull(header);
        this.events = (byte[][])Preconditions.checkNotNull(events);
        this.query = (LogEventQuery)Preconditions.checkNotNull(query);
    }
}
