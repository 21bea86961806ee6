package com.android.cts.gms.wallet.common;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

/** The parts of one StringCodec row, in order; toString gives the encoded row. */
public final class DelimitedStringBuilder {
    /**
     * Parts are kept raw, and escaping happens only in toString.
     */
    public final List<String> parts = new ArrayList<>();

    DelimitedStringBuilder() {
    }

    public DelimitedStringBuilder append(String value) {
        parts.add(value);
        return this;
    }

    public DelimitedStringBuilder append(int value) {
        return append(Integer.toString(value));
    }

    public DelimitedStringBuilder append(long value) {
        return append(Long.toString(value));
    }

    public DelimitedStringBuilder append(boolean value) {
        return append(Boolean.toString(value));
    }

    public DelimitedStringBuilder append(MessageNano value) {
        // A null message encodes to null, which is written as "~".
        return append(StringCodec.encodeMessage(value));
    }

    public DelimitedStringBuilder appendString(String value) {
        return append(value);
    }

    public DelimitedStringBuilder appendLong(long value) {
        return append(value);
    }

    public DelimitedStringBuilder appendBoolean(boolean value) {
        return append(value);
    }

    public DelimitedStringBuilder appendProto(MessageNano value) {
        return append(value);
    }

    @Override
    public String toString() {
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            // Separators go only between parts: three parts get two, and an empty builder gives
            // "".
            if (i > 0) {
                row.append(StringCodec.SEPARATOR);
            }
            String part = parts.get(i);
            if (part == null) {
                // The null marker is written unescaped, while a literal "~" becomes "\~". So
                // ["a|b", null, "~"] gives "a\|b|~|\~".
                row.append(StringCodec.NULL);
            } else {
                // The backslash is escaped first; otherwise the '\' added before '|' and '~' would
                // be doubled.
                row.append(part.replace("\\", "\\\\").replace("|", "\\|").replace("~", "\\~"));
            }
        }
        return row.toString();
    }
}
