/*
 * Runs once the quota check for one subscription completes, and sends either the estimate or the
 * quota status through the manager's PlaceIntentSender. Only a successful non-quota send updates
 * the SubscriptionAlarm's delivery count, last estimate and delivery time, which EstimateCallback
 * reads to suppress repeats. A cancelled PendingIntent unregisters the subscription.
 */
package com.google.android.location.places;

import android.app.PendingIntent;
import android.util.Log;

import com.google.android.location.places.callback.StatusCallback;
import com.google.android.location.util.LogUtil;

import java.util.List;

final class EstimateDeliveryCallback implements StatusCallback {
  final PlaceSubscriptionManager manager;
  final PlaceSubscription subscription;
  final List places;
  final SubscriptionAlarm state;

  EstimateDeliveryCallback(PlaceSubscriptionManager manager,
                           PlaceSubscription subscription, List places, SubscriptionAlarm state) {
    this.manager = manager;
    this.subscription = subscription;
    this.places = places;
    this.state = state;
  }

  /**
   * Delivers the estimate to the subscriber, or only the status code when it
   * is quota related.
   */
  @Override
  public void onStatus(int status) {
    final boolean isQuotaStatus = PlacesRequestHandler.isQuotaStatus(status);
    if (isQuotaStatus) {
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.debug("Places", "receives quota related status code, sending them to client.");
      }
    }
    try {
      if (isQuotaStatus) {
        // Notify the client application of the quota-related status code only.
        manager.intentSender.send(105, status, null, subscription);
      } else {
        manager.intentSender.send(105, status, places, subscription);
        // These updates come after send, so a send that throws leaves the state unchanged and the
        // estimate is not later treated as a repeat.
        state.deliveryCount++;
        state.pendingEstimate = places;
        state.lastDeliveryTime = state.clock.elapsedRealtime();
      }
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.debug("Places", "Place estimate delivered");
      }
    } catch (PendingIntent.CanceledException e) {
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.debug("Places", "pending intent cancelled by client");
      }
      // The client can no longer receive intents, so its alarm, user-data and priority entries are
      // released as well.
      manager.unregister(subscription);
    }
  }
}
