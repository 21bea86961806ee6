// Stand-in for the core utility library's map helpers (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class hg {
    private hg() {
    }

    /** A new, empty hash map. */
    public static HashMap a() {
        return new HashMap();
    }

    /** A new, empty map whose entries iterate in the order they were put. */
    public static LinkedHashMap b() {
        return new LinkedHashMap();
    }
}
