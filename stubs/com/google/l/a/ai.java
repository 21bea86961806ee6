// Stand-in for the core utility library's predicate (outside code, package com.google.l.a).
package com.google.l.a;

/** Tells whether a value passes. */
public interface ai {
    boolean a(Object value);
}
