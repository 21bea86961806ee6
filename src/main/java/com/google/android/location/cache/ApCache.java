package com.google.android.location.cache;

import com.google.android.location.data.ApInfo;
import com.google.android.location.data.CacheParams;
import com.google.android.location.data.Confidence;
import com.google.android.location.data.WifiPosition;
import com.google.android.location.data.WifiKeys;

/**
 * The Wi-Fi access point cache as the Wi-Fi locator reads it: each access point's cached circle
 * (an ApInfo) by MAC address, the least recently used dropped first. Over the network locator's
 * persistent state it reads the server's positions (WifiPosition by MAC key) as circles.
 */
public final class ApCache {
  private final ResultCache results;
  /** The results are the persistent state's WifiPositions under MAC keys (WifiKeys). */
  private final boolean serverPositions;

  public ApCache(int capacity) {
    // Its own results under plain Long MAC keys, with no codec.
    this.results = new ResultCache(capacity, CacheParams.WIFI, null);
    this.serverPositions = false;
  }

  private ApCache(ResultCache wifiPositions) {
    this.results = wifiPositions;
    // Lookups read the persistent state's cache itself.
    this.serverPositions = true;
  }

  /** The access points of the persistent state's Wi-Fi cache (PersistentState.wifiCache). */
  public static ApCache over(ResultCache wifiPositions) {
    return new ApCache(wifiPositions);
  }

  /** Keeps the access point's circle as the server gave it, with the model version and time. */
  public void put(long mac, int version, ApInfo info, long now) {
    // Always adds, even when the MAC is not cached yet.
    results.put(true, Long.valueOf(mac), version, info, now);
  }

  /** The cached result for the MAC, or null when it is not cached. */
  public CacheResult lookup(Long mac, long now) {
    if (!serverPositions) {
      return results.get(mac);
    }
    // Server positions sit under WifiKeys.fromMac(mac), not the raw MAC.
    CacheResult cached = results.get(WifiKeys.fromMac(mac));
    if (cached == null) {
      return null;
    }
    // In this mode every cached value must be a WifiPosition, or the cast throws
    // ClassCastException.
    WifiPosition position = (WifiPosition) cached.position;
    // The reply's accuracy (in the position's altitude slot, already in mm) is the circle.
    ApInfo info = new ApInfo(position.latitude, position.longitude, position.altitude,
        confidenceOf(position.confidence), now - cached.readingTime);
    // A new result wraps the converted circle. The cached entry keeps its WifiPosition and reading
    // time.
    return new CacheResult(cached.databaseVersion, info, cached.readingTime);
  }

  /** The server's confidence (0-100, -1 when none) as the locator's classes. */
  static Confidence confidenceOf(int confidence) {
    // Any negative value is unknown, 0 to 49 low, 50 to 79 medium, and 80 and above high, even
    // past 100. For example, 49 is low and 50 is medium.
    if (confidence < 0) {
      return Confidence.UNKNOWN;
    } else if (confidence < 50) {
      return Confidence.LOW_CONFIDENCE;
    } else if (confidence < 80) {
      return Confidence.MEDIUM_CONFIDENCE;
    }
    return Confidence.HIGH_CONFIDENCE;
  }
}
