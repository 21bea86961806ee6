package com.android.cts.gms.udc.util;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.android.cts.gms.udc.proto.Payload;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Carries UDC messages in bundles (as their bytes) and turns their text payloads into spans.
 */
public final class UdcUtils {
    private UdcUtils() {
    }

    public static void put(Bundle bundle, String key, MessageNano message) {
        // The message is stored as its bytes, and get reads it back.
        bundle.putByteArray(key, MessageNano.toByteArray(message));
    }

    /** The message stored under key, read into defaultValue; defaultValue as it is when none. */
    public static MessageNano get(Bundle bundle, String key, MessageNano defaultValue) {
        byte[] bytes = bundle == null ? null : bundle.getByteArray(key);
        if (bytes != null) {
            try {
                // Merges into defaultValue itself, so the caller's object is filled and returned.
                return MessageNano.mergeFrom(defaultValue, bytes);
            } catch (InvalidProtocolBufferNanoException e) {
                // Unreadable bytes are logged rather than thrown, and defaultValue is returned.
                Log.e("UdcUtils", "Unreadable message under " + key, e);
            }
        }
        return defaultValue;
    }

    /** The payload's HTML text as spans; null without a payload or text. */
    public static Spanned fromHtml(Payload payload) {
        // The payload's name field holds the HTML text.
        return payload == null || payload.name == null ? null : Html.fromHtml(payload.name);
    }
}
