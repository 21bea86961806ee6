package com.google.android.location;

import com.google.android.location.cache.PersistentState;
import com.google.android.location.config.LogConfig;
import com.google.android.location.data.LocationSourceType;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiResult;
import com.google.android.location.localizer.WifiLocator;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.ResponseListener;
import com.google.android.location.protocol.MessageTypes;
import com.google.android.location.util.log.Log2;
import com.google.s.a.b.b.a_2;

import java.util.HashSet;
import java.util.Set;

/**
 * The network locator: computes the engine's network location from the latest Wi-Fi scan. The
 * Wi-Fi locator (WifiLocator) places the scan over the access points that the persistent state
 * caches from the location server's replies; when the cache lacks too many of them the locator asks
 * the server for their positions (one request at a time, none while the failure tracker backs
 * off), and the reply, loaded into the persistent state by FailureBackoffListener, brings a new
 * computation. Each fix goes to the listener. The engine's own missing logic, used by
 * LocationEngine and FailureBackoffListener.
 */
public final class AdSettings {
  /** Sends a request to the location server; the reply (null on failure) goes to the listener. */
  public interface RequestSender {
    void send(a_2 request, ResponseListener listener);
  }

  /** Takes each network location computed. */
  public interface Listener {
    void onNetworkLocation(WifiResult fix);
  }

  /** A scan older than this when a computation runs gives no fix (ms). */
  static final long MAX_SCAN_AGE_MILLIS = 60000L;

  public final PersistentState state;
  final WifiLocator wifiLocator;
  private final RequestSender sender;
  private final Listener listener;
  /** The server request failures and back-off (FailureBackoffListener keeps it). */
  final FailureTracker tracker = new FailureTracker();
  /** Set once the locator is shut down: late server replies are dropped. */
  boolean active;
  /** The request sent to the server and not answered yet, or null. */
  a_2 pendingRequest;
  /** When the last server reply came (elapsed realtime, ms); -1 before one. */
  long lastFixTime = -1L;
  /** The latest Wi-Fi scan, or null before one. */
  ScanList lastScan;

  public AdSettings(PersistentState state, WifiLocator wifiLocator, RequestSender sender,
      Listener listener) {
    this.state = state;
    this.wifiLocator = wifiLocator;
    this.sender = sender;
    this.listener = listener;
  }

  /** New Wi-Fi scans: the newest becomes the locator's scan and a location is computed. */
  public void onWifiScans(Clock clock, ScanList[] scans) {
    ScanList newest = null;
    for (int i = 0; i < scans.length; i++) {
      if (scans[i] != null && (newest == null || scans[i].timestampMillis >= newest.timestampMillis)) {
        newest = scans[i];
      }
    }
    computeLocation(clock, newest, false);
  }

  /** Computes a location from the scan (or the last one kept when null) unless shut down. */
  public void computeLocation(Clock clock, ScanList scan, boolean fromServer) {
    // A scan without access points stands for a repeat of the last one: the last one is kept.
    if (scan != null && !scan.entries.isEmpty()) {
      lastScan = scan;
    }
    if (!active) {
      refresh(clock, null, fromServer);
    }
  }

  /**
   * Computes the location of the scan (the last one when null). On a cache miss the server is
   * asked for the access points the cache lacks, unless this computation follows its reply, a
   * request is pending or the failure tracker backs off.
   */
  public void refresh(Clock clock, ScanList scan, boolean fromServer) {
    ScanList current = scan != null ? scan : lastScan;
    long now = clock.elapsedRealtime();
    if (current == null || now - current.timestampMillis > MAX_SCAN_AGE_MILLIS) {
      return;
    }
    WifiResult result = wifiLocator.locate(current, null);
    if (LogConfig.DEBUG) {
      Log2.debug("NetworkLocator", "Computed " + result);
    }
    if (result.status == LocationSourceType.OK) {
      if (listener != null) {
        listener.onNetworkLocation(result);
      }
    } else if (result.status == LocationSourceType.CACHE_MISS && !fromServer
        && pendingRequest == null && tracker.mayRequest(now)) {
      a_2 request = lookupRequest(clock, current, result);
      if (request != null) {
        pendingRequest = request;
        sender.send(request, new FailureBackoffListener(this));
      }
    }
  }

  /** A request for the scan's access points that the result did not find cached. */
  private static a_2 lookupRequest(Clock clock, ScanList scan, WifiResult result) {
    a_2 request = new a_2(MessageTypes.GLS_LOOKUP);
    request.b(1, clock.currentTimeMillis());
    Set asked = new HashSet();
    for (int i = 0; i < scan.entries.size(); i++) {
      Long mac = Long.valueOf(scan.get(i).bssid);
      if ((result.apInfos == null || !result.apInfos.containsKey(mac)) && asked.add(mac)) {
        request.a(2, new a_2(MessageTypes.GLS_WIFI).b(1, mac.longValue()));
      }
    }
    return asked.isEmpty() ? null : request;
  }
}
