// Stand-in for the core utility library's future callback (outside code, package com.google.l.h.a).
package com.google.l.h.a;

/** Told the value of a future that succeeded (a(Object)) or the cause of one that failed. */
public interface m {
    void a(Object value);

    void a(Throwable cause);
}
