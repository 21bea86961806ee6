/*
 * Sends Places usage data to an analytics tracker through static helpers. Latencies go out as
 * timing hits with a 100 ms bucket label, and cache counters and place picker selections go out as
 * event hits. init must run before anything is sent. Until it does, the tracker is null and each
 * send only writes a debug log line and drops the hit. Every hit carries the user domain flag and
 * a "utm_source=places" tag. It is sent only if a per-kind sampling flag selects it.
 */
package com.google.android.location.places.analytics;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.analytics.ba;
import com.android.cts.gms.analytics.bi;
import com.android.cts.gms.analytics.bm;
import com.android.cts.gms.analytics.bz;
import com.google.android.location.LocationFlags;
import com.google.android.location.cache.CacheStats;
import com.google.android.location.config.ConfigFlags;

public final class PlacesAnalytics
{
  /**
   * This is shared by every helper. It stays null until init creates it, and it is set only once.
   */
  private static bz tracker = null;
  /**
   * Selection events use this as their value, so each selection counts as one.
   */
  private static final Long SINGLE_COUNT = Long.valueOf(1L);

  // Groups a latency into 100 ms wide buckets, clamped at 0 and 1000.
  private static String latencyBucket(long latencyMillis)
  {
    String bucket;
    if (latencyMillis >= 1000L)
      bucket = ">= 1000";
    else if (latencyMillis < 0L)
      bucket = "< 0";
    else {
      // Integer division drops the remainder, so 257 gives lower 200 and the label "[200, 300)".
      // 999 gives "[900, 1000)", and 1000 falls into ">= 1000".
      long lower = latencyMillis / 100L * 100L;
      bucket = "[" + lower + ", " + (100L + lower) + ")";
    }
    return bucket;
  }

  public static void logPlacePickerSelection(String selection)
  {
    sendEvent("place_picker", "user_selection", selection, SINGLE_COUNT);
  }

  public static void logCacheStats(String cacheName, CacheStats stats)
  {
    // Each counter becomes its own event under the cache name. All eleven go through sendEvent, so
    // each one is sampled separately by the place picker behavior fraction.
    sendEvent("generic_temporal_cache", cacheName, "request_count", Long.valueOf(stats.requestCount));
    sendEvent("generic_temporal_cache", cacheName, "memory_hit_count", Long.valueOf(stats.memoryHitCount));
    sendEvent("generic_temporal_cache", cacheName, "memory_miss_count", Long.valueOf(stats.memoryMissCount));
    sendEvent("generic_temporal_cache", cacheName, "memory_eviction_count", Long.valueOf(stats.memoryEvictionCount));
    sendEvent("generic_temporal_cache", cacheName, "disk_hit_count", Long.valueOf(stats.diskHitCount));
    sendEvent("generic_temporal_cache", cacheName, "disk_miss_count", Long.valueOf(stats.diskMissCount));
    sendEvent("generic_temporal_cache", cacheName, "disk_eviction_count", Long.valueOf(stats.diskEvictionCount));
    sendEvent("generic_temporal_cache", cacheName, "chunk_load_count", Long.valueOf(stats.chunkLoadCount));
    sendEvent("generic_temporal_cache", cacheName, "chunk_load_exception_count", Long.valueOf(stats.chunkLoadExceptionCount));
    sendEvent("generic_temporal_cache", cacheName, "chunk_save_count", Long.valueOf(stats.chunkSaveCount));
    sendEvent("generic_temporal_cache", cacheName, "chunk_save_exception_count", Long.valueOf(stats.chunkSaveExceptionCount));
  }

  private static void sendTiming(String category, String variable, String label, Long value)
  {
    // Without a tracker the hit is dropped, and the debug log is the only trace of it.
    if (tracker == null)
    {
      if (Log.isLoggable("PlacesAnalytics", Log.DEBUG))
        Log.d("PlacesAnalytics", "Places analytics disabled, can't send " + variable + ", " + label);
    }
    else
    {
      // The domain is read again for every hit, so a flag change applies to the next hit.
      String userDomain = (String)LocationFlags.userDomain.get();
      if (Log.isLoggable("PlacesAnalytics", Log.DEBUG))
        Log.d("PlacesAnalytics", "Timing " + category + "." + variable + "=" + label + ": " + value + ". PlacesAnalytics userDomain: " + userDomain);
      bm timing = new bm();
      // A null value leaves the hit without a numeric value instead of failing.
      if (value != null)
        timing.a(value.longValue());
      // Timing hits are sampled by the latency collection fraction, which is checked separately
      // for each hit.
      if (ConfigFlags.isSampled(LocationFlags.placesLatencyCollectionFraction))
        tracker.a(((bm)((bm)timing.d("utm_source=places")).b(category).c(label).a(variable).a(1, userDomain)).a());
    }
  }

  private static void sendEvent(String category, String action, String label, Long value)
  {
    if (tracker == null)
    {
      if (Log.isLoggable("PlacesAnalytics", Log.DEBUG))
        Log.d("PlacesAnalytics", "Places analytics disabled, can't send " + action + ", " + label);
    }
    else
    {
      String userDomain = (String)LocationFlags.userDomain.get();
      if (Log.isLoggable("PlacesAnalytics", Log.DEBUG))
        Log.d("PlacesAnalytics", "Event " + category + "." + action + "=" + label + ": " + value + ". PlacesAnalytics userDomain: " + userDomain);
      bi event = new bi();
      if (value != null)
        event.a(value.longValue());
      // Event hits use the place picker behavior fraction, which also covers the cache statistics
      // events.
      if (ConfigFlags.isSampled(LocationFlags.placesPlacePickerUserBehaviorCollectionFraction))
        tracker.a(((bi)((bi)event.d("utm_source=places")).a(category).b(action).c(label).a(1, userDomain)).a());
    }
  }

  public static void logSearchLatency(long latencyMillis)
  {
    // The bucket is the label, and the exact latency is the value. The same pattern is used for
    // each latency method below.
    sendTiming("api_instrumentation", "search_latency_millis", latencyBucket(latencyMillis), Long.valueOf(latencyMillis));
  }

  public static void logAddPlaceLatency(long latencyMillis)
  {
    sendTiming("api_instrumentation", "add_a_place_latency_millis", latencyBucket(latencyMillis), Long.valueOf(latencyMillis));
  }

  public static void logGetPlaceByIdLatency(long latencyMillis)
  {
    sendTiming("api_instrumentation", "get_place_by_id_latency_millis", latencyBucket(latencyMillis), Long.valueOf(latencyMillis));
  }

  public static void logGetByLatLngLatency(long latencyMillis)
  {
    sendTiming("api_instrumentation", "get_by_lat_lng_latency_millis", latencyBucket(latencyMillis), Long.valueOf(latencyMillis));
  }

  public static void logAutocompleteLatency(long latencyMillis)
  {
    sendTiming("api_instrumentation", "autocomplete_prediction_latency_millis", latencyBucket(latencyMillis), Long.valueOf(latencyMillis));
  }

  /**
   * The lock and the null check together ensure that concurrent first calls create only one
   * tracker. Later calls change nothing.
   */
  public static synchronized void init(Context context)
  {
      if (tracker == null)
      {
          tracker = ba.a(context.getApplicationContext()).a((String)LocationFlags.placesAnalyticsTrackingId.get());
          // The sampling rate is read once when the tracker is created, so later changes to the
          // flag do not reach it.
          tracker.a(((Float)LocationFlags.placesAnalyticsSamplingRatePercent.get()).floatValue());
      }
  }
}
