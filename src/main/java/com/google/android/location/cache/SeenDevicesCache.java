package com.google.android.location.cache;

import com.google.android.location.data.NlpConfig;
import com.google.android.location.data.ProtoStore;
import com.google.android.location.data.ProtoValidator;
import com.google.android.location.debug.DebugFlags;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.KeyProvider;
import com.google.android.location.platform.Storage;
import com.google.android.location.protocol.MessageTypes;
import com.google.android.location.util2.log.Logger;
import com.google.s.a.b.b.a_2;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The temporary cache of seen devices.
 */
public final class SeenDevicesCache implements ProtoValidator {

  /**
   * Number of days to keep entries around before expiring them.
   */
  private static final int DAYS_BEFORE_UNKNOWN = 2;

  /**
   * Number of days to keep low frequency entries around.
   */
  private static final int DAYS_BEFORE_EXPIRE = 7;

  /**
   * One day in milliseconds, used as the range of the random refresh offset.
   */
  private static final int FAR_AWAY_MILLIS = 24 * 60 * 60 * 1000;

  /**
   * The devices. Kept in LRU order for when we prune the cache.
   */
  public final LruMap devices;

  /**
   * The abstraction for the current time and date.
   */
  public final Clock clock;

  /**
   * The network location configuration.
   */
  public final NlpConfig config;

  /**
   * The storage capabilities.
   */
  public final ProtoStore store;

  /**
   * The counters for the cache.
   */
  public final CounterSet counters = new CounterSet();

  /**
   * The last time a scan was sent to server.
   */
  public long lastRefresh;

  /**
   * If the cache has been updated during the current online session.
   */
  boolean loaded;

  /**
   * Creates an in-memory cache file.
   *
   * @param clock the clock
   * @param storage device remembering
   * @param cacheDir the file to keep the cache in
   * @param encryptionKeys encryption keys for securing the cache file
   * @param config network location configuration
   */
  private SeenDevicesCache(Clock clock,
      Storage storage, File cacheDir, KeyProvider encryptionKeys,
      NlpConfig config) {
    this.clock = clock;
    this.config = config;
    // The store is opened with both the previous key and the current key.
    this.store =
        new ProtoStore(
        2, encryptionKeys.getPreviousKey(), 3, encryptionKeys.getKey(),
          MessageTypes.SEEN_DEVICES, cacheDir, this, storage);
    this.devices = new LruMap(counters);
    reset();
  }

  /**
   * Creates an on-disk cache file.
   *
   * @param clock the system clock
   * @param storage device remembering
   * @param encryptionKeys encryption keys for securing the cache file
   * @param config network location configuration
   */
  public SeenDevicesCache(Clock clock,
      Storage storage, KeyProvider encryptionKeys,
      NlpConfig config) {
    // When storage has no cache directory, the store gets a null file.
    this(clock, storage,
         storage.getCacheDir() == null
             ? null : new File(storage.getCacheDir(), "nlp_devices"),
        encryptionKeys, config);
  }

  @Override
  public boolean isValid(a_2 cache) {
    // A cache proto is accepted only when it has both field 1 and field 2.
    return cache.i(1) && cache.i(2);
  }

  /**
   * Set the last refresh time.
   * @param refresh the time the last refresh was sent to the server
   */
  public void setLastRefresh(long refresh, boolean wasPrevOnline) {
    this.lastRefresh = refresh;
    loaded = wasPrevOnline;
  }

  /**
   * @param mac the mac address
   * @param time current wall clock time
   */
  public DeviceStats getOrCreateDevice(
      long mac, long time) {
    // Access-ordered map: this lookup also makes the device the most recently used.
    DeviceStats device = (DeviceStats) devices.get(mac);
    if (device == null) {
      a_2 scanProto =
          new a_2(MessageTypes.SEEN_DEVICE);
      scanProto.b(1, mac);
      device = new DeviceStats(scanProto);
      // Counter 5 counts only devices that were newly added.
      if ((DeviceStats) devices.put(mac, device) == null) {
        counters.increment(5);
      }
    }
    // This overwrites firstSeenDay on every call, including calls for existing devices.
    device.firstSeenDay = DeviceStats.toDay(time);
    return device;
  }

  /**
   * Load existing values from protobuffer.
   *
   * @param cache the cache
   */
  public void loadDevices(a_2 cache) {
    long cached = cache.d(1);
    long maxAge = cached + cache.d(2);
    long now = clock.currentTimeMillis();
    long at = clock.elapsedRealtime();
    long skew = now - at;
    // Example: cached 1000 and field 2 at 500 give maxAge 1500. With now 2000 and at 300, the
    // result is 300 + 1500 - 2000 = -200. If maxAge is later than now, the result stays at at.
    long maxStale = (maxAge > now) ? at : (at + maxAge - now);
    setLastRefresh(maxStale, cache.b(4));

    int devices = cache.k(3);
    for (int i = 0; i < devices; ++i) {
      a_2 device = cache.d(3, i);
      // Entries that are null, fail the b() check or have no field 1 are skipped.
      boolean valid = device != null && device.b() && device.i(1);
      if (valid) {
        DeviceStats stats = new DeviceStats(device);

        // 32767 marks an unknown day and is kept as is. Otherwise the day is turned into ms,
        // clamped, and turned back into a day.
        if (stats.lastSeenDay != 32767) {
          stats.lastSeenDay = DeviceStats.toDay(DeviceStats.clampDay(cached, stats.lastSeenDay * 1L * 24 * 60 * 60 * 1000, skew, at));
        }
        if (stats.firstSeenDay != 32767) {
          stats.firstSeenDay = DeviceStats.toDay(DeviceStats.clampDay(cached, stats.firstSeenDay * 1L * 24 * 60 * 60 * 1000, skew, at));
        }
        long mac = device.d(1);
        this.devices.put(mac, stats);
      }
    }
  }

  /**
   * Converts the cache to a protocol buffer.
   */
  public a_2 toProto() {
    a_2 cache =
         new a_2(MessageTypes.SEEN_DEVICES);
    Set set = devices.entrySet();
    for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
      Map.Entry entry = (Map.Entry) iterator.next();
      Long key = (Long) entry.getKey();
      DeviceStats value = (DeviceStats) entry.getValue();
      a_2 proto =
          new a_2(MessageTypes.SEEN_DEVICE);
      proto.b(1, key.longValue());
      // Fields still at their unknown markers are omitted, so DeviceStats restores those markers
      // on reload.
      if (value.firstSeenDay != 32767) {
        proto.b(3, (long) value.firstSeenDay);
      }
      if (value.lowRssi != -1.0f) {
        proto.a(4, value.lowRssi);
      }
      if (value.highRssi != -1.0f) {
        proto.a(7, value.highRssi);
      }
      if (value.lastSeenDay != 32767) {
        proto.b(2, (long) value.lastSeenDay);
      }
      if (value.channel != -1) {
        proto.b(5, (long) value.channel);
      }
      if (value.seenCount != 0) {
        proto.b(6, (long) value.seenCount);
      }
      cache.a(3, proto);
    }

    // The header holds the wall time of writing, the last refresh relative to that time and the
    // loaded flag. loadDevices() reads it back.
    cache.b(1, clock.wallClockMillis());
    cache.b(2, lastRefresh - clock.elapsedRealtime());
    cache.a(4, loaded);
    return cache;
  }

  public void reset() {
    // The random offset is under one day, so the last refresh lands somewhere in the past 24
    // hours.
    long offset = (long) Math.floor(Math.random() * FAR_AWAY_MILLIS);
    setLastRefresh(clock.elapsedRealtime() - offset, true);
    this.devices.clear();

    if (DebugFlags.VERBOSE) {
      Logger.log("SeenDevicesCache", String.format("Clearing device cache, last refresh: %d", lastRefresh));
    }
  }

  public void expireDevices() {
    long currentTime = clock.elapsedRealtime();
    // The thresholds are elapsed-realtime ms, and stored days are multiplied back into ms to
    // compare with them.
    long twoDays = currentTime - DAYS_BEFORE_UNKNOWN * 24L * 60 * 60 * 1000;
    long oneWeek = currentTime - DAYS_BEFORE_EXPIRE * 24L * 60 * 60 * 1000;
    Iterator iterator = devices.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      short firstSeenDay = ((DeviceStats) entry.getValue()).firstSeenDay;
      short lastSeenDay = ((DeviceStats) entry.getValue()).lastSeenDay;

      // Devices with an unknown first seen day are dropped without counting.
      if (firstSeenDay == 32767) {
        iterator.remove();
      } else if ((int) firstSeenDay * 1L * 24 * 60 * 60 * 1000 < oneWeek) {
        iterator.remove();
        counters.increment(4);
        if (DebugFlags.VERBOSE) {
          Logger.log("SeenDevicesCache", String.format("Discarding %d because never seen for a long time.", entry.getKey()));
        }
      } else if (lastSeenDay != 32767 && (int) lastSeenDay * 1L * 24 * 60 * 60 * 1000 < twoDays) {
        counters.increment(4);
        DeviceStats value = (DeviceStats) entry.getValue();
        value.lastSeenDay = 32767;
        value.lowRssi = -1.0f;
        value.highRssi = -1.0f;
        value.channel = -1;
        if (DebugFlags.VERBOSE) {
          Logger.log("SeenDevicesCache", String.format("Removing cache result of %d because it's too old.", entry.getKey()));
        }
      }
    }
  }
}
