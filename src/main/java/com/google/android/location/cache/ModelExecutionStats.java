/*
 * Wraps a proto message of field spec 33 with model execution statistics. The package constructor
 * keeps the result of proto.copy(), and toString prints field 1 as numModelExecutions, or 0 when
 * field 1 is unset.
 */
package com.google.android.location.cache;

import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.http.cache.proto.message.ProtoMessage;

/**
 * In-memory model execution statistics, backed by a proto message.
 */
public final class ModelExecutionStats {
    final ProtoMessage stats;

    public ModelExecutionStats() {
        stats = new ProtoMessage(ProtoFieldSpecs.fieldSpec33);
    }

    ModelExecutionStats(ProtoMessage proto) {
        stats = proto.copy();
    }

    @Override
    public final String toString() {
        ProtoMessage proto = stats;
        StringBuilder sb = new StringBuilder();
        sb.append("numModelExecutions=");
        sb.append(proto.has(1) ?
                proto.getInt(1) : 0);
        return sb.toString();
    }
}
