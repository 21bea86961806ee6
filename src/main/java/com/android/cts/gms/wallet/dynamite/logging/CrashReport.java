/*
 * Captures a throwable's stack trace together with the runtime's free and total memory and an
 * optional tag, and carries them through a single slash-separated log line by way of toLogString
 * and parse.
 */
package com.android.cts.gms.wallet.dynamite.logging;

import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashReport {
    public final String stackTrace;
    public final long freeMemory;
    public final long totalMemory;
    public final String tag;

    public CrashReport(Throwable t, String tag) {
        this(stackTraceOf(t), tag, Runtime.getRuntime().freeMemory(),
                Runtime.getRuntime().totalMemory());
    }

    private CrashReport(String stackTrace, String tag, long freeMemory, long totalMemory) {
        this.stackTrace = stackTrace;
        this.tag = tag;
        this.freeMemory = freeMemory;
        this.totalMemory = totalMemory;
    }

    private static String stackTraceOf(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));

        return sw.toString();
    }

    public final String toLogString() {
        StringBuilder sb = new StringBuilder();
        // Newlines become @ so the record fits on one line ending in "/\n"; parse turns @ back
        // into newlines.
        String fixedStackTrace = this.stackTrace.replaceAll("\n", "@");
        sb.append(fixedStackTrace).append("/");
        sb.append(this.freeMemory).append("/");
        sb.append(this.totalMemory).append("/");
        // A null or empty tag leaves that field empty, and parse reads it back as an empty string
        // rather than null, because the trailing "\n" field keeps split from dropping it.
        if (!TextUtils.isEmpty(this.tag)) {
            sb.append(this.tag);
        }

        sb.append("/\n");
        return sb.toString();
    }

    public static CrashReport parse(String crashReportString) {
        CrashReport result = null;
        String[] parts = crashReportString.split("/");
        // Fewer than three fields yields null; memory fields that are not numbers become -1
        // through parseLongSafe.
        if (parts.length > 2) {
            String stackTrace = parts.length > 0 ? parts[0].replaceAll("@", "\n") : null;
            long freeMemory = parts.length > 1 ? parseLongSafe(parts[1]) : -1L;
            long totalMemory = parts.length > 2 ? parseLongSafe(parts[2]) : -1L;
            String tag = parts.length > 3 ? parts[3] : null;
            result = new CrashReport(stackTrace, tag, freeMemory, totalMemory);
        }

        return result;
    }

    private static long parseLongSafe(String l) {
        try {
            return Long.parseLong(l);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
