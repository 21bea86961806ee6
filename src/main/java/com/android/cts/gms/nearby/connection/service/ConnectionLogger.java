/*
 * Collects per-request ScanStats records keyed by request id and sends each one as a Clearcut
 * event when it is flushed. startTimer creates a record and stamps its start time, and addTag and
 * addLabel add distinct strings to it. flushEvent or flushAll then remove records, turn the start
 * time into an elapsed duration, wrap them with package details and log them through the connected
 * API client. Once start() has run, the client is disconnected and every later flush is ignored.
 */
package com.android.cts.gms.nearby.connection.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.clearcut.ClearcutApi;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.nearby.flags.NearbyLogFlags;
import com.android.cts.gms.nearby.proto.Envelope;
import com.android.cts.gms.nearby.proto.ProtoRecord;
import com.android.cts.gms.nearby.proto.ScanStats;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ConnectionLogger {
    /**
     * 100 ms expressed in microseconds, the delay that start() passes to scheduleFlush.
     */
    private static final long FLUSH_INTERVAL_MICROS = TimeUnit.MILLISECONDS.toMicros(100);
    /**
     * Read once when the class loads, so later changes to the flag are not seen here.
     */
    private static final boolean loggingEnabled = ((Boolean) NearbyLogFlags.verbosePlaylogLogging.get()).booleanValue();
    private final ClearcutApi clearcutLogger;
    private final ApiClient2 apiClient;
    /**
     * Maps a boxed request id to its ScanStats; an entry exists from startTimer until that id is
     * flushed.
     */
    final HashMap sessionStats;
    /**
     * Set by start(); after that flushEvent and flushAll do nothing, and start() itself becomes a
     * no-op.
     */
    private boolean stopped;

    public ConnectionLogger(Context context) {
        this.sessionStats = new HashMap();
        this.clearcutLogger = new ClearcutApi(context, 5, null, null);
        this.apiClient = new ApiClientBuilder(context).addApi(ClearcutApi.API).build();
        this.apiClient.connect();
        this.stopped = false;
    }

    /**
     * Adds key only when it is not already present and returns the resulting array, which callers
     * assign back to the proto field.
     */
    private static String[] addIfAbsent(String[] data, String key) {
        if (!ArrayUtils.contains(data, key)) {
            data = (String[]) ArrayUtils.append(data, key);
        }
        return data;
    }

    public final synchronized void startTimer(long requestId) {
        // A repeated call for the same id keeps the first start time, so timing runs from the
        // earliest call.
        if (!this.sessionStats.containsKey(Long.valueOf(requestId))) {
            ScanStats proto = new ScanStats();
            proto.startTime = SystemClock.elapsedRealtime();
            this.sessionStats.put(Long.valueOf(requestId), proto);
        }
    }

    /**
     * Ignored when no record exists for the id, that is before startTimer or after that id has
     * been flushed.
     */
    public final void addTag(long requestId, String tag) {
        ScanStats proto = (ScanStats) this.sessionStats.get(Long.valueOf(requestId));
        if (proto != null) {
            proto.categories = addIfAbsent(proto.categories, tag);
        }
    }

    public final void addLabel(long requestId, String label) {
        ScanStats proto = (ScanStats) this.sessionStats.get(Long.valueOf(requestId));
        if (proto != null) {
            proto.tags = addIfAbsent(proto.tags, label);
        }
    }

    private static ProtoRecord buildPackageInfo(Context context, String packageName, String traceTag) {
        ProtoRecord record = new ProtoRecord();
        record.active = false;
        record.title = traceTag;
        record.uri = packageName;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // The versionCode is stored in expiry. If the package is not found, the field keeps
            // its default and only a warning is logged.
            record.expiry = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("NearbyConnectionsLogger", "Could not find package info for package: " + packageName);
        }
        return record;
    }

    public final synchronized void flushAll(Context context, String packageName, String traceTag) {
        if (!this.stopped) {
            Set<Long> keys = this.sessionStats.keySet();
            // Keys are copied because flushEvent removes from sessionStats while the loop runs.
            for (Long key : keys.toArray(new Long[this.sessionStats.size()])) {
                flushEvent(context, key.longValue(), packageName, traceTag);
            }
        }
    }

    public final synchronized void flushEvent(Context context, long requestId, String packageName, String traceTag) {
        if (!this.stopped) {
            ScanStats proto = (ScanStats) this.sessionStats.remove(Long.valueOf(requestId));
            if (proto != null) {
                // startTime is overwritten with the elapsed duration. For example, a record
                // started at 5,000 ms and flushed at 7,500 ms gives 2,500. Because the record was
                // already removed from the map, this conversion happens once.
                proto.startTime = SystemClock.elapsedRealtime() - proto.startTime;
                Envelope envelope = new Envelope();
                envelope.version = proto;
                envelope.header = buildPackageInfo(context, packageName, traceTag);
                if (loggingEnabled) {
                    DebugLog.log("NearbyConnectionsLogger", envelope.toString());
                }
                this.clearcutLogger.newEvent(envelope).log(this.apiClient);
            }
        }
    }

    public final synchronized void start() {
        if (!this.stopped) {
            // Winds the logger down: it asks Clearcut to flush after 100 ms, disconnects the
            // client and marks the logger stopped so that later flushes are skipped.
            this.clearcutLogger.scheduleFlush(FLUSH_INTERVAL_MICROS, TimeUnit.MICROSECONDS);
            this.apiClient.disconnect();
            this.stopped = true;
        }
    }
}
