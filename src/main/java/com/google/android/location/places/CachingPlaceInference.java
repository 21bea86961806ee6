/*
 * Answers place estimates either from a local place cache or from the server. onUpdate records the
 * latest scan list and when it arrived. onEstimate reuses cached places for that scan if it is
 * under one minute old, and otherwise asks the server through a ServerResultCallback that
 * remembers the scan so the answer can be stored. Answers reach the callback set by register,
 * which has to be set before onEstimate runs.
 */
package com.google.android.location.places;

import com.google.android.location.data.ApKey;
import com.google.android.location.data.ScanList;
import com.google.android.location.platform.Clock;
import com.google.android.location.places.wifi.InferenceCallback;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * {@link PlaceListener} implementation, which can query the server for places or
 * return cached place inferences based on the time passed since the last request.
 */
public final class CachingPlaceInference extends PlaceListener {
  private static final long CACHE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1);
  private final PlaceConfig serverClient;
  private final PlaceResultListener nearbyClient;
  final Clock clock;
  final InferenceCallback placeCache;
  private ScanList lastRequest;
  private long lastRequestTime;
  PlaceResultCallback listener;

  public CachingPlaceInference(
      PlaceConfig serverClient, PlaceResultListener nearbyClient, Clock clock, InferenceCallback placeCache) {
    this.serverClient = Preconditions.checkNotNull(serverClient);
    this.nearbyClient = Preconditions.checkNotNull(nearbyClient);
    this.clock = Preconditions.checkNotNull(clock);
    this.placeCache = placeCache;
  }

  @Override
  public void register(PlaceResultCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onEstimate(ApKey location) {
    final List<PlaceIdEntry> cached;
    if (placeCache != null) {
      boolean recent;
      // Example: a scan at elapsed 10,000 ms and an estimate at 65,000 ms differ by 55,000, which
      // is under the 60,000 timeout, so the cache is tried; at 70,000 the request goes to the
      // server.
      if (lastRequest != null
          && clock.elapsedRealtime() - lastRequestTime < CACHE_TIMEOUT_MILLIS) {
        recent = true;
      } else {
        recent = false;
      }
      if (recent) {
        cached = placeCache.matchPlaces(lastRequest);
      } else {
        cached = null;
      }
    } else {
      cached = null;
    }
    // A null from matchPlaces, no recent scan, or no cache at all falls through to the server; a
    // non-null list, even an empty one, is reported as the estimate.
    if (cached != null) {
      PlaceInferenceLogger.getLogger().log("Found cached results");
      listener.onEstimate(
          new PlaceResult2(cached, 50.0, clock.elapsedRealtime()));
    } else {
      PlaceInferenceLogger.getLogger().log("Cache miss, calling server");
      // Passes the current lastRequest, possibly null, so the server answer is cached under the
      // scan that was current when the request was made.
      nearbyClient.onDetailsResult(location, new ServerResultCallback(this, lastRequest));
    }
  }

  @Override
  public void onUpdate(ScanList newRequest) {
    // A null scan is ignored, which leaves the older scan and its timestamp in place.
    if (newRequest != null) {
      this.lastRequest = newRequest;
      lastRequestTime = clock.elapsedRealtime();
    }
  }
}
