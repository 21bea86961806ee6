package com.android.cts.gms.gcm.nts;

import android.os.SystemClock;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts what happened to tasks since the process started: scheduler events by code and, per task
 * key, how its runs ended.
 */
final class SchedulerStats {
    /** Run outcomes by recordTaskState code. */
    private static final String[] RESULTS = {"success", "reschedule", "failure", "timeout", "not started"};
    private static final SchedulerStats instance = new SchedulerStats();

    private final long startTime = SystemClock.elapsedRealtime();
    private final int[] events = new int[8];
    /**
     * LinkedHashMap keeps keys in first-seen order, which getFinishedKeys and the dumps follow.
     */
    private final Map<String, int[]> results = new LinkedHashMap<String, int[]>();
    private long queueCheckMillis;
    private int queueChecks;

    static SchedulerStats getInstance() {
        return instance;
    }

    static void recordEvent(int event) {
        synchronized (instance) {
            // Codes outside 0 to 7 are dropped silently.
            if (event >= 0 && event < instance.events.length) {
                instance.events[event]++;
            }
        }
    }

    static void recordTaskState(TaskInfo task, int result) {
        synchronized (instance) {
            int[] counts = instance.results.get(task.key);
            if (counts == null) {
                counts = new int[RESULTS.length];
                instance.results.put(task.key, counts);
            }
            // result indexes RESULTS, so it must be 0 to 4; 5 or more throws
            // ArrayIndexOutOfBoundsException.
            counts[result]++;
        }
    }

    static void recordQueueCheckTime(long millis) {
        synchronized (instance) {
            instance.queueCheckMillis += millis;
            instance.queueChecks++;
        }
    }

    static void dumpTask(PrintWriter pw, TaskInfo task) {
        instance.dumpKey(pw, task.key);
    }

    /**
     * Whole seconds since the instance was created: 2500 ms gives 2.
     */
    long getSpanSeconds() {
        return (SystemClock.elapsedRealtime() - this.startTime) / 1000;
    }

    /**
     * Returns a copy, so callers can iterate without holding the lock.
     */
    synchronized List<String> getFinishedKeys() {
        return new ArrayList<String>(this.results.keySet());
    }

    synchronized void dumpKey(PrintWriter pw, String key) {
        int[] counts = this.results.get(key);
        if (counts == null) {
            return;
        }
        StringBuilder sb = new StringBuilder("   ");
        for (int i = 0; i < RESULTS.length; i++) {
            sb.append(RESULTS[i]).append('=').append(counts[i]).append(' ');
        }
        pw.println(sb.toString().trim());
    }
}
