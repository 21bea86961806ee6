/*
 * Receives the outcome of a nearby-alert quota check and sends that status code through the
 * manager's PlaceIntentSender, together with the subscription and the transition source.
 * PlaceEstimateListener creates one per matching subscription and passes the estimate list it
 * checked.
 */
package com.google.android.location.places;

import android.app.PendingIntent;
import android.util.Log;

import com.google.android.location.places.callback.StatusCallback;
import com.google.android.location.util.LogUtil;

import java.util.List;

final class NearbyAlertDeliveryCallback implements StatusCallback {

  final NearbyAlertSubscriptionManager manager;

  final int source;

  final NearbyAlertSubscription subscription;

  final List placeList;

  NearbyAlertDeliveryCallback(NearbyAlertSubscriptionManager nearbyAlertSubscriptionManager,
      int source, NearbyAlertSubscription subscription,
      List placeList) {
    this.manager = nearbyAlertSubscriptionManager;
    this.source = source;
    this.subscription = subscription;
    this.placeList = placeList;
  }

  @Override
  public final void onStatus(int statusCode) {
    boolean changedtoQuotaStatusCode = PlacesRequestHandler.isQuotaStatus(statusCode);
    if (changedtoQuotaStatusCode && Log.isLoggable("Places", Log.DEBUG)) {
      LogUtil.debug("Places",
          "receives quota related status code, sending them to client.");
    }
    try {
      // A quota status goes out with a null place list, so the client learns the status without
      // receiving place data.
      if (changedtoQuotaStatusCode) {
        this.manager.cache.send(source, statusCode, null, subscription);
      } else {
        this.manager.cache.send(source, statusCode, placeList, subscription);
      }
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.debug("Places", "PlaceLikelihoode delivered");
      }
    } catch (PendingIntent.CanceledException e) {
      // A canceled PendingIntent can never deliver again, so the subscription is dropped from the
      // manager below.
      if (Log.isLoggable("Places", Log.DEBUG)) {
        LogUtil.debug("Places", "pending intent cancelled by client");
      }
      // Remove the nearby alert subscription if the pending intent is invalid
      this.manager.remove(subscription);
    }
  }
}
