/*
 * Turns a refresh alarm broadcast back into a subscription and asks the scheduler's listener to
 * refresh it. The code extra is looked up in the code-to-subscription map. The refresh runs only
 * if that subscription still has a code, so alarms for removed subscriptions are logged and
 * ignored.
 */
package com.google.android.location.places.userdata;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.location.internal.PendingIntentCallbackService;
import com.google.android.location.places.Subscription;

/**
 * Intermediate receiver for RefreshScheduler alarms that does some housekeeping before passing
 * the refresh event to the manager.
 */
final class RefreshReceiver extends BroadcastReceiver {

    final RefreshScheduler scheduler;

    RefreshReceiver(RefreshScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Handles only the resolved form of the refresh action, the same one the scheduler
        // registered this receiver for.
        if (PendingIntentCallbackService.resolveAction(
            "com.google.android.location.internal.action.PLACES_REFRESH_USER_DATA_SUBSCRIPTION")
                .equals(intent.getAction())) {
            RefreshScheduler refreshScheduler = scheduler;
            Subscription subscription;
            Integer subscriptionCode;
            if (intent == null) {
                subscription = null;
            } else {
                // -1 is the default when the extra is absent and yields no subscription.
                subscriptionCode = intent.getIntExtra("extra_subscription_code", -1);
                subscription = subscriptionCode.intValue() != -1
                             ? (Subscription) refreshScheduler.subscriptionsByCode
                                         .get(subscriptionCode)
                             : null;
            }
            if (subscription == null
                    || !refreshScheduler.subscriptionCodes.containsKey(subscription)) {
                if (Log.isLoggable("Places", Log.ERROR)) {
                    Log.e("Places", "Unable to extract subscription from received intent");
                }
            } else {
                if (Log.isLoggable("Places", Log.INFO)) {
                    Log.i("Places", "Alarm received, time to refresh subscription "
                        + subscription);
                }
                // Here the listener forwards to the manager, which runs a new GetPlacesTask.
                refreshScheduler.listener.onSubscriptionRefresh(subscription);
            }
        }
    }
}
