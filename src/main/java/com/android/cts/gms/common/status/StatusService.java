package com.android.cts.gms.common.status;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Counts the status events that the program's services report, by name. */
public final class StatusService {
    private static final Map<String, Integer> counts = new HashMap<>();

    private StatusService() {
    }

    public static synchronized void report(List<String> events) {
        for (String event : events) {
            // Each occurrence counts once, so a list that names an event twice adds 2.
            counts.merge(event, 1, Integer::sum);
        }
    }

    public static synchronized int count(String event) {
        // An event that was never reported counts 0.
        return counts.getOrDefault(event, 0);
    }
}
