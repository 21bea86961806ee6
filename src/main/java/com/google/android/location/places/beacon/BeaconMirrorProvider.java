/*
 * Turns beacon scan results into weighted place id results. Each non-null scan list is handed to
 * execute as a BeaconLookupTask. The task reads and updates the shared BeaconCache and reports its
 * matches, converted by toPlaceIdEntries into place ids weighted by their share of the matches.
 */
package com.google.android.location.places.beacon;

import com.google.android.location.places.PlaceConfig;
import com.google.android.location.places.PlaceIdEntry;
import com.google.android.location.places.PlaceInferenceTask;
import com.google.android.location.places.PlaceResultCallback;
import com.google.android.location.platform.Clock;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class BeaconMirrorProvider extends PlaceInferenceTask
{
  final BeaconCache cache;
  private final PlaceConfig config;

  // Turns beacon matches into place ids weighted by their share of all matches.
  static List toPlaceIdEntries(Map matches)
  {
    // Counts how many matched sightings point at each place id.
    Map counts = new HashMap();
    for (Map.Entry entry : (Set<Map.Entry>)matches.entrySet())
    {
      String placeId = ((BeaconKey)entry.getValue()).placeId;
      if (!counts.containsKey(placeId))
      {
        counts.put(placeId, Integer.valueOf(1));
        continue;
      }
      counts.put(placeId, Integer.valueOf(((Integer)counts.get(placeId)).intValue() + 1));
    }
    List entries = new ArrayList(counts.size());
    // The total is the number of matches. With two matches for place A and one for place B, A gets
    // 2/3 and B gets 1/3, so the weights sum to 1. An empty map returns an empty list and never
    // divides.
    float total = matches.size();
    for (Map.Entry entry : (Set<Map.Entry>)counts.entrySet())
    {
      float fraction = ((Integer)entry.getValue()).intValue() / total;
      entries.add(new PlaceIdEntry((String)entry.getKey(), fraction));
    }
    return entries;
  }

  public BeaconMirrorProvider(Clock clock, Executor executor1, Executor executor2, PlaceConfig config, BeaconCache cache)
  {
    super(clock, executor1, executor2);
    this.config = config;
    this.cache = cache;
  }

  @Override
  public final void setCallback(PlaceResultCallback callback)
  {
    // A null callback throws a NullPointerException here rather than failing later during
    // dispatch.
    this.callback = Preconditions.checkNotNull(callback);
  }

  @Override
  public final void onScanResults(List sightings)
  {
    // A null list is ignored. Each non-null list becomes its own task.
    if (sightings != null)
      execute(new BeaconLookupTask(this, sightings));
  }
}
