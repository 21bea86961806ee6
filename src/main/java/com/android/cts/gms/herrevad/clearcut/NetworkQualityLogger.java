package com.android.cts.gms.herrevad.clearcut;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.util.FileQueue;
import com.android.cts.gms.herrevad.NetworkQualityReport;
import com.android.cts.gms.herrevad.config.HerrevadFlags;
import com.android.cts.gms.herrevad.data.NetworkObservation;
import com.android.cts.gms.herrevad.model.ExtraStat;


import java.util.Iterator;

/**
 * Converts NetworkQualityReports into NetworkObservations and holds the on-disk report queue.
 */
public class NetworkQualityLogger {

    /** Maximum number of bytes the network quality log is allowed to be */
    private static final long maxFileSize = HerrevadFlags.tempLogSizeLimit.get();

    /**
     * volatile makes the double-checked locking in getInstance see a fully constructed instance.
     */
    private static volatile NetworkQualityLogger instance = null;
    public final FileQueue reportFile;
    final Context context;
    public final Runnable diskLimitCallback = new DiskLimitRunnable(this);

    /**
     * The first caller's context is kept for the life of the process; later context arguments are
     * ignored.
     */
    public static NetworkQualityLogger getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkQualityLogger.class) {
                if (instance == null) {
                    instance = new NetworkQualityLogger(context);
                }
            }
        }
        return instance;
    }

    private NetworkQualityLogger(Context context) {
        this(context, maxFileSize);
    }

    private NetworkQualityLogger(Context context, long diskLimit) {
        // diskLimit is the maximum size of the file we want to write
        reportFile = new FileQueue(context, "network_quality_report", diskLimit);
        this.context = context;
    }

    /**
     * Converts a quality report into a NetworkObservation tagged with the connection id
     * and the current time.
     *
     * @return the observation, or null if input is null
     */
    public static NetworkObservation convertReport(NetworkQualityReport input, String connectionId) {
        if (input == null) return null;

        NetworkObservation out = new NetworkObservation();
        out.downloadSize = input.longField4;
        out.uploadSize = input.longField5;
        out.limit = input.intField2;
        out.bytesIn = input.longField3;
        out.level = input.intField6;
        out.networkType = connectionId;
        // The timestamp is the moment of conversion, not the moment the report was produced.
        out.timestamp = System.currentTimeMillis();

        Bundle stats = input.extras;
        // input.extras must be non-null; a null bundle throws here even though a null input is handled
        // above.
        out.customParams = new ExtraStat[input.extras.size()];
        int i = 0;
        for (String key : stats.keySet()) {
            out.customParams[i] = new ExtraStat();
            out.customParams[i].key = key;
            // getString gives null for values that are not strings, so such entries keep their key
            // with a null value.
            out.customParams[i].value = stats.getString(key);
            i++;
        }
        return out;
    }

    public static Iterator readReports(ParcelFileDescriptor r) {
        return FileQueue.readEntries(r, NetworkObservation.class);
    }

}
