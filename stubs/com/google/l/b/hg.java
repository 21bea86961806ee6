// Stand-in for the core utility library's map helpers (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.HashMap;

public final class hg {
    private hg() {
    }

    /** A new, empty hash map. */
    public static HashMap a() {
        return new HashMap();
    }
}
