package com.android.cts.gms.wallet.common;

import android.content.Context;

import com.android.cts.gms.analytics.AnalyticsEventBuilder;
import com.android.cts.gms.analytics.AnalyticsTrackerFactory;
import com.android.cts.gms.wallet.settings.AnalyticsFlags;

/** Sends the wallet's analytics events to the program's analytics service. */
public final class WalletAnalytics {
    private static final String TRACKING_ID = "wallet";

    private WalletAnalytics() {
    }

    /** One event hit, sent only while wallet analytics is enabled. */
    public static void logEvent(Context context, String category, String action, String label,
            long value) {
        // The flag is read on every event, so switching it off stops the next event.
        if (!((Boolean) AnalyticsFlags.analyticsEnabled.get())) {
            return;
        }
        AnalyticsTrackerFactory.getInstance(context).newTracker(TRACKING_ID).send(
                new AnalyticsEventBuilder().setCategory(category).setAction(action)
                        .setLabel(label).setValue(value).build());
    }

    /** One event hit whose label is the given parts joined by commas. */
    public static void logEvent(Context context, String category, String action, Object[] labels,
            Long value) {
        // Labels are joined by ',', so a label that contains ',' cannot be told apart from two
        // labels. A null value counts as 0.
        logEvent(context, category, action, android.text.TextUtils.join(",", labels),
                value != null ? value : 0L);
    }

    /** One event hit for a screen's analytics helper; a null value counts as 0. */
    public static void trackEvent(AnalyticsHelper helper, String category, String action,
            String label, Long value) {
        // A null value becomes 0 so that unboxing does not throw.
        logEvent(helper.context, category, action, label, value != null ? value : 0L);
    }

    /** One event hit for a service's analytics helper, its label the given parts joined by commas. */
    public static void logEvent(AnalyticsHelper helper, String category, String action, String... labels) {
        // No labels gives a null label, not "".
        trackEvent(helper, category, action, labels.length == 0 ? null : android.text.TextUtils.join(",", labels), null);
    }

    /** A screen shown: category the flow, action "screen_view", label the screen. */
    /** An event of a buy flow, under the flow's name. */
    public static void logFlowEvent(AnalyticsHelper helper, String flowName, String action) {
        // The category is the flow's name, with no label and value 0.
        trackEvent(helper, flowName, action, null, null);
    }

    public static void logScreenView(AnalyticsHelper helper, String category, String screenName) {
        // The value is always 0, and the action is always "screen_view".
        logEvent(helper.context, category, "screen_view", screenName, 0L);
    }
}
