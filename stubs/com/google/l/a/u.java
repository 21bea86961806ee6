// Stand-in for the core utility library's function (outside code, package com.google.l.a).
package com.google.l.a;

/** Maps one value to another. */
public interface u {
    Object a(Object input);
}
