/*
 * Receives place estimates from the source it is registered with in the PlaceSubscriptionManager
 * constructor. Each result goes to the manager's quota checker for resolution, together with an
 * EstimateCallback that fans the resolved estimate out to subscriptions. Empty results are only
 * logged.
 */
package com.google.android.location.places;

import android.util.Log;

import com.google.android.location.util.LogUtil;

import java.util.List;

final class EstimationListener implements PlaceResult {
  final PlaceSubscriptionManager manager;

  EstimationListener(PlaceSubscriptionManager manager) {
    this.manager = manager;
  }

  @Override
  public void onResults(List estimation) {
    if (Log.isLoggable("Places", Log.VERBOSE)) {
      LogUtil.verbose("Places", "Received new place estimation");
    }
    final EstimateCallback estimateCallback = new EstimateCallback(this);
    manager.quotaChecker.resolvePlaces(estimation, estimateCallback);
  }

  @Override
  public void onEmpty() {
    if (Log.isLoggable("Places", Log.VERBOSE)) {
      LogUtil.verbose("Places",
          new StringBuilder("Received no new estimation. Status code: -1").toString());
    }
  }
}
