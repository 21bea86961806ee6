// Stand-in for the realtime library's load request of a session (the library is not in the
// program):
// the session and the callback told how the load ended.
package com.google.d.a.a.a.a;

public class c_2 {
    public final a_2 a;
    public final e_2 b;

    public c_2(a_2 session, e_2 callback) {
        this.a = session;
        this.b = callback;
    }
}
