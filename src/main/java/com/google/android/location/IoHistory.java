/*
 * Keeps indoor/outdoor history data in proto messages. trimHistory drops entries once field 2
 * grows past 1000 entries. getTimeZoneIndex maps time zone ids to small integer indexes stored as
 * mapping messages in field 1.
 */
package com.google.android.location;

import com.google.android.location.config.LogConfig;
import com.google.android.location.data.CacheClient;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util.log.Log2;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.util.TimeZone;

public final class IoHistory implements CacheClient {
    final Placeholder placeholder = new Placeholder();
    final DeviceInfo platform;
    final IoState history;

    public IoHistory(IoState ioHistory, DeviceInfo platform) {
        this.platform = platform;
        this.history = ioHistory;
    }

    /**
     * With more than 1000 entries, n is always capped at 12, so each call removes 12 entries from
     * field 2. For example, 1001 entries become 989, and 1000 or fewer are left untouched.
     */
    static void trimHistory(ProtoMessage data) {
        int n = data.getCount(2);
        if (n > 1000) {
            n = Math.min(n, 12);
            for (int i = 0; i < n; i++) {
                data.remove(2);
            }
        }
    }

    /** Returns the index mapped to the time zone's id, adding a new mapping when there is none yet. */
    static int getTimeZoneIndex(TimeZone timezone, ProtoMessage data) {
        int idx = -1;
        String timeZoneId = timezone.getID();
        // A zone without an id gets -1 and no mapping is added.
        if (timeZoneId == null) {
            return idx;
        }
        int maxIdx = 0;
        int n;
        if (data.has(1)) {
            for (n = 0; n < data.getCount(1); n++) {
                ProtoMessage m = data.getMessage(1, n);
                // Only mappings that carry both an id and an index are compared or counted toward
                // the highest index.
                if (m.has(1) && m.has(2)) {
                    idx = m.getInt(2);
                    // Ids match case-insensitively, and the first match wins.
                    if (timeZoneId.equalsIgnoreCase(m.getString(1))) {
                        return idx;
                    }
                    maxIdx = Math.max(maxIdx, idx);
                }
            }
        }
        // A new id gets one more than the highest index seen, so the first mapping added to empty
        // data gets 1.
        maxIdx++;
        ProtoMessage mapping = new ProtoMessage(ProtoFieldSpecs.timeZoneMapping);
        mapping.setString(1, timeZoneId);
        mapping.setLong(2, (long) maxIdx);
        data.addMessage(1, mapping);
        if (LogConfig.debug) {
            Log2.log("IOHistory", String.format("Creating mapping: %s: %d.", new Object[]{timeZoneId, Integer.valueOf(maxIdx)}));
        }
        return maxIdx;
    }

    @Override
    public final boolean isValid(ProtoMessage message) {
        // Any non-null message is accepted.
        return message != null;
    }
}
