package com.android.cts.gms.wallet.common;

import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the parts of a StringCodec row in the order they were written; past the last part every
 * read gives null or its default.
 */
public final class PrefsValueReader {
    private final List<String> parts = new ArrayList<>();
    private int next;

    /**
     * A '\' makes the next character literal, so "\|" and "\~" are content. A '~' marks null only
     * as the first character of a part: "a|~|\~" reads as ["a", null, "~"].
     */
    PrefsValueReader(String row) {
        StringBuilder part = new StringBuilder();
        boolean escaped = false;
        boolean isNull = false;
        for (int i = 0; i < row.length(); i++) {
            char c = row.charAt(i);
            if (escaped) {
                part.append(c);
                escaped = false;
            } else if (c == '\\') {
                // A lone '\' at the end of the row is dropped.
                escaped = true;
            } else if (c == StringCodec.SEPARATOR) {
                parts.add(isNull ? null : part.toString());
                part.setLength(0);
                isNull = false;
            } else if (c == '~' && part.length() == 0) {
                // Text after a leading '~' is read but ignored, so "~x" reads as null.
                isNull = true;
            } else {
                part.append(c);
            }
        }
        // The last part is added after the loop, so "" gives one empty part and a trailing '|'
        // gives a final "".
        parts.add(isNull ? null : part.toString());
    }

    /** The next part as written. */
    public String readRawString() {
        // Past the end this gives null and does not advance.
        return next < parts.size() ? parts.get(next++) : null;
    }

    public String readString() {
        return readRawString();
    }

    public void skip() {
        // Advances even past the end; later reads still give null.
        next++;
    }

    public int readInt() {
        // There is no default: a null or past-end part throws NumberFormatException.
        return Integer.parseInt(readRawString());
    }

    public long readLong(long defaultValue) {
        String part = readRawString();
        return part == null ? defaultValue : Long.parseLong(part);
    }

    public boolean readBoolean(boolean defaultValue) {
        String part = readRawString();
        // Anything other than "true", ignoring case, reads as false.
        return part == null ? defaultValue : Boolean.parseBoolean(part);
    }

    /** The next part as a message of the given class, or the default when none was written. */
    public MessageNano readProto(Class<? extends MessageNano> type, MessageNano defaultValue) {
        String part = readRawString();
        return part == null ? defaultValue : decode(type, part);
    }

    /** The next part as an array of messages written by StringCodec.join. */
    public Object[] readArray(Class<? extends MessageNano> type, Object[] emptyArray) {
        String part = readRawString();
        // join over items that are all null gives "", which reads back as the empty array.
        if (part == null || part.isEmpty()) {
            return emptyArray;
        }
        // A limit of -1 keeps trailing empty items, and a delimiter preceded by '\' does not
        // split.
        String[] items = StringCodec.delimiterPattern().split(part, -1);
        // Builds an array of the element type, so callers can cast it to that type's array.
        Object[] messages = (Object[]) Array.newInstance(type, items.length);
        for (int i = 0; i < items.length; i++) {
            // Unescaping comes after splitting, or escaped delimiters would split.
            messages[i] = decode(type, StringCodec.unescapeItem(items[i]));
        }
        return messages;
    }

    private static MessageNano decode(Class<? extends MessageNano> type, String base64) {
        try {
            // A bad item throws instead of giving the default; type needs a public no-argument
            // constructor.
            return MessageNano.mergeFrom(type.newInstance(), Base64.decode(base64, Base64.NO_WRAP));
        } catch (InvalidProtocolBufferNanoException | IllegalArgumentException e) {
            throw new IllegalStateException("Unreadable " + type.getName() + " in cache", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create " + type.getName(), e);
        }
    }
}
