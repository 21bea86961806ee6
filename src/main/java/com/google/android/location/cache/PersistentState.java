package com.google.android.location.cache;

import com.google.android.location.data.CacheParams;
import com.google.android.location.data.CipherStore;
import com.google.android.location.data.CellPosition;
import com.google.android.location.data.Codec;
import com.google.android.location.data.LocationResult;
import com.google.android.location.data.NlpConfig;
import com.google.android.location.data.ResultStatus;
import com.google.android.location.data.TimeUtil;
import com.google.android.location.data.WifiKeys;
import com.google.android.location.data.WifiPosition;
import com.google.android.location.debug.DebugFlags;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.KeyProvider;
import com.google.android.location.platform.Storage;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util2.log.Logger;
import com.google.s.a.b.b.a_2;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Persistent state for the network location provider.
 */
public final class PersistentState {
  public static final LocationResult EMPTY_RESULT =
      new LocationResult(null, ResultStatus.NO_LOCATION, 0L);
  public static final Codec wifiCodec = new TowerResultCodec();
  public static final Codec cellCodec = new WifiResultCodec();
  public final KeyProvider keyStore;
  public final NlpConfig config;
  final Clock clock;
  public final CacheStore store;
  public final ResultCache wifiCache;
  public final ResultCache cellCache;
  public LocationResult lastResult = EMPTY_RESULT;
  public long timestamp;
  boolean offline;
  public CipherStore cipherStore;


  /**
   * Creates a persistent state.
   *
   * @param keyStore a key store
   * @param clock the current time and zone
   * @param config network location configuration
   * @param store a store to keep stats in
   */
  public PersistentState(KeyProvider keyStore, Clock clock,
      NlpConfig config, CacheStore store) {
    this.keyStore = keyStore;
    this.clock = clock;
    this.config = config;
    this.store = store;
    // The first argument is 50 for the wifi cache and 1000 for the cell cache.
    this.wifiCache = new ResultCache(
        50, CacheParams.WIFI, wifiCodec);
    this.cellCache = new ResultCache(
        1000, CacheParams.CELL, cellCodec);
    // Every new state starts with empty caches and a randomised timestamp.
    resetCaches(clock.elapsedRealtime());
  }

  /**
   * Compute the maximum expiry value for an entry.
   *
   * @param maxExpiry the maxExpiry value to use
   * @param changeTime time result recorded
   * @param now current wall clock time
   * @param realtime the current elapsed realtime
   */
  public static long clampExpiry(
      long maxExpiry, long changeTime, long now, long realtime) {
    // The result never exceeds realtime. Example: maxExpiry 1000, changeTime 5000 and now 5500
    // give 500, so realtime 900 yields 500.
    return Math.min(realtime, changeTime + maxExpiry - now);
  }

  /**
   * Clears all existing caches and start anew.
   *
   * @param changeTime time change is detected
   */
  public final void resetCaches(long changeTime) {
    lastResult = EMPTY_RESULT;
    // Backdates the timestamp by a random amount under one day (86,400,000 ms) and marks it
    // offline.
    setTimestamp(
        changeTime - (long) (Math.floor(Math.random() * 24 * 60 * 60 * 1000)),
        true);
    // Clearing the caches here leaves them empty until they are loaded or filled again.
    wifiCache.entries.clear();
    cellCache.entries.clear();
  }

  /**
   * Saves cache state to disk.
   *
   * @param storage the storage facility to use
   */
  public final void save(Storage storage) {

    File path = storage.getStateDir();
    // Nothing is saved when storage offers no state directory.
    if (path != null) {
      File newCache = new File(path, "nlp_state");
      try {
        // The stats store is written out first, separately from nlp_state.
        store.load(clock.currentTimeMillis());
        FileOutputStream newOut = new FileOutputStream(newCache);
        storage.onFileCreated(newCache);
        DataOutputStream out = new DataOutputStream(
            new BufferedOutputStream(newOut));
        byte[] key = keyStore.getKey();
        long now = clock.wallClockMillis();
        // The version short is written in the clear and flushed before the encrypted body.
        out.writeShort(11); // CACHE_STATE_VERSION
        out.flush();

        // Buffer the state so it can be encrypted in one piece.
        ByteArrayOutputStream cypherText = new ByteArrayOutputStream();
        DataOutputStream cypherTextOutput = new DataOutputStream(cypherText);
        // Body order: wall time, timestamp, offline flag, an optional last result behind a
        // presence flag, then the wifi cache and the cell cache. Readers must follow the same
        // order.
        cypherTextOutput.writeLong(now);
        cypherTextOutput.writeLong(timestamp);
        cypherTextOutput.writeBoolean(offline);
        // This is an identity check, so only the shared EMPTY_RESULT instance counts as having no
        // result.
        if (lastResult != EMPTY_RESULT) {
          cypherTextOutput.writeBoolean(true);
          LocationResult.CODEC.write(lastResult, cypherTextOutput);
        } else {
          cypherTextOutput.writeBoolean(false);
        }

        wifiCache.write(wifiCache, cypherTextOutput);
        cellCache.write(cellCache, cypherTextOutput);
        cypherTextOutput.close();
        cypherText.close();
        // The cipher is created once and reused for later saves.
        if (cipherStore == null) {
          // Create the cipher on first save.
          cipherStore = CipherStore.create(key, null);
        }
        cipherStore.write(out, cypherText.toByteArray());
        out.close();
      } catch (FileNotFoundException e) {
        if (DebugFlags.ERRORS) {
          Logger.log("PersistentState", e.getMessage(), e);
        }
      } catch (SecurityException e) {
        if (DebugFlags.ERRORS) {
          Logger.log("PersistentState", e.getMessage(), e);
        }
      } catch (IOException e) {
        if (DebugFlags.ERRORS) {
          Logger.log("PersistentState", e.getMessage(), e);
        }
      }
    }
  }

  /**
   * Load the cache from the given protocol buffer.
   *
   * @param proto the proto
   * @param wifi whether or not we should wipe the cache
   * @param rxTime time cache was received
   */
  public final void loadProto(a_2 proto, boolean wifi, long rxTime) {
    // Replies that fail validation are ignored entirely.
    if (LocationUtils.isValidReply(proto)) {
      int wifiVersion = config.getWifiVersion();
      int towerVersion = config.getCellVersion();

      int locations = proto.k(2);
      for (int i = 0; i < locations; i++) {
        a_2 loc = proto.d(2, i);

        int locs = loc.k(3);
        for (int j = 0; j < locs; j++) {
          a_2 e = loc.d(3, j);
          // Defaults when no position is given: a zero position, altitude and confidence of -1,
          // and a radius of 40000.
          int latitudeE3 = 0, longitudeE3 = 0, altitudeMeters = -1, confidence =
              -1, radius = 40000;
          int type = -1;
          if (e.i(1)) {
            a_2 pos = e.f(1);
            if (pos.i(3) && pos.i(1) && pos.i(4)) {
              latitudeE3 = pos.f(1).c(1);
              longitudeE3 = pos.f(1).c(2);
              // Scaled by 1000, so 12 becomes 12000. The radius below is scaled the same way.
              altitudeMeters = pos.c(3) * 1000;
              confidence = pos.c(4);
            }

            if (pos.i(8)) {
              type = pos.c(8);
            }

            if (pos.i(20)) {
              radius = pos.c(20) * 1000;
            }
          }

          // Wifi entries of type 3 are never cached.
          if (e.i(2) && type != 3) {
            String bssid = WifiKeys.fromProto(e.f(2));
            WifiPosition entry =
                new WifiPosition(
                latitudeE3, longitudeE3, altitudeMeters, confidence);
            wifiCache.put(wifi, bssid, wifiVersion, entry, rxTime);
          }
          if (e.i(3)) {
            a_2 cell = e.f(3);
            long id;
            // The cell id comes from field 8 when it is present and is otherwise derived from
            // field 1.
            if (cell.i(8)) {
              id = cell.d(8);
            } else {
              id = TimeUtil.toLong(cell.g(1));
            }
            CacheResult cacheResult = cellCache.get(id);
            // With wifi set, an entry is inserted when it is absent or replaced when its position
            // is invalid. Without wifi, only existing entries are replaced.
            boolean put =
                (wifi && cacheResult == null) ||
                (cacheResult != null && (!wifi
                    || !((CellPosition) cacheResult.position).isValid()));
            if (put) {
              CellPosition entry =
                  new CellPosition(
                  latitudeE3, longitudeE3, altitudeMeters, confidence, radius);
              cellCache.put(true, id, towerVersion, entry, rxTime);
            }
          }
        }
      }
    }
  }

  /**
   * Sets the time that the cached data for a provider was last considered
   * valid.
   *
   * @param ts the time
   * @param offlineTime true if we are offline
   */
  public final void setTimestamp(long ts, boolean offlineTime) {
    this.timestamp = ts;
    this.offline = offlineTime;
  }
}
