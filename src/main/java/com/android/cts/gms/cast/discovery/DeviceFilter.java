/*
 * Base for filters that take a CastDevice and a set of criteria and report back to a
 * FilterListener. Subclasses implement start and filter, and send outcomes through reportResult or
 * reportError. Those wrap each outcome in a ResultNotifier or ErrorReporter and post it, so the
 * listener is called on the main thread even if filtering runs elsewhere.
 */
package com.android.cts.gms.cast.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.cast.CastDevice;
import com.android.cts.gms.cast.metrics.CastMetricsReporter;

import java.util.Set;

public abstract class DeviceFilter {
    protected final Context context;

    protected final FilterListener listener;

    // Results and errors are delivered to the listener on the main thread.
    protected final Handler handler = new Handler(Looper.getMainLooper());

    protected final CastMetricsReporter metricsReporter;

    protected DeviceFilter(Context context, FilterListener listener) {
        this.context = context;
        this.listener = listener;
        // Shared reporter instance from getInstance, available to subclasses.
        this.metricsReporter = CastMetricsReporter.getInstance();
    }

    public abstract void filter(CastDevice device, Set criteria);

    public abstract void start();

    protected final void reportError(CastDevice device, String message) {
        this.handler.post(new ErrorReporter(this, device, message));
    }

    protected final void reportResult(CastDevice device, Set criteria, String statusText) {
        this.handler.post(new ResultNotifier(this, device, criteria, statusText));
    }
}
