package com.google.android.location.fused;

import com.android.cts.gms.location.internal.LocationRequestInternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * What one power level of the fused provider must deliver, merged from its requests: the shortest
 * interval and delay, the smallest distance, and the clients that asked.
 */
final class RequestSettings {
    /** No requests: nothing is due, ever. */
    static final RequestSettings EMPTY = new RequestSettings(Long.MAX_VALUE, Long.MAX_VALUE, 0,
            Float.MAX_VALUE, null, Collections.emptyList());

    final long intervalMs;
    final long maxDelayMs;
    final int flags;
    final float minDistance;
    /** The request that set the interval. */
    final LocationRequestInternal intervalOption;
    /** The request that set the delay. */
    final LocationRequestInternal delayOption;
    /**
     * Each client appears once, in the order first seen.
     */
    private final List clients;

    RequestSettings(long intervalMs, long maxDelayMs, int flags, float minDistance,
            LocationRequestInternal option, List clients) {
        this(intervalMs, maxDelayMs, flags, minDistance, option, option, clients);
    }

    private RequestSettings(long intervalMs, long maxDelayMs, int flags, float minDistance,
            LocationRequestInternal intervalOption, LocationRequestInternal delayOption,
            List clients) {
        this.intervalMs = intervalMs;
        this.maxDelayMs = maxDelayMs;
        this.flags = flags;
        this.minDistance = minDistance;
        this.intervalOption = intervalOption;
        this.delayOption = delayOption;
        this.clients = clients;
    }

    /**
     * Merges the requests of one level. A request delivers each fix when it is due, so its delay
     * is its interval; the requests carry no distance, so a level with requests has none.
     */
    static RequestSettings fromRequests(Collection requests) {
        // Returns the shared EMPTY, whose distance is Float.MAX_VALUE rather than the 0 of a level
        // with requests.
        if (requests.isEmpty()) {
            return EMPTY;
        }
        long interval = Long.MAX_VALUE;
        LocationRequestInternal shortest = null;
        List clients = new ArrayList();
        for (Object o : requests) {
            LocationRequestInternal request = (LocationRequestInternal) o;
            // The first request always sets the interval, even one of Long.MAX_VALUE; a tie keeps
            // the earlier request. Example: 60000, 5000, 5000 gives 5000 from the second.
            if (shortest == null || request.c.c < interval) {
                interval = request.c.c;
                shortest = request;
            }
            // A request with no clients adds none.
            if (request.g != null) {
                for (Object client : request.g) {
                    // Duplicates are found with equals.
                    if (!clients.contains(client)) {
                        clients.add(client);
                    }
                }
            }
        }
        // Flags are always 0 here.
        return new RequestSettings(interval, interval, 0, 0.0f, shortest, shortest, clients);
    }

    long getRequestedIntervalMs() {
        return intervalMs;
    }

    Collection getClients() {
        return clients;
    }

    @Override
    public String toString() {
        return "RequestSettings[interval=" + intervalMs + "ms, maxDelay=" + maxDelayMs
                + "ms, minDistance=" + minDistance + ", clients=" + clients + "]";
    }
}
