/*
 * Runs a subclass's runInBackground on an AsyncTask worker thread and catches anything it throws.
 * A caught throwable is either logged locally or sent to a crash-reporting service, depending on
 * CrashLogging.isEnabled, and the task then returns null as its result.
 */
package com.android.cts.gms.wallet.shared.common;

import android.content.Context;
import android.os.AsyncTask;

import com.android.cts.gms.common.util.RetainForClient;
import com.android.cts.gms.wallet.dynamite.logging.CrashReport;
import com.android.cts.gms.wallet.dynamite.logging.CrashLogging;

@RetainForClient
public abstract class ExceptionHandlingAsyncTask extends AsyncTask {
    /**
     * The tag passed to CrashReport. It is null when the one-argument constructor is used.
     */
    private final String reportTag;

    public final Context context;

    public ExceptionHandlingAsyncTask(Context context) {
        this(context, null);
    }

    public ExceptionHandlingAsyncTask(Context context, String reportTag) {
        Context applicationContext;
        // The application context is kept rather than the caller's context, so the task does not
        // hold on to a shorter-lived context. The original context is used only when
        // getApplicationContext returns null.
        applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        this.context = applicationContext;
        this.reportTag = reportTag;
    }

    /**
     * Subclasses put their work here. Whatever it throws is handled by doInBackground.
     */
    protected abstract Object runInBackground(Object... params);

    @Override
    protected final Object doInBackground(Object... params) {
        try {
            return runInBackground(params);
        } catch (Throwable t) {
            // Send the crash to the wallet crash service if crash logging is enabled, else log it.
            Context localContext = context;
            String tag = reportTag;
            if (!CrashLogging.isEnabled(localContext)) {
                android.util.Log.e(
                        "WalletCrash",
                        "Uncaught exception",
                        t);
            } else {
                String crashData = new
                        CrashReport(t, tag)
                        .toLogString();
                android.content.Intent i = new android.content.Intent();
                i.setAction("com.android.cts.gms.wallet.REPORT_CRASH");
                i.setPackage("com.android.cts.gms");
                i.putExtra("com.android.cts.gms.wallet.CRASH_LOG", crashData);
                // startService is called only when some service resolves the intent, so the crash
                // report is dropped silently when no service handles that action.
                if (localContext.getPackageManager().resolveService(i, 0) != null) {
                    localContext.startService(i);
                }
            }
            return null;
        }
    }
}
