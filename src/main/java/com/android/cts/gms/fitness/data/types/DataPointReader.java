package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.Snapshot;

/** Reads the times of a bucket in the server's message form. */
public final class DataPointReader {

    private DataPointReader() {
    }

    public static long startMillis(Snapshot bucket) {
        return bucket.startMillis;
    }

    public static long endMillis(Snapshot bucket) {
        return bucket.endMillis;
    }
}
