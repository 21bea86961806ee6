// Stand-in for the core utility library's set multimap (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.Set;

/** Keys each to a set of values. */
public interface dv {
    /** Adds the value under the key; false when it was already there. */
    boolean a(Object key, Object value);

    /** The values under the key, an empty set when none. */
    Set c(Object key);
}
