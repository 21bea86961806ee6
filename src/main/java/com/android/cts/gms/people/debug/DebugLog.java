package com.android.cts.gms.people.debug;

import android.content.Context;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/** The people part's recent events, kept in memory and printed by the service's and provider's dump. */
public final class DebugLog {
    /**
     * At most 200 entries; once full, the oldest is dropped before each new one.
     */
    private static final int MAX_ENTRIES = 200;
    /**
     * Shared by all callers, and guarded by its own lock in both log and dump.
     */
    private static final ArrayDeque<String> entries = new ArrayDeque<String>();

    private DebugLog() {
    }

    public static void log(Context context, String tag, String message) {
        // A new formatter for each call, because SimpleDateFormat is not thread-safe. The time is
        // taken outside the lock, so entry order can differ slightly from time order.
        String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (entries) {
            if (entries.size() == MAX_ENTRIES) {
                entries.removeFirst();
            }
            entries.addLast(time + " " + tag + ": " + message);
        }
    }

    public static void logForAccount(Context context, String tag, String accountName,
            String message) {
        log(context, tag, "[" + accountName + "] " + message);
    }

    public static void dumpService(Context context, PrintWriter w, String[] args) {
        dump("PeopleService", w);
    }

    public static void dumpProvider(Context context, PrintWriter w, String[] args) {
        dump("PeopleContentProvider", w);
    }

    private static void dump(String title, PrintWriter w) {
        w.println(title + " log:");
        // Held while printing, because a concurrent log would make the ArrayDeque iterator fail.
        synchronized (entries) {
            for (String entry : entries) {
                w.println("  " + entry);
            }
        }
        w.flush();
    }
}
