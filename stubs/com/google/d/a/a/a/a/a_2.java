// Stand-in for the realtime library's document session (the library is not in the program): the
// Drive
// service's endpoint names it when it opens a realtime session; the realtime loader sets its ready
// callback (e) and its session listener (d) and starts its load through its loader (a).
package com.google.d.a.a.a.a;

public class a_2 {
    /** Runs the session's load. */
    public final b_2 a = new b_2();
    /** The listener the session tells of the document's changes (the loader's cache listener). */
    public Object d;
    /** Told when the loaded document is ready. */
    public com.google.d.a.a.b.e.c_2 e;
}
