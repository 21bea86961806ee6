/*
 * Decides which subscriptions should receive one resolved place estimate, and hands each of them
 * to the quota checker with an EstimateDeliveryCallback that does the send. Estimates are dropped
 * outright when the user is not in the foreground. For each subscription the checks run in this
 * order: package permission (subscriptions that fail are unregistered), presence of its
 * SubscriptionAlarm state, filter match, repeat suppression and, when the request needs it,
 * user-data filtering. The whole pass holds the manager's lock, so other threads that take it
 * cannot register or unregister during the pass.
 */
package com.google.android.location.places;

import android.util.Log;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.google.android.location.places.results.PlaceEstimateCallback;
import com.google.android.location.util.LogUtil;

import java.util.Collections;
import java.util.List;

final class EstimateCallback implements PlaceEstimateCallback {
  final EstimationListener listener;

  EstimateCallback(EstimationListener listener) {
    this.listener = listener;
  }

  @Override
  public void onEstimate(int statusCode, List estimation) {
    PlaceSubscriptionManager manager = listener.manager;
    if (!manager.settings.isCurrentUser()) {
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.debug("Places", "User is not in the foreground, dropping place estimate");
      }
      return;
    }
    synchronized (manager.lock) {
      List subscriptions = Collections.unmodifiableList(manager.cache.getSubscriptions());
      for (PlaceSubscription subscription : (List<PlaceSubscription>) subscriptions) {
        if (!subscription.isPermitted(manager.packageManager)) {
          // unregister takes the same lock, and Java monitors are re-entrant, so this call does
          // not block.
          manager.unregister(subscription);
          if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "Place subscription is not permitted - removed");
          }
          continue;
        }
        SubscriptionAlarm state = (SubscriptionAlarm) manager.subscriptions.get(subscription);
        // Only activated subscriptions have state in the map, so a subscription without state is
        // skipped rather than delivered.
        if (state == null) {
          if (Log.isLoggable("Places", Log.ERROR)) {
            LogUtil.error("Places", "Place subscription state cannot be found " + subscription);
          }
          continue;
        }
        boolean isInterested = SubscriptionAlarm.isInterested(state.subscription, estimation);
        if (!isInterested) {
          if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "Place subscription not interested in the place estimate");
          }
        } else {
          // Suppresses a repeat. A subscription that has had a delivery, was last served less than
          // its request interval ago, and would get an estimate equal to the last one delivered is
          // skipped. For example, with an interval of 60000 ms, a last delivery 30000 ms ago and
          // an equal list, the estimate is suppressed; after 70000 ms it is delivered again.
          long deltaDelivery = state.clock.elapsedRealtime() - state.lastDeliveryTime;
          isInterested = !(state.deliveryCount != 0
              && deltaDelivery < state.subscription.request.interval
              && ObjectUtils.equal(estimation, state.pendingEstimate));
          if (!isInterested && Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "Place subscription already received a similar update");
          }
        }
        if (!isInterested) {
          if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "Place subscription not interested in the inference");
          }
          continue;
        }
        List filteredEstimation = estimation;
        if (subscription.getRequest().requiresUserData()) {
          // The filtered list replaces the full estimate for this subscription only; an empty
          // result means nothing is sent.
          filteredEstimation = manager.filterUserData(estimation, subscription);
          if (filteredEstimation.isEmpty()) {
            if (Log.isLoggable("Places", Log.DEBUG)) {
              LogUtil.debug("Places", "No places with required user data for place subscription");
            }
            continue;
          }
        }
        manager.quotaChecker.checkQuota("placeUpdates", subscription.params,
            new EstimateDeliveryCallback(manager, subscription, filteredEstimation, state));
      }
    }
  }
}
