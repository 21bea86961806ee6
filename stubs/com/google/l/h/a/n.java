// Stand-in for the core utility library's future helpers (outside code, package com.google.l.h.a).
package com.google.l.h.a;

/** Futures made from what is already known. */
public final class n {
    private n() {
    }

    /** A future already done with the given value. */
    public static af a(Object value) {
        aq future = aq.a();
        future.a(value);
        return future;
    }
}
