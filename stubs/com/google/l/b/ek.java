// Stand-in for the core utility library's peeking iterator (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.Iterator;

/** An iterator that can show its next element (a()) without moving past it. */
public interface ek extends Iterator {
    Object a();
}
