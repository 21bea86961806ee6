package com.android.cts.gms.icing.impl;

import android.util.Base64;

import com.android.cts.gms.icing.IcingLog;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/** The index core's helpers for stored messages, keys and hashes. */
public final class DataUtils {
    private DataUtils() {
    }

    /** A detached copy of the message, through its wire form. */
    public static MessageNano copy(MessageNano message) {
        try {
            // Round-trips through the wire bytes into a new instance of the same class.
            return MessageNano.mergeFrom(newOf(message), MessageNano.toByteArray(message));
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message as text, as it is kept in preferences. */
    public static String serialize(MessageNano message) {
        // NO_WRAP keeps the text on one line and matches the flag that parse decodes with.
        return Base64.encodeToString(MessageNano.toByteArray(message), Base64.NO_WRAP);
    }

    /** Reads text written by serialize into the given message; null or broken text leaves it empty. */
    public static MessageNano parse(String text, MessageNano into) {
        if (text == null) {
            return into;
        }
        try {
            return MessageNano.mergeFrom(into, Base64.decode(text, Base64.NO_WRAP));
        } catch (InvalidProtocolBufferNanoException | IllegalArgumentException e) {
            IcingLog.error("Cannot parse stored %s", into.getClass().getSimpleName());
            return into;
        }
    }

    public static String toHex(byte[] bytes) {
        // Two lowercase hex digits per byte; masking with 15 drops the sign, so byte -1 gives "ff"
        // and byte 10 gives "0a".
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    /** The MAC of the named algorithm, or null when the platform has none. */
    public static Mac getMac(String algorithm) {
        try {
            return Mac.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The index of the first value that is the default variant 0 (nicknames), or -1. */
    public static int indexOfNonDefault(int[] values) {
        // Answers the first index holding 0: {3, 0, 0} gives 1; an empty array or one without a 0
        // gives -1.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == 0) {
                return i;
            }
        }
        return -1;
    }

    private static MessageNano newOf(MessageNano message) {
        try {
            // A class without an accessible no-argument constructor fails here as
            // IllegalStateException.
            return message.getClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
