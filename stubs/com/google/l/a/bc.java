// Stand-in for the core utility library's supplier (outside code, package com.google.l.a).
package com.google.l.a;

/** Supplies a value each time it is asked. */
public interface bc {
    Object a();
}
