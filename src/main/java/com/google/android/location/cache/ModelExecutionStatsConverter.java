/*
 * Converts a string key and its statistics entry to and from a field-spec-132 proto. toProto
 * stores the key, a copy of the stats message and the entry's created and accessed times.
 * fromProto returns only the key, and toEntry rebuilds the entry from fields 2 to 4. Both readers
 * first check the message type with checkArgument, so a proto of another spec is rejected before
 * any field is read.
 */
package com.google.android.location.cache;

import com.google.android.location.data.CacheEntry;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util2.LocationUtils;
import com.google.http.cache.proto.message.ProtoMessage;

/**
 * Converts model execution statistics cache entries to and from protos.
 * Field 1 holds the key, field 2 the statistics and fields 3 and 4 the
 * entry's timestamps.
 */
final class ModelExecutionStatsConverter implements CacheEntryCodec {
    @Override
    public final ProtoMessage toProto(Object obj, CacheEntry entry) {
        String str = (String) obj;
        ProtoMessage proto = new ProtoMessage(ProtoFieldSpecs.fieldSpec132);
        proto.set(1, str);
        proto.set(2, ((ModelExecutionStats) entry.value).stats.copy());
        proto.set(3, entry.created);
        proto.set(4, entry.accessed);
        return proto;
    }

    @Override
    public final Object fromProto(ProtoMessage proto) {
        LocationUtils.checkArgument(hasExpectedType(proto));
        return proto.getString(1);
    }

    @Override
    public final CacheEntry toEntry(ProtoMessage proto) {
        LocationUtils.checkArgument(hasExpectedType(proto));
        ProtoMessage msg2 = proto.getMessage(2);
        long ts1 = proto.getLong(3);
        long ts2 = proto.getLong(4);
        // Field 3 becomes the creation time and field 4 the access time, mirroring the order
        // toProto wrote them.
        return CacheEntry.create(new ModelExecutionStats(msg2), ts1, ts2);
    }

    private static boolean hasExpectedType(ProtoMessage proto) {
        return ProtoFieldSpecs.fieldSpec132.equals(proto.getType());
    }
}
