package com.android.cts.gms.wallet.common;

import android.content.Context;

import com.android.cts.gms.common.util.Function;
import com.google.android.apps.common.analytics.timing.AnalyticsTimer;

/**
 * Runs the wallet's server calls under a timer and reports timers to the wallet's analytics: each
 * split recorded on a timer is one timing event, named by the timer and labelled by the split.
 */
public final class AddressUtils {
    private AddressUtils() {
    }

    /** Runs the call, records its time as the timer named by tag, split "rpc", and reports it. */
    public static Object execute(Context context, Function call, String tag) {
        AnalyticsTimer timer = new AnalyticsTimer(tag);
        com.google.android.apps.common.analytics.timing.AnalyticsTimerSession session = timer.start();
        // If the call throws, nothing is recorded or reported.
        Object result = call.call(null);
        // The time runs from start() to the call's return.
        timer.record(session, "rpc");
        reportTiming(context, timer);
        return result;
    }

    /** Sends each split of the timer to analytics as a timing event, in milliseconds. */
    public static void reportTiming(Context context, AnalyticsTimer timer) {
        for (AnalyticsTimer.Split split : timer.getSplits()) {
            // Each split is one event: category "timing", action the timer's name, label the
            // split, and value its milliseconds.
            WalletAnalytics.logEvent(context, "timing", timer.getName(), split.label,
                    split.elapsedMillis);
        }
    }
}
