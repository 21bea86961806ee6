/*
 * Keeps server place answers on disk, keyed by the scan they were obtained for. A ScanList becomes
 * a CacheKey whose entries are sorted strongest first, and its first four hashes are folded into
 * one long. reportPlaces stores the places as an encrypted WeightedLabelList row under that long
 * with a rounded insertion time, then runs cleanupExpired. matchPlaces runs cleanupExpired first,
 * then looks up the same long and decrypts the row. cleanupExpired deletes rows older than eight
 * days, at most once every two hours.
 */
package com.google.android.location.places;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.location.data.CipherStore;
import com.google.android.location.data.DoublePair;
import com.google.android.location.data.ScanList;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.common.util.TimeSource;
import com.google.android.location.places.wifi.InferenceCallback;
import com.google.android.location.places.proto2.WeightedLabel;
import com.google.android.location.places.proto2.WeightedLabelList;
import com.google.android.location.util.LogUtil;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Cache for Wifi-based Place Inferences. Stores encrypted place IDs with reduced scan hash
 * sets as keys.
 */
final class WifiPlaceCache implements InferenceCallback {
  // Database columns
  private static final String[] columns = {"_hash_key", "data", "insertion_time"};
  private static final long maxAgeMillis = TimeUnit.DAYS.toMillis(8);
  /**
   * The minimum gap between two delete passes, so cleanup runs at most once per two hours however
   * often the cache is used.
   */
  private static final long cleanupIntervalMillis = TimeUnit.HOURS.toMillis(2);
  // Time rounding constant
  private static final long insertionBucketMillis = TimeUnit.HOURS.toMillis(8);
  private final Clock clock;
  private final PlaceCacheOpenHelper dbHelper;
  private final SQLiteDatabase database;
  // Clock time at which the last cleanup ran.
  private long lastCleanupTime;
  /**
   * Encrypts on write and decrypts on read, built from the key loaded or generated in the
   * constructor.
   */
  private final CipherStore cipher;

  /**
   * Constructs a cache for place inferences from a set of scanned APs.
   */
  public static WifiPlaceCache create(Context context) {
    Clock clock = TimeSource.getInstance();
    return new WifiPlaceCache(context, "wifi_place_cache.db", clock);
  }

  private WifiPlaceCache(Context context, String databaseFilename, Clock clock) {
    this.clock = clock;
    dbHelper = new PlaceCacheOpenHelper(context, databaseFilename);
    // Starting the cleanup clock here means the first delete pass comes no earlier than two hours
    // after construction.
    lastCleanupTime = this.clock.currentTimeMillis();
    PlacesKeyStore keyStore = new PlacesKeyStore(context);
    // The key has to be loaded or created before createCipher builds the cipher from it.
    keyStore.loadOrCreateKey();
    cipher = keyStore.createCipher();
    // getWritableDatabase runs the helper's onCreate or onUpgrade when the file is new or at an
    // older version.
    database = dbHelper.getWritableDatabase();
  }

  /**
   * Adds places to the cache.  Encrypts and serializes place IDs and likelihoods as a blob.
   * Stores the entry using a hash of the access point keys as the key.
   *
   * @param request the scan to cache
   * @param response the corresponding places found
   */
  @Override
  public void reportPlaces(ScanList request, List<PlaceIdEntry> response) {
    ContentValues values = new ContentValues();
    // Only the four strongest access points go into the key, so scans that share them map to the
    // same row.
    long key = computeHash(CacheKey.fromScan(request));
    values.put("_hash_key", key);
    WeightedLabelList toStore = toProto(response);
    long rawTime = clock.currentTimeMillis();
    // Floors the time to an 8-hour bucket: with a bucket of 28,800,000 ms, 100,000,000 becomes
    // 86,400,000.
    long nowMillis = rawTime / insertionBucketMillis * insertionBucketMillis;
    if (Log.isLoggable("Places", Log.DEBUG)) {
      LogUtil.info("Places",
          "Inserting: " + toStore.entries.length + " as " + key + " at " + nowMillis);
    }
    byte[] encryptedValue = encrypt(toStore);
    // A failed encryption skips the insert, but cleanup still runs afterwards.
    if (encryptedValue == null) {
      Log.w("Places", "PlaceInferencesProto encryption failed. Skipping cache.");
    } else {
      values.put("data", encryptedValue);
      values.put("insertion_time", nowMillis);
      // _hash_key is the primary key, so inserting a key that is already present fails;
      // SQLiteDatabase.insert reports this by returning -1, and the older row stays.
      database.insert("data", null, values);
    }
    cleanupExpired();
  }

  /**
   * Returns null on IOException, which reportPlaces treats as a reason to skip the insert.
   */
  private byte[] encrypt(WeightedLabelList input) {
    byte[] place = null;
    try {
      ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
      DataOutputStream dataOutput = new DataOutputStream(byteOutput);
      cipher.write(dataOutput, WeightedLabelList
          .toByteArray(input));
      dataOutput.close();
      place = byteOutput.toByteArray();
    } catch (IOException e) {
      Log.e("Places", "PlaceInferencesProto encryption failed", e);
    }
    return place;
  }

  // Delete expired database entries, but only if enough time has elapsed since the
  // last cleanup.
  private void cleanupExpired() {
    long now = clock.currentTimeMillis();
    // Example: if the last pass ran at 0, a call at 7,200,000 ms or later deletes rows, while a
    // call at 7,199,999 does nothing.
    if (now >= lastCleanupTime + cleanupIntervalMillis) {
      // Rows whose stored insertion_time is below now minus eight days are deleted.
      long cutOffTime = now - maxAgeMillis;
      int deletes = database.delete(
          "data", "insertion_time < ?", new String[]{String.valueOf(cutOffTime)});
      if (Log.isLoggable("Places", Log.INFO)) {
        LogUtil.info("Places", "Cleaned Wifi cache rows: " + deletes);
      }
      lastCleanupTime = now;
    }
  }

  @Override
  public List<PlaceIdEntry> matchPlaces(ScanList scanList) {
    cleanupExpired();
    CacheKey cacheKey = CacheKey.fromScan(scanList);
    long key = computeHash(cacheKey);
    Cursor c = null;
    try {
      // At most one row can match, because the hash is the primary key.
      c = database.query("data", columns, "_hash_key = " + key, null, null, null, null);
      // No row means a miss and null is returned, which sends CachingPlaceInference to the server.
      if (!c.moveToFirst()) {
        if (Log.isLoggable("Places", Log.DEBUG)) {
          LogUtil.debug("Places", "No sql cache entry for: " + cacheKey);
        }
        return null;
      }
      // Index 1 is the data column in the columns array.
      byte[] blob = c.getBlob(1);
      return decryptEntries(blob);
    } finally {
      // The cursor is closed on both the hit and the miss path.
      c.close();
    }
  }

  /**
   * Returns null when decryption or parsing fails, so a damaged row behaves like a miss.
   */
  private List<PlaceIdEntry> decryptEntries(byte[] data) {
    List<PlaceIdEntry> result = null;
    try {
      DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
      // first holds the number of bytes consumed and second the plaintext; a short read is logged,
      // but the plaintext is still parsed.
      DoublePair pair = cipher.read(dataInputStream);
      if (((Integer) pair.first).intValue() != data.length) {
        LogUtil.warn("Places",
            "Failed to read all encrypted bytes: " + pair.first + " of " + data.length);
      }
      WeightedLabelList place = WeightedLabelList.parseFrom((byte[]) pair.second);
      result = toPlaces(place);
    } catch (InvalidProtocolBufferNanoException e) {
      LogUtil.error("Places", "Error parsing cache data", e);
    } catch (IOException e) {
      LogUtil.error("Places", "Error decrypting cache data", e);
    }
    return result;
  }

  /**
   * Folds at most four hashes into one long using multiplier 137, then multiplies by 157 and adds
   * the seed again, with long overflow wrapping. Order matters, so the strongest-first sort
   * decides the key, and an empty scan still yields seed*157 + seed.
   */
  private static long computeHash(CacheKey key) {
    long result = 91821232350283L;
    for (int i = 0; i < key.hashes.size() && i < 4; i++) {
      long prime = 137L;
      result = result * prime + key.hashes.get(i);
    }
    return result * 157L + 91821232350283L;
  }

  /**
   * Rebuilds PlaceIdEntry values from the stored labels and weights, in stored order.
   */
  private static List<PlaceIdEntry> toPlaces(WeightedLabelList places) {
    List<PlaceIdEntry> results = new ArrayList<>(places.entries.length);
    for (WeightedLabel place : places.entries) {
      results.add(new PlaceIdEntry(place.label, place.weight.floatValue()));
    }
    return results;
  }

  /**
   * Stores each place id as a label and its likelihood as a weight, keeping list order so toPlaces
   * restores the same sequence.
   */
  private static WeightedLabelList toProto(List<PlaceIdEntry> places) {
    WeightedLabelList list = new WeightedLabelList();
    list.entries = new WeightedLabel[places.size()];
    for (int i = 0; i < places.size(); i++) {
      PlaceIdEntry e = places.get(i);
      WeightedLabel wpl = new WeightedLabel();
      wpl.weight = e.likelihood;
      wpl.label = e.placeId;
      list.entries[i] = wpl;
    }
    return list;
  }
}
