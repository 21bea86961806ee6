/*
 * Receives keys resolved after a lookup request and writes them into the cache. Later lookups then
 * find those beacons without sending another request.
 */
package com.google.android.location.places.beacon;

import com.google.android.location.places.ResultListener;

import java.util.List;

final class BeaconCacheListener
  implements ResultListener
{
  final BeaconCache cache;

  BeaconCacheListener(BeaconCache cache)
  {
    this.cache = cache;
  }

  @Override
  public final void onResults(List results)
  {
    for (BeaconKey key : (List<BeaconKey>)results)
    {
      // A key with a null placeId is still stored, so later lookups skip that beacon instead of
      // requesting it again.
      this.cache.resolved.put(key.beaconId, key);
      this.cache.requestTimes.remove(key.beaconId);
    }
  }
}
