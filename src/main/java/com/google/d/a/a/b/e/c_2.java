package com.google.d.a.a.b.e;

/**
 * Told once a loaded document is ready to use (the realtime loader's LoadCallback passes it on to
 * its load listener).
 */
public interface c_2 {
    /**
     * Takes no arguments; it only signals readiness.
     */
    void a();
}
