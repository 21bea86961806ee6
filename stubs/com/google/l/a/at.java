// Stand-in for the core utility library's string splitter (outside code, package com.google.l.a).
package com.google.l.a;

import java.util.ArrayList;
import java.util.List;

/** Splits text on one separator character, keeping empty parts. */
public final class at {
    private final char separator;

    private at(char separator) {
        this.separator = separator;
    }

    public static at a(char separator) {
        return new at(separator);
    }

    /** The parts of the text between separators. */
    public final Iterable a(CharSequence text) {
        List<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == separator) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** A splitter of entries on this separator, and of each entry into key and value. */
    public final az b(String keyValueSeparator) {
        return new az(this, keyValueSeparator);
    }
}
