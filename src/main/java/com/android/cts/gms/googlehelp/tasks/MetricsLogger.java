package com.android.cts.gms.googlehelp.tasks;

import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.ResultList;
import com.android.cts.gms.googlehelp.helpactivities.HelpFragment;

/**
 * Logs the help screen's events as metrics reports of the calling app, kept in the pending report
 * store until MetricsReportService sends them to the help server.
 */
public final class MetricsLogger {
    private MetricsLogger() {
    }

    /** An event with its time value (a duration or the launch time it is measured from). */
    public static void logEvent(HelpFragment fragment, String event, long timeMillis) {
        // For example, 1234 is stored as details "time=1234".
        log(fragment, event, "time=" + timeMillis);
    }

    /** A shown result list: the query and the ids of its answers in order. */
    public static void logSearchResults(HelpFragment fragment, String event, ResultList results,
            String query) {
        StringBuilder ids = new StringBuilder();
        for (Answer answer : results.list()) {
            // The comma goes only between ids. For example, answers a, b, c give "a,b,c", and an
            // empty list gives "results=".
            ids.append(ids.length() == 0 ? "" : ",").append(answer.id);
        }
        // A null query becomes the text "query=null".
        log(fragment, event, "query=" + query + ";results=" + ids);
    }

    /** A contact option event: the option's name and its position (-1: not shown). */
    public static void logContactOption(HelpFragment fragment, String event, String option,
            int position) {
        log(fragment, event, "option=" + option + ";position=" + position);
    }

    private static void log(HelpFragment fragment, String event, String details) {
        // The report is filed under the caller's package, so clearExpired and deleteForPackage act
        // on it. It is written on the calling thread.
        fragment.reportStore.addReport(fragment.helpConfig.callerPackageName, event, details);
    }
}
