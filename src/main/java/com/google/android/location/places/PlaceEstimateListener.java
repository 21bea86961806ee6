/*
 * Handles a current-place estimate made after a place enter (102), exit (103) or dwell (104) event
 * from NearbyAlertSubscriptionManager, and works out which subscriptions should be alerted. It
 * drops the estimate on a non-zero status, a null list or a list that does not have exactly one
 * entry. It then walks every stored subscription under the manager's lock. For each one it checks
 * the foreground user, the package permission, the transition type, the place filter and, where
 * required, personal user data. For each subscription that passes, it starts a quota check whose
 * NearbyAlertDeliveryCallback sends the alert.
 */
package com.google.android.location.places;

import android.util.Log;

import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.google.android.location.places.callback.PlaceLikelihoodCallback;
import com.google.android.location.util.LogUtil;

import java.util.Collections;
import java.util.List;

final class PlaceEstimateListener implements PlaceLikelihoodCallback {

  final NearbyAlertSubscriptionManager manager;

  private final int source;

  PlaceEstimateListener(NearbyAlertSubscriptionManager subscriptionManager, int source) {
    this.manager = subscriptionManager;
    this.source = source;
  }

  @Override
  public final void onResult(int statusCode, List likelihoodList) {
    // A status of 0 is success, and any other value ends the handling with no alert.
    if (statusCode != 0) {
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.warn("Places", "Place estimation failed, status = " +
            statusCode);
      }
      return;
    }
    if (Log.isLoggable("Places", Log.DEBUG)) {
      LogUtil.verbose("Places", "Received place estimate");
    }
    if (likelihoodList == null) {
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.debug("Places",
            "PlaceLikelihoodBuffer is null. Dropping nearby alert");
      }
      return;
    }
    // Only the first entry is matched against subscriptions, so anything other than exactly one
    // estimate is treated as unusable.
    if (likelihoodList.size() != 1) {
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.debug("Places", "Unexpected PlaceLikelihoodBuffer size " +
            likelihoodList.size() + ". Dropping nearby alert");
      }
      return;
    }

    // Inspect place estimate and find registered subscriptions that should be notified
    // about nearby alert
    synchronized (this.manager.lock) {
      // manager.remove called inside this loop takes the same lock again, which works because Java
      // monitors are reentrant on the same thread.
      List<NearbyAlertSubscription> subscriptions = Collections.unmodifiableList(
          this.manager.subscriptionStore.getAll());
      for (NearbyAlertSubscription subscription : subscriptions) {
        // Cannot receive nearby alert if the user is not in the foreground
        if (!this.manager.appForeground.isCurrentUser()) {
          if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places",
                "User is not in the foreground, dropping nearby alert");
          }
          continue;
        }

        // Subscriptions that fail the permission check are removed from the manager, not just
        // skipped, so later estimates will not consider them.
        if (!subscription.isPermitted(this.manager.packageManager)) {
          this.manager.remove(subscription); // Delete subscriptions that are no longer permitted
          if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places",
                "Nearby alert subscription is not permitted - removed");
          }
          continue;
        } else {
          // Filter subscriptions which doesn't cover this source. An unknown source maps to 0
          // and matches every subscription.
          int sourceToMatch = 0;
          // Each event maps to one transition bit. For example, source 103 gives 2;
          // transitionTypes 3 (binary 011) & 2 = 2 matches, while transitionTypes 5 (binary 101) &
          // 2 = 0 is skipped.
          switch (source) {
            case 102:
              sourceToMatch = 1;
              break;
            case 103:
              sourceToMatch = 2;
              break;
            case 104:
              sourceToMatch = 4;
          }

          int interstedSource = subscription.request.transitionTypes;
          boolean matched = (interstedSource & sourceToMatch) == sourceToMatch;
          if (!matched) {
            if (Log.isLoggable("Places", Log.DEBUG)) {
              LogUtil.debug("Places",
                  "Wrong source of places for this nearby alert subscription: " + source);
            }
            continue;
          }

          PlaceLikelihoodEntity nearbyAlert =
              (PlaceLikelihoodEntity) likelihoodList.get(0);

          if (!NearbyAlertSubscriptionManager.isInterestedIn(subscription, nearbyAlert)) {
            if (Log.isLoggable("Places", Log.DEBUG)) {
              LogUtil.debug("Places",
                  "Nearby alert subscription not interested in the nearby alert");
            }
            continue;
          }
          // For filters where b() holds, the alert also needs user data that the dataMatcher can
          // find for this place ID and subscription.
          if (subscription.getPlaceFilter().b()) {
            if (this.manager.dataMatcher.findUserData(
                nearbyAlert.place.getId(), subscription) == null) {
              if (Log.isLoggable("Places", Log.DEBUG)) {
                LogUtil.debug("Places",
                    "No matching place user data available for nearby alert");
              }
              continue;
            }
          }

          // The alert is delivered once the quota check reports back.
          this.manager.placesService.checkQuota("nearbyAlerts",
              subscription.params, new NearbyAlertDeliveryCallback(this.manager, source, subscription,
              likelihoodList));
        }
      }
    }
  }
}
