/*
 * Holds the state shared by beacon lookups: resolved keys by beacon id, the time each unresolved
 * id was last requested, the listener that resolves ids, and the clock used to stamp requests.
 */
package com.google.android.location.places.beacon;

import com.google.android.location.places.PlaceResultListener;
import com.google.android.location.platform.Clock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class BeaconCache
{
  /**
   * An id requested within the last day is not requested again.
   */
  static final long RETRY_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1L);
  /**
   * Maps a BeaconId to its BeaconKey. The key's placeId may be null, which marks a beacon as
   * resolved but with no place.
   */
  final Map resolved;
  /**
   * Maps a BeaconId to the clock time of its last request. The entry is removed once the id is
   * resolved.
   */
  final Map requestTimes;
  final PlaceResultListener listener;
  private final Clock clock;

  public BeaconCache(Clock clock, PlaceResultListener listener)
  {
    this.clock = clock;
    this.resolved = new HashMap();
    this.requestTimes = new HashMap();
    this.listener = listener;
  }

  final long now()
  {
    return this.clock.now();
  }
}
