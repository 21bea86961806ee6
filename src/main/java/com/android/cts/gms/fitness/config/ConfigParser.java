/*
 * Parses flag text into collections. Key/value text uses '|' between entries and '=' inside each
 * one. For example "walking=100|running=170" gives walking→"100" and running→"170".
 * parseIntegerMap passes that map and an IntegerParser to cy.a. parseSet splits on commas into a
 * set.
 */
package com.android.cts.gms.fitness.config;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Splitter.MapSplitter;
import com.google.l.b.ap;
import com.google.common.collect.Iterators;
import com.google.l.b.cy;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConfigParser {
    private static final Splitter COMMA_SPLITTER = Splitter.on(',');

    private static final MapSplitter KEY_VALUE_SPLITTER = Splitter.on('|').withKeyValueSeparator("=");

    public static Map parseKeyValuePairs(String str) {
        // Guava's MapSplitter throws IllegalArgumentException for an entry without '=' or for a
        // repeated key such as "a=1|a=2". The empty check avoids splitting "", which has no '='.
        return str.isEmpty() ? Collections.unmodifiableMap(new HashMap()) : KEY_VALUE_SPLITTER.split(str);
    }

    public static Map parseIntegerMap(String str) {
        return cy.a(parseKeyValuePairs(str), new IntegerParser());
    }

    public static Set parseSet(String str) {
        // Splitter does no trimming and keeps empty parts, so "a,,b " yields "a", "" and "b ", and
        // duplicates collapse in the set. The empty case returns an immutable set, while other
        // input gets a new mutable HashSet.
        if (str.isEmpty()) {
            return Collections.emptySet();
        }
        HashSet hashSet = new HashSet();
        Iterable parts = COMMA_SPLITTER.split(str);
        if (parts instanceof Collection) {
            hashSet.addAll(ap.a(parts));
        } else {
            Iterators.addAll(hashSet, Preconditions.checkNotNull(parts).iterator());
        }
        return hashSet;
    }
}
