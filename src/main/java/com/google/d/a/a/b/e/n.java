package com.google.d.a.a.b.e;

/**
 * Runs a task after a delay (the realtime loader's ScheduledRunner runs it on a scheduled
 * executor).
 */
public interface n {
    /**
     * The delay is an int count of milliseconds.
     */
    void a(Runnable task, int delayMillis);
}
