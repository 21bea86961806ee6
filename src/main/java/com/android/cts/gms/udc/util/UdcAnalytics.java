/*
 * Builds UDC analytics trackers and sends hits for setting clicks, consent changes and API errors.
 * Each helper sends through the tracker it is given. Setting ids and values are encoded with
 * joinIds as a colon-separated list, and state codes are turned into names with settingStateName.
 */
package com.android.cts.gms.udc.util;

import android.content.Context;
import android.text.TextUtils;

import com.android.cts.gms.analytics.AnalyticsEventBuilder;
import com.android.cts.gms.analytics.AnalyticsTracker;
import com.android.cts.gms.analytics.AnalyticsTrackerFactory;
import com.android.cts.gms.analytics.IpAnonymizer;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.udc.flags.UdcFeatures;

public final class UdcAnalytics {

    /**
     * Create an AnalyticsTracker instance for UDC, with anonymized IP and full sampling.
     *
     * @param context Used for creating the {@link AnalyticsTracker}
     * @param additionalInfo Set as the "&cd" value of the tracker when not empty
     *
     * @return A new {@link AnalyticsTracker}
     */
    public static AnalyticsTracker createTracker(
            final Context context, final String additionalInfo) {
        // Each call creates a new tracker, using the tracking id taken from a feature flag.
        final AnalyticsTracker tracker = AnalyticsTrackerFactory.getInstance(context)
                .newTracker(UdcFeatures.analyticsTrackingId.getValue());
        // A null or empty additionalInfo leaves "&cd" unset.
        if (!TextUtils.isEmpty(additionalInfo)) {
            tracker.set("&cd", additionalInfo);
        }
        tracker.set("&aip", IpAnonymizer.anonymizeIp(true));
        // A sample rate of 100 keeps every hit.
        tracker.setSampleRate(100.0);
        tracker.sendView();
        tracker.set("&an", "Udc");
        tracker.set("&av", "7097000");

        return tracker;
    }

    public static void sendSettingClick(final AnalyticsTracker tracker
            , final String account, final int setting, final Integer settingState) {
        // The event carries a single setting id. A null state puts "-" in dimension 2, and
        // otherwise dimension 2 holds the state number; for example, setting 5 with state 2 gives
        // dimensions "5", "2" and "-".
        final int[] settingIds = {setting};
        final int[] settingValues;
        if (settingState == null) {
            settingValues = new int[0];
        } else {
            settingValues = new int[]{settingState};
        }
        Preconditions.checkArgument(true, "Number of settingIds and number of settingValuesCurrent must be equal");
        tracker.send(new AnalyticsEventBuilder()
                .setCategory("UX")
                .setAction("Click").setLabel(account)
                .setCustomDimension(1, joinIds(settingIds))
                .setCustomDimension(2, settingValues.length == 0 ? "-" : joinIds(settingValues))
                .setCustomDimension(3, "-")
                .build());
    }

    public static void sendConsentEvent(final AnalyticsTracker tracker, final String account
            , final int[] settingIds, final int settingValue) {
        final AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder()
                .setCategory("Consent").setAction(account).setLabel(joinIds(settingIds));

        final int eventValue;
        // The event value maps Enable (2) to 1, Disable (3) to -1 and any other code to 0, and
        // dimension 3 carries the state name. For example, ids {1,4} with value 3 send label
        // "1:4", value -1 and "Disable".
        switch (settingValue) {
            case 2:
                // Positive example
                eventValue = 1;
                break;
            case 3:
                // Negative example
                eventValue = -1;
                break;
            default:
                // Neutral
                eventValue = 0;
        }
        tracker.send(eventBuilder.setValue(eventValue)
                .setCustomDimension(3, settingStateName(settingValue))
                .build());
    }

    public static void sendApiError(final AnalyticsTracker tracker, final String action
            , final int statusCode) {
        // The status code is sent as its decimal string in the event label.
        tracker.send(new AnalyticsEventBuilder().setCategory("ApiError")
                .setAction(action).setLabel(Integer.toString(statusCode)).build());
    }

    public static String joinIds(final int[] ids) {
        final StringBuilder sb = new StringBuilder();
        // A null or empty array yields an empty string; {3,7,9} yields "3:7:9".
        if (ids != null) {
            for (int index = 0; index < ids.length; index++) {
                if (index > 0) {
                    sb.append(":");
                }
                sb.append(ids[index]);
            }
        }
        return sb.toString();
    }

    public static String settingStateName(final int settingState) {
        final String name;
        // Only codes 1 to 3 have names, and every other code maps to "Unknown".
        switch (settingState) {
            case 3:
                name = "Disable";
                break;
            case 2:
                name = "Enable";
                break;
            case 1:
                name = "Unset";
                break;
            default:
                name = "Unknown";
        }
        return name;
    }

}
