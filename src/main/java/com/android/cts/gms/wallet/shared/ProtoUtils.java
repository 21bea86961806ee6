package com.android.cts.gms.wallet.shared;

import android.content.Intent;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.k;

import java.util.Arrays;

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

    /** Puts the message's bytes into the intent under the key. */
    public static void putProto(Intent intent, String key, MessageNano message) {
        intent.putExtra(key, MessageNano.toByteArray(message));
    }

    /** A new message of the same class with the same fields; null gives null. */
    @SuppressWarnings("unchecked")
    public static <T extends k> T copy(T message) {
        if (message == null) {
            return null;
        }
        try {
            return MessageNano.mergeFrom((T) message.getClass().getDeclaredConstructor().newInstance(),
                    MessageNano.toByteArray(message));
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("Unable to copy " + message.getClass().getName(), e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create " + message.getClass().getName(), e);
        }
    }

    /**
     * The message's whole content as text (its bytes in Base64), the same for equal messages, so
     * that it can key a cache.
     */
    public static String toDebugString(k message) {
        return Base64.encodeToString(MessageNano.toByteArray(message), Base64.NO_WRAP);
    }

    /** Whether both are null, or both are of one class and serialize to the same bytes. */
    public static boolean protoEquals(MessageNano a, MessageNano b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.getClass() == b.getClass()
                && Arrays.equals(MessageNano.toByteArray(a), MessageNano.toByteArray(b));
    }

    /** A hash of the message's bytes; 0 for null. */
    public static int protoHashCode(MessageNano message) {
        return message == null ? 0 : Arrays.hashCode(MessageNano.toByteArray(message));
    }
}
