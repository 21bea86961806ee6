package com.android.cts.gms.wallet.shared;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Moves protocol-buffer messages in and out of parcels, intents and bundles as bytes.
 */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    /** Parses bytes into a new message of the given class; null bytes give null. */
    public static <T extends MessageNano> T fromBytes(byte[] bytes, Class<T> type) {
        if (bytes == null) {
            return null;
        }
        try {
            return MessageNano.mergeFrom(type.newInstance(), bytes);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("Unable to parse " + type.getName(), e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create " + type.getName(), e);
        }
    }
}
