/*
 * Records the timing and outcome of one server task. logResponse measures the time elapsed since
 * startTime and logs it at verbose level. When logging is enabled and a request has been recorded,
 * it also fills the status, error code, end time, headers and body into the log record.
 * describeError formats a Volley error for warning logs.
 */
package com.google.android.location.copresence.server;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.ad.proto.AdFormat;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.config.ConfigValues;
import com.google.android.location.copresence.stub.ServerLogRecord;
import com.google.android.location.copresence.stub.SyncGate;
import com.google.protobuf.nano.MessageNano;

import java.util.Collections;
import java.util.Map;

final class TaskLogger {
    static final Map<String, String> emptyMap = Collections.emptyMap();
    private final Context context;
    final ServerLogRecord logRecord = new ServerLogRecord();
    long startTime = 0;
    final String taskName;

    public TaskLogger(Context context, String taskName) {
        this.context = context;
        this.taskName = taskName;
    }

    public final void logResponse(AdFormat response, MessageNano r, int statusCode, Map<String, String> m, int errorCode) {
        // elapsedRealtime is monotonic, so the duration does not change when the wall clock is
        // adjusted. If startTime is still 0, the duration is the time since boot.
        long duration = SystemClock.elapsedRealtime() - this.startTime;
        if (CopresenceLog.isLoggable(Log.VERBOSE)) {
            CopresenceLog.verbose("ServerTaskLogRecord: " + String.format("Network Response: [%dms] [%d] %s", new Object[]{Long.valueOf(duration), this.logRecord.statusCode, this.logRecord.url}));
            if (!(response == null || response.renderer == null || response.renderer.title == null || !CopresenceLog.isLoggable(Log.DEBUG))) {
                CopresenceLog.debug("Backend server: " + response.renderer.title);
            }
        }
        // Fields are filled only when a request was recorded, so a record that has no request is
        // left incomplete.
        if (ConfigValues.isLoggingEnabled() && this.logRecord.request != null) {
            this.logRecord.statusCode = statusCode;
            this.logRecord.errorCode = errorCode;
            this.logRecord.endTime = System.currentTimeMillis();
            if (m != null) {
                this.logRecord.headers = mapToString(m);
            }
            if (r != null) {
                this.logRecord.body = r.toString();
            }
            SyncGate.releaseWakeLock();
        }
    }

    /**
     * Produces text such as "ServerError: (500) message". The status in parentheses is left out
     * when there is no network response.
     */
    public static String describeError(VolleyError e) {
        StringBuilder sb = new StringBuilder();
        sb.append(e.getClass().getSimpleName());
        sb.append(": ");
        NetworkResponse networkResponse = e.networkResponse;
        if (networkResponse != null) {
            sb.append("(");
            sb.append(networkResponse.statusCode);
            sb.append(") ");
        }
        sb.append(e.getMessage());
        return sb.toString();
    }

    static String mapToString(Map<?, ?> map) {
        // A null map gives the empty-map string {}.
        if (map == null) {
            return emptyMap.toString();
        }
        return map.toString();
    }
}
