// Stand-in for the realtime library's event dispatcher interface (the library is not in the
// program):
// only the member the program's dispatcher implements.
package com.google.d.a.a.a.c.a.e;

public interface f_2 {
    /** Runs the task where the library's events are fired. */
    void a(Runnable task);
}
