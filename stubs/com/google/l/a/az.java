// Stand-in for the core utility library's map splitter (outside code, package com.google.l.a).
package com.google.l.a;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Splits text into entries, and each entry into a key and a value; a key may come once. */
public final class az {
    private final at entrySplitter;
    private final String keyValueSeparator;

    az(at entrySplitter, String keyValueSeparator) {
        this.entrySplitter = entrySplitter;
        this.keyValueSeparator = keyValueSeparator;
    }

    public final Map a(CharSequence text) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Object part : entrySplitter.a(text)) {
            String entry = (String) part;
            int at = entry.indexOf(keyValueSeparator);
            if (at < 0 || entry.indexOf(keyValueSeparator, at + 1) >= 0) {
                throw new IllegalArgumentException("Chunk [" + entry + "] is not a valid entry");
            }
            String key = entry.substring(0, at);
            if (map.containsKey(key)) {
                throw new IllegalArgumentException("Duplicate key [" + key + "] found.");
            }
            map.put(key, entry.substring(at + keyValueSeparator.length()));
        }
        return Collections.unmodifiableMap(map);
    }
}
