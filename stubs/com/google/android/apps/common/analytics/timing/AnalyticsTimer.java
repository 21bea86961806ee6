// Stand-in for the analytics timing library's AnalyticsTimer: a named timer whose sessions record labelled splits (elapsed milliseconds).
package com.google.android.apps.common.analytics.timing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnalyticsTimer {
    /** One recorded split: its label and the milliseconds since its session started. */
    public static final class Split {
        public final String label;
        public final long elapsedMillis;

        Split(String label, long elapsedMillis) {
            this.label = label;
            this.elapsedMillis = elapsedMillis;
        }
    }

    private final String name;
    private final List<Split> splits = new ArrayList<Split>();

    public AnalyticsTimer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized List<Split> getSplits() {
        return Collections.unmodifiableList(new ArrayList<Split>(splits));
    }

    public AnalyticsTimerSession start() {
        return new com.google.android.apps.common.a.a.h_2();
    }

    public AnalyticsTimerSession startSession() {
        return start();
    }

    public synchronized void record(AnalyticsTimerSession session, String label) {
        if (session != null) {
            splits.add(new Split(label, session.getElapsedMillis()));
        }
    }

    public void recordEvent(AnalyticsTimerSession session, String label) {
        record(session, label);
    }

    public void mark(AnalyticsTimerSession session, String label) {
        record(session, label);
    }

    public void logEvent(AnalyticsTimerSession session, String label) {
        record(session, label);
    }

    public void addSplit(AnalyticsTimerSession session, String label) {
        record(session, label);
    }
}
