/*
 * Groups a log event header, its serialized events and the query that selects those rows; the
 * constructor rejects any null argument, while header and events stay reassignable.
 */
package com.android.cts.gms.playlog.store;

import com.android.cts.gms.common.internal.Preconditions;

public final class LogEventRecord {
    public final LogEventQuery query;
    public LogEventHeader header;
    public byte[][] events;

    LogEventRecord(LogEventHeader header, byte[][] events, LogEventQuery query) {
        this.header = Preconditions.checkNotNull(header);
        this.events = Preconditions.checkNotNull(events);
        this.query = Preconditions.checkNotNull(query);
    }
}
