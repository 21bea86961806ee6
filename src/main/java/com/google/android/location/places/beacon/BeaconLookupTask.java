/*
 * Handles one batch of sightings. It splits them into beacons already in the cache and beacons
 * that need a lookup, stamps the ids it requests, and passes them to the cache listener. It then
 * dispatches results built only from cache hits. Answers to the new request come back later
 * through BeaconCacheListener, so they only affect later batches.
 */
package com.google.android.location.places.beacon;

import com.google.android.location.places.AsyncResultDispatcher;
import com.google.android.location.places.PlaceInferenceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BeaconLookupTask extends AsyncResultDispatcher
{
  final BeaconMirrorProvider provider;
  private final List sightings;

  public BeaconLookupTask(BeaconMirrorProvider provider, List sightings)
  {
    super(provider);
    this.provider = provider;
    this.sightings = sightings;
  }

  @Override
  public final void run()
  {
    BeaconCache cache = this.provider.cache;
    List sightings = this.sightings;
    Map matches = new HashMap();
    List missing = new ArrayList(sightings.size());
    for (BeaconSighting sighting : (List<BeaconSighting>)sightings)
    {
      BeaconId beaconId = sighting.beaconId;
      // A resolved beacon with a null placeId is neither counted as a match nor requested again.
      if (cache.resolved.containsKey(beaconId))
      {
          if (((BeaconKey)cache.resolved.get(beaconId)).placeId != null)
            matches.put(sighting, cache.resolved.get(beaconId));
          continue;
      }
      // Only look up beacons that were not requested within the retry interval.
      boolean shouldRequest;
      // With a one-day interval of 86,400,000 ms, an id requested at time 1,000 stays suppressed
      // until now passes 86,401,000.
      if (cache.requestTimes.containsKey(beaconId)
          && ((Long)cache.requestTimes.get(beaconId)).longValue() >= cache.now() - BeaconCache.RETRY_INTERVAL_MILLIS)
        shouldRequest = false;
      else
        shouldRequest = true;
      if (shouldRequest)
          missing.add(beaconId);
    }
    if (!missing.isEmpty())
    {
      // One timestamp is used for the whole batch, and it is recorded before the request goes out.
      long now = cache.now();
      for (BeaconId beaconId : (List<BeaconId>)missing)
        cache.requestTimes.put(beaconId, Long.valueOf(now));
      cache.listener.onPredictionsResult(missing, new BeaconCacheListener(cache));
    }
    PlaceInferenceLogger.getLogger().log("Results from beacon mirror: " + matches.size());
    // Matches are keyed by sighting, so two sightings of the same beacon count twice toward its
    // place's share.
    dispatchResults(BeaconMirrorProvider.toPlaceIdEntries(matches));
  }
}
