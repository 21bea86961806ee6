package com.google.gmm.common.io.protocol;

import com.google.messages.runtime.metadata.fields.Metadata;

import java.io.DataInput;
import java.io.IOException;

/**
 * Reading helpers for ProtoBuf. The maps engine's blocking request reads its answer with them:
 * parse reads a message written after its length (an int); the answer's data
 * and its two times are fields 2, 3 and 4 (com.google.protos.maps.api.client.BlockingMessageTypes).
 */
public final class ProtoBufUtil {
    private static final int DATA = 2;
    private static final int FIRST_LONG = 3;
    private static final int SECOND_LONG = 4;

    private ProtoBufUtil() {
    }

    public static ProtoBuf parse(Metadata type, DataInput in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("Negative message length " + length);
        }
        byte[] data = new byte[length];
        in.readFully(data);
        return new ProtoBuf(type).mergeFrom(data);
    }

    /** The int at the field, or the default when the field is absent. */
    public static int getInt(ProtoBuf message, int tag, int defaultValue) {
        return message.has(tag) ? message.getInt(tag) : defaultValue;
    }

    public static String readString(ProtoBuf message) {
        return message.has(DATA) ? message.getString(DATA) : null;
    }

    public static long readFirstLong(ProtoBuf message) {
        return message.has(FIRST_LONG) ? message.getLong(FIRST_LONG) : 0L;
    }

    public static long readSecondLong(ProtoBuf message) {
        return message.has(SECOND_LONG) ? message.getLong(SECOND_LONG) : 0L;
    }
}
