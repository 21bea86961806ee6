/*
 * Holds a process-wide table of numeric flags filled once in the static initializer. Each flag is
 * a CacheEntry whose size field holds the flag id and whose compressed, type or value field holds
 * its boolean, int or string value. putFlag files the entry in flagValues and records a separate
 * per-id boolean in booleanFlags. Typed getters read entries back and throw for unknown ids, and
 * resolveFlagIds maps named snapshot entries onto ids through flagNameIds.
 */
package com.android.cts.gms.icing.impl;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.android.cts.gms.icing.proto.FlagSet;
import com.android.cts.gms.icing.HitInfo;
import com.google.cache.nano.CacheEntry;
import com.google.cache.nano.CacheSnapshot;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class IcingFlags {
  static final HitInfo emptyFlags;
  static final FlagSet emptyFlagSet;
  static final HitInfo baseFlags;
  public static final int maxFlagCount;
  private static final SparseBooleanArray booleanFlags;
  private static final SparseArray flagValues;
  private static final Map flagNameIds;

  static {
    emptyFlags = new HitInfo();
    emptyFlagSet = new FlagSet();
    HitInfo icingFlags = new HitInfo();
    // Fourteen days in seconds: 14 × 86400 = 1209600.
    icingFlags.periodSeconds = (int) TimeUnit.DAYS.toSeconds(14);
    icingFlags.minCount = 1;
    icingFlags.limit = 20;
    icingFlags.pageSize = 20;
    baseFlags = icingFlags;
    // 20 × 10 × 100 = 200000, which is also the int value registered for flag 277.
    maxFlagCount = baseFlags.limit * 10 * 100;
    booleanFlags = new SparseBooleanArray();
    flagValues = new SparseArray();
    flagNameIds = new HashMap();
    // Some ids are also given a name in flagNameIds so that resolveFlagIds can translate snapshot
    // keys into them.
    registerBoolFlag(234, false, false);
    flagNameIds.put("icing__disable_icing_results_for_query_universal", 234);
    registerNamedStringFlag(235, "", "icing__section_weights_override_json");
    registerIntFlag(236, false, 0);
    flagNameIds.put("icing__scoring_normalization_algo", 236);
    registerNamedStringFlag(237, "", "icing__package_push_index_flags");
    registerIntFlag(266, true, 128);
    registerIntFlag(267, true, 16);
    registerIntFlag(268, true, 8);
    registerIntFlag(269, true, 192);
    registerIntFlag(270, true, 64);
    registerIntFlag(278, true, 1000);
    registerStringFlag(308, true, "");
    registerIntFlag(277, true, maxFlagCount);
    registerStringFlag(319, false, "");
    registerBoolFlag(337, false, false);
    registerIntFlag(344, false, 0);
    registerBoolFlag(362, false, false);
  }

  private static void registerNamedStringFlag(int type, String value, String name) {
    registerStringFlag(type, false, value);
    flagNameIds.put(name, type);
  }

  /**
   * Stores the value in entry.compressed, which getBoolFlag reads; the booleanFlags entry recorded
   * for this id is false.
   */
  private static void registerBoolFlag(int type, boolean defaultVal, boolean value) {
    CacheEntry entry = new CacheEntry();
    entry.size = type;
    entry.compressed = value;
    putFlag(type, false, entry);
  }

  /**
   * Stores the value in entry.type, which getIntFlag reads, and records defaultVal in
   * booleanFlags.
   */
  private static void registerIntFlag(int type, boolean defaultVal, int value) {
    CacheEntry entry = new CacheEntry();
    entry.size = type;
    entry.type = value;
    putFlag(type, defaultVal, entry);
  }

  private static void registerStringFlag(int type, boolean defaultVal, String value) {
    CacheEntry entry = new CacheEntry();
    entry.size = type;
    entry.value = value;
    putFlag(type, defaultVal, entry);
  }

  /**
   * For example getIntFlag(277) returns 200000; an id never registered throws
   * IllegalArgumentException.
   */
  public static int getIntFlag(int type) {
    CacheEntry entry = (CacheEntry) flagValues.get(type);
    if (entry != null) {
      return entry.type;
    }
    throw new IllegalArgumentException("Flag not found: " + type);
  }

  public static boolean getBoolFlag(int type) {
    CacheEntry entry = (CacheEntry) flagValues.get(type);
    if (entry != null) {
      return entry.compressed;
    }
    throw new IllegalArgumentException("Flag not found: " + type);
  }

  static String getStringFlag(int type) {
    CacheEntry entry = (CacheEntry) flagValues.get(type);
    if (entry != null) {
      return entry.value;
    }
    throw new IllegalArgumentException("Flag not found: " + type);
  }

  private static void putFlag(int type, boolean defaultVal, CacheEntry entry) {
    booleanFlags.put(type, defaultVal);
    flagValues.put(type, entry);
  }

  /**
   * True for any registered id whatever its value, since every register call goes through putFlag.
   */
  public static boolean hasFlag(int flag) {
    return booleanFlags.indexOfKey(flag) >= 0;
  }

  /**
   * Returns the booleanFlags entry, not the flag's own value: id 266 gives true while its int
   * value is 128. An unregistered id gives false, and a null Integer throws NullPointerException
   * on unboxing.
   */
  public static boolean getFlagValueBoolean(Integer flag) {
    return booleanFlags.get(flag.intValue());
  }

  /**
   * Returns the internal table itself, so callers share it and any change they make is seen by the
   * getters.
   */
  public static SparseArray getFlags() {
    return flagValues;
  }

  /**
   * Changes the snapshot in place: an entry with a non-empty key found in flagNameIds gets that id
   * in size and its key cleared. For example key icing__scoring_normalization_algo becomes size
   * 236; entries with other keys are left unchanged.
   */
  public static CacheSnapshot resolveFlagIds(CacheSnapshot snapshot) {
    for (CacheEntry entry : snapshot.entries) {
      if (!TextUtils.isEmpty(entry.key) && flagNameIds.get(entry.key) != null) {
        entry.size = (Integer) flagNameIds.get(entry.key);
        entry.key = "";
      }
    }
    return snapshot;
  }
}
