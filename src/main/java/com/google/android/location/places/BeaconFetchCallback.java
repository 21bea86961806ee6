/*
 * Relays the outcome of a beacon fetch to a ResultListener. A successful result is cast to a list
 * of BeaconKey and forwarded, and a failure is only logged.
 */
package com.google.android.location.places;

import android.util.Log;

import com.google.android.location.places.beacon.BeaconKey;

import com.google.android.location.places.server.ResultCallback;
import com.google.android.location.util.LogUtil;

import java.util.List;

/**
 * Handles responses from ObservedBeaconsTask.
 */
final class BeaconFetchCallback implements ResultCallback {
  final ServerPlaceClient owner;
  final ResultListener callback;

  BeaconFetchCallback(ServerPlaceClient owner, ResultListener callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object result) {
    // The cast is unchecked, so element types are not verified here; they are only checked where
    // the listener reads them as BeaconKey.
    List<BeaconKey> hints = (List<BeaconKey>) result;
    if (Log.isLoggable("Places", Log.VERBOSE)) {
      LogUtil.verbose("Places", "Fetched Beacons from beacon server");
    }
    callback.onResults(hints);
  }

  @Override
  public void onFailure(Throwable e) {
    // The listener gets no call on failure, so callers see no result rather than an error.
    if (Log.isLoggable("Places", Log.DEBUG)) {
      LogUtil.debug("Places", "Failed to fetch Beacons from beacon server");
    }
  }
}
