package com.android.cts.gms.location.reporting;

import java.util.Arrays;

/**
 * An app's request that location reporting upload at a faster rate for a while: the reason (c),
 * the latencies it asks while moving (e) and while stationary (f), in ms, and the key that the
 * app gave it (g).
 */
public final class UploadRequest {
    public final String c;
    public final long e;
    public final long f;
    public final String g;

    public UploadRequest(String reason, long movingLatencyMillis, long stationaryLatencyMillis,
            String appSpecificKey) {
        c = reason;
        e = movingLatencyMillis;
        f = stationaryLatencyMillis;
        g = appSpecificKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UploadRequest)) {
            return false;
        }
        UploadRequest other = (UploadRequest) obj;
        // Both latencies and the text of reason and key must match.
        return e == other.e && f == other.f && String.valueOf(c).equals(String.valueOf(other.c))
                && String.valueOf(g).equals(String.valueOf(other.g));
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Arrays.hashCode(new Object[] {c, e, f, g});
    }

    @Override
    public String toString() {
        // Includes the app key as given; latencies are printed in ms.
        return "UploadRequest[" + c + ", moving " + e + " ms, stationary " + f + " ms, " + g + "]";
    }
}
