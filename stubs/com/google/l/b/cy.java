// Stand-in for the core utility library's map helpers (outside code, package com.google.l.b).
package com.google.l.b;

import com.google.common.base.Function;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class cy {
    private cy() {
    }

    /** A map with the same keys, each value passed through the function. */
    public static Map a(Map map, Function function) {
        Map result = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            result.put(e.getKey(), function.apply(e.getValue()));
        }
        return Collections.unmodifiableMap(result);
    }
}
