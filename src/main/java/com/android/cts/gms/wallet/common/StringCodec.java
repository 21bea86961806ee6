package com.android.cts.gms.wallet.common;

import android.util.Base64;

import com.google.protobuf.nano.MessageNano;

import java.util.regex.Pattern;

/**
 * Packs a row of values into one string for the preferences and reads them back in order: parts
 * are joined by '|', with '\' escaping '|', '~' and itself, and '~' alone standing for null;
 * messages are stored as Base64 of their bytes, arrays as items joined by a delimiter.
 */
public final class StringCodec {
    /**
     * The builder and the reader both use these markers, so changing one changes the format for
     * both.
     */
    static final char SEPARATOR = '|';
    static final String NULL = "~";
    /**
     * The lookbehind skips a delimiter preceded by '\'. readArray can only split arrays that join
     * wrote with this delimiter and escape on.
     */
    private static final Pattern DELIMITER = Pattern.compile("(?<!\\\\)\u203d");

    private StringCodec() {
    }

    public static DelimitedStringBuilder newBuilder() {
        return new DelimitedStringBuilder();
    }

    public static PrefsValueReader newReader(String encoded) {
        return new PrefsValueReader(encoded);
    }

    /** Splits an array part written by join with the "\u203d" delimiter. */
    public static Pattern delimiterPattern() {
        return DELIMITER;
    }

    /**
     * Joins the items (messages as Base64, others as text) by the delimiter; with escape, a
     * delimiter or '\' inside an item is preceded by '\'. Null items are left out.
     */
    public static String join(String delimiter, Object[] items, boolean escape) {
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            // Nulls leave no slot: [a, null, b] joins to two items and reads back as two.
            if (item == null) {
                continue;
            }
            String text = item instanceof MessageNano ? encodeMessage((MessageNano) item) : item.toString();
            if (escape) {
                // The backslash goes first, so the '\' added before delimiters is not doubled.
                text = text.replace("\\", "\\\\").replace(delimiter, "\\" + delimiter);
            }
            if (!first) {
                joined.append(delimiter);
            }
            joined.append(text);
            first = false;
        }
        return joined.toString();
    }

    static String encodeMessage(MessageNano message) {
        // A null message gives null, which the row writes as "~".
        return message == null ? null : Base64.encodeToString(MessageNano.toByteArray(message), Base64.NO_WRAP);
    }

    static String unescapeItem(String item) {
        return item.replace("\\\u203d", "\u203d").replace("\\\\", "\\");
    }
}
