package com.android.cts.gms.car;

/** The car link's tracing: the current trace event, null while tracing is off. */
public final class Tracer {
    /**
     * Volatile, so a change to tracing is seen by every link thread.
     */
    public static volatile TraceEvent trace;

    private Tracer() {}
}
