package com.android.cts.gms.googlehelp.requests;

import android.content.Context;

import com.android.cts.gms.googlehelp.common.MetricsReport;
import com.android.cts.gms.googlehelp.flags.GoogleHelpFlags;
import com.android.volley.Request;
import com.android.volley.toolbox.ab;
import com.android.volley.w;
import com.android.volley.x;

import java.util.HashMap;
import java.util.Map;

/** Sends the help metrics reports to the help server. */
public final class SyncException {
    private SyncException() {
    }

    /**
     * Posts the report (its name and details) to the help server's metrics path; the response
     * listener gets the server's answer, the error listener its error.
     */
    public static void sendReport(Context context, Object config, Object report,
            x responseListener, w errorListener) {
        // The report must be a MetricsReport, or this cast throws.
        final MetricsReport metrics = (MetricsReport) report;
        ab request = new ab(Request.Method.POST, GoogleHelpFlags.hangoutsServerUrl.get() + "/metrics",
                responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                // Built when the queue asks for the body, so it reads the report's fields at send
                // time.
                Map<String, String> params = new HashMap<String, String>();
                // Null fields are sent as the text "null".
                params.put("report_name", String.valueOf(metrics.reportName));
                params.put("report_details", String.valueOf(metrics.reportDetails));
                return params;
            }
        };
        // Each report post reaches the server instead of a cache.
        request.setShouldCache(false);
        // Uses the same queue as the chat and video call requests.
        HangoutStatusRequest.queue(context).add(request);
    }
}
