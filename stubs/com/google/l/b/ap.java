// Stand-in for the core utility library's collection helpers (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.Collection;

public final class ap {
    private ap() {
    }

    /** The iterable as the collection it is. */
    public static Collection a(Iterable iterable) {
        return (Collection) iterable;
    }
}
