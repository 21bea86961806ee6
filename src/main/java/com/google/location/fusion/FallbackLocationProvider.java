package com.google.location.fusion;

import com.google.location.fusion.engine.data.Location2;
import java.util.concurrent.TimeUnit;

/**
 * Issues either the output of a delegate {@link LocationFilter} or the last
 * GPS or WiFi location it received, based on the regularity of those
 * locations and their age relative to the delegate.
 */
public final class FallbackLocationProvider extends LocationProvider {
  /**
   * The interval between GPS or WiFi locations up to which they are considered
   * regular.
   */
  private static final long MAX_FIX_AGE_NANOS =
    TimeUnit.SECONDS.toNanos(12);

  /**
   * The previous time a WiFi location was received, or -1 if none is known.
   */
  private long lastWifiTime = -1;

  /**
   * The most recent time-interval between WiFi updates, or
   * {@code Long.MAX_VALUE} if not known.
   */
  private long wifiInterval = Long.MAX_VALUE;

  /**
   * The previous time a GPS location was received, or -1 if none is known.
   */
  private long lastGpsTime = -1;

  /**
   * The most recent time-interval between GPS updates, or
   * {@code Long.MAX_VALUE} if not known.
   */
  private long gpsInterval = Long.MAX_VALUE;

  /**
   * The location issued when the delegate is not used.
   */
  private Location2 lastLocation;

  /**
   * When {@link #lastLocation} came.
   */
  private long lastLocationTime;

  /**
   * The filter instance whose output is used by default.
   */
  private final LocationFilter delegate;

  /**
   * Creates a new instance around the given delegate filter.
   */
  public FallbackLocationProvider(LocationFilter delegateFilter) {
    delegate = delegateFilter;
    filters = new LocationFilter[] { delegateFilter };
  }

  @Override
  public void onLocation(long clientRealtimeNanos, Location2 newLocation) {
    super.onLocation(clientRealtimeNanos, newLocation);

    // An unknown previous time counts as infinitely old.
    final long lastGpsAge = (lastGpsTime < 0)
        ? Long.MAX_VALUE : clientRealtimeNanos - lastGpsTime;
    final long lastWifiAge = (lastWifiTime < 0)
        ? Long.MAX_VALUE : clientRealtimeNanos - lastWifiTime;
    switch (newLocation.source) {

      case GPS:
      case GPS_INJECTED:
        lastLocation = newLocation;
        lastLocationTime = clientRealtimeNanos;

        // Remember that there is a known GPS.
        if (lastGpsTime >= 0) {
          // The interval needs two GPS fixes; until then it stays MAX_VALUE, which keeps the
          // delegate in use.
          gpsInterval = clientRealtimeNanos - lastGpsTime;
        }
        lastGpsTime = clientRealtimeNanos;
        break;
      case WIFI:
        // Use this WiFi location if the previous WiFi location was more recent
        // than the last GPS location, or if either is unknown.
        boolean replaceLastLocation =
          lastWifiAge < lastGpsAge
          || lastWifiTime < 0 || lastGpsTime < 0;
        if (replaceLastLocation) {
          lastLocation = newLocation;
          lastLocationTime = clientRealtimeNanos;
        }

        // Remember that there is a known WiFi.
        if (lastWifiTime >= 0) {
          wifiInterval = clientRealtimeNanos - lastWifiTime;
        }
        lastWifiTime = clientRealtimeNanos;
        break;
      default:
        // Ignore this location.
        break;
    }
  }

  @Override
  public void reset() {
    super.reset();
    lastWifiTime = -1;
    wifiInterval = Long.MAX_VALUE;
    lastGpsTime = -1;
    gpsInterval = Long.MAX_VALUE;
    lastLocation = null;
    lastLocationTime = 0;
  }

  @Override
  public Location2 getLocation() {
    return shouldUseDelegate() ? delegate.getLocation() : lastLocation;
  }

  @Override
  public long getTimestamp() {
    return shouldUseDelegate() ? delegate.getTimestamp() : lastLocationTime;
  }

  /**
   * Decides whether the delegate provides the output: when either interval is
   * unknown or regular, or when the delegate is newer than the last GPS and
   * WiFi locations.
   */
  private boolean shouldUseDelegate() {
    final long currentTime;
    currentTime = delegate.getTimestamp();
    // The fallback location is used only when both intervals are known and longer than 12 s and
    // the delegate is not newer than both last fixes.
    return wifiInterval == Long.MAX_VALUE
             || wifiInterval <= MAX_FIX_AGE_NANOS
          || gpsInterval == Long.MAX_VALUE
             || gpsInterval <= MAX_FIX_AGE_NANOS
          || ((lastGpsTime < 0 || currentTime > lastGpsTime)
              && (lastWifiTime < 0 || currentTime > lastWifiTime));
  }
}
