/*
 * Turns one WiFi scan into a location result by grouping the RSSI readings for each BSSID and
 * taking their median. It then splits the cached APs into near and distant sets around an optional
 * coarse location, and settles a status of OK, CACHE_MISS or NO_LOCATION. The GPWLE path, when it
 * is configured and both flags are set, is tried first, and any non-null sample it yields is
 * returned at once. Otherwise a non-OK status returns a failure result. An OK status sends the map
 * to the cluster locator when the strongest confidence is LOW, and to the LRE locator for any
 * other known confidence. create must be used to build instances: it wires GPWLE only when the
 * flag bit allows it and loads the metric model for the LRE locator.
 */
package com.google.android.location.localizer;

import com.google.android.location.cache.ApCache;
import com.google.android.location.cache.CacheResult;
import com.google.android.location.cache.CacheStore;
import com.google.android.location.config.ConfigFlags;
import com.google.android.location.config.Settings;
import com.google.android.location.data.ApInfo;
import com.google.android.location.data.ApKey;
import com.google.android.location.data.Confidence;
import com.google.android.location.data.Locator;
import com.google.android.location.data.LocationResult2;
import com.google.android.location.data.LocationSample;
import com.google.android.location.data.LocationSourceType;
import com.google.android.location.data.ScanEntry;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiResult;
import com.google.android.location.config.LogConfig;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.Clock2;
import com.google.android.location.platform.CollectorListener;
import com.google.android.location.platform.Info;
import com.google.android.location.platform.KeyProvider;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util.log.Log2;
import com.google.messaging.proto.io.buffer.ProtoMessage;
import com.google.location.localizer.FieldSet;
import com.google.location.localizer.OneShotLocalizer;
import com.google.location.cache.GpwleDirector;
import com.google.wireless.location.sync.upload.StateUploader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Public wrapper for computing a WiFi location from a list of APs
 * and their strengths.
 */
public final class WifiLocator {

  /** Wifi cache. */
  private final ApCache apCache;

  /** The locator used for medium and high confidence locations. */
  private final Locator maxLreLocator;

  /** The locator used for low confidence locations. */
  private final Locator clusterLocator;

  /** System clock. */
  private final Clock clock;

  private final CacheStore cacheStore;

  /**
   * Both flags must be set for GPWLE locations to be computed.
   */
  public boolean gpwleEnabled = false;
  /**
   * Both flags are public mutable fields read on every locate call; with gpwleEnabled false by
   * default, GPWLE stays off until a caller sets it.
   */
  public boolean localComputeEnabled = true;

  private final Settings settings;

  /**
   * Null when the localizer flag bit is clear, and locate checks for null before touching it.
   */
  public final OneShotLocalizer gpwleHelper;

  private WifiLocator(ClusterLocator clusterLocator, LreLocalizer maxLreLocator,
                      CacheStore cacheStore, ApCache apCache,
                      OneShotLocalizer gpwleHelper, Clock clock) {
    this.settings = Settings.getInstance();
    this.clusterLocator = clusterLocator;
    this.maxLreLocator = maxLreLocator;
    this.cacheStore = cacheStore;
    this.apCache = apCache;
    this.gpwleHelper = gpwleHelper;
    this.clock = clock;
  }

  public static WifiLocator create(ApCache apCache, CacheStore cacheStore,
      Clock clock, Clock2 clock2,
      CollectorListener gpwleListener, Info simpleClock,
      KeyProvider keystore) {
    ClusterLocator clusterLocator = new ClusterLocator();

    OneShotLocalizer gpwleHelper = null;
    // Only flag value 2 matters here; when that bit is clear, no GPWLE director is created and no
    // key is requested from the keystore.
    if ((ConfigFlags.LOCALIZER_FLAGS.get().intValue() & 2) != 0) {
      GpwleDirector gpwle = GpwleDirector.create(clock,
          clock2, gpwleListener, simpleClock,
          keystore.getKey());
      gpwleHelper = new OneShotLocalizer(gpwle);
    }

    List clusters;
    // Any RuntimeException while opening or parsing the model is caught, and the cluster list
    // falls back to empty, so an LreLocalizer is still built and create never fails for a missing
    // model.
    try {
      MetricModel modelFromBinary = MetricModel.fromStream(clock2
          .open("nlp_metricmodel.bin"));
      clusters = modelFromBinary.clusters;
      if (LogConfig.DEBUG) {
        Log2.debug("WifiLocator",
                "Metric-model profile " + "has " + clusters.size()
                + " entries.");
      }
    } catch (RuntimeException e) {
      if (LogConfig.ERROR) {
        Log2.error("WifiLocator", "Could not load metric model:" + e);
      }
      clusters = Collections.emptyList();
    }
    LreLocalizer maxLreLocator = new LreLocalizer(clusters);
    return new WifiLocator(clusterLocator, maxLreLocator,
        cacheStore, apCache, gpwleHelper, clock);
  }

  // TODO: Add ApInfo wrapper class to store last location time so that
  // we don't have to use so many data structures.

  public final WifiResult locate(ScanList scan, ApKey coarseLocation) {
    // Compute the median RSSI value for each AP and build a scan record of
    // type HashMap<BSSID,Median-rss> calculated from the last scan. This
    // type of Map is then used in subsequent calls.
    // Make the buckets lists of RSSI readings.
    Map buckets = new HashMap();
    // A null scan leaves buckets empty, so splitByDistance sees no keys, finds no hits and no
    // misses, and reports NO_LOCATION; GPWLE is skipped too.
    if (scan != null) {
      for (int i = 0, n = scan.entries.size(); i < n; i++) {
        ScanEntry scanEntry = scan.get(i);
        Long bssid = scanEntry.bssid;
        // Several readings for the same BSSID in one scan go into a single bucket, so each AP gets
        // one median.
        List bucket = (List) buckets.get(bssid);
        if (bucket == null) {
          bucket = new ArrayList();
          buckets.put(bssid, bucket);
        }
        bucket.add(Integer.valueOf(scanEntry.rssi()));
      }
    }

    // Compute median magic: sort the readings and compute the median value by
    // looking at the middle value/ the average of the two middle values.
    Map rssiByBssid = new HashMap();
    for (Iterator iter = buckets.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      List bucket = (List) entry.getValue();

      Collections.sort(bucket);
      int middle = bucket.size() / 2;
      int medianRssi;
      // For an even count, the two middle values are averaged with integer division, which
      // truncates toward zero: sorted readings -70, -61, -50, -40 give middle 2 and (-61 + -50) /
      // 2 = -55. An odd count such as -70, -60, -50 takes index 1, giving -60.
      if (bucket.size() % 2 == 0) {
        medianRssi = ((Integer) bucket.get(middle - 1)).intValue();
        medianRssi += ((Integer) bucket.get(middle)).intValue();
        medianRssi /= 2;
      } else {
        medianRssi = ((Integer) bucket.get(middle)).intValue();
      }
      rssiByBssid.put(entry.getKey(), medianRssi);
    }

    // The keys of rssiByBssid are exactly the distinct BSSIDs that were scanned, so each is looked
    // up in the cache once.
    ServiceBinderLink ret = splitByDistance(rssiByBssid.keySet(),
        coarseLocation);
    Map cachedApInfos = ret.apInfos;
    LocationSourceType cacheStatus = ret.status;

    // Remove the distant cached APs from the RSSI map.
    for (Iterator iter = ret.distantApInfos.keySet().iterator();
        iter.hasNext();) {
      // The locators then only get RSSI values for APs that were not left in the distant set. When
      // splitByDistance merged the distant APs back in, it cleared that map first, so nothing is
      // removed here.
      rssiByBssid.remove(iter.next());
    }
    WifiResult gpwleResult = null;
    // GPWLE runs only when the helper exists and both flags are true. A null scan skips all of the
    // work and leaves gpwleResult null, so the cache path follows.
    if (gpwleHelper != null && localComputeEnabled && gpwleEnabled) {
      OneShotLocalizer helper = gpwleHelper;
      if (scan != null) {
        GpwleDirector director = helper.owner;
        FieldSet stats = director.stats;
        stats.requestCount++;
        // The start time is stamped before localize so that the measured latency covers the
        // localize call, the cache upkeep and the upload check below.
        stats.startTime = director.clock.elapsedRealtime();
        LocationSample sample = helper.localize(scan);
        director.scheduler.update();

        // Periodically drop entries that are too old.
        long now = director.clock.now();
        // Trimming runs at most once per entryTtl interval, and it drops entries older than now
        // minus longTtl from all three caches; persisting below happens on every request whether
        // or not a trim ran.
        if (now - director.lastUpdate > director.entryTtl) {
          long cutoff = now - director.longTtl;
          director.spatialCache.trimOlderThan(cutoff);
          director.umaCache.trimOlderThan(cutoff);
          director.serverSettingsCache.trimOlderThan(cutoff);
          director.lastUpdate = now;
        }
        director.spatialCache.persist();
        director.umaCache.persist();
        director.serverSettingsCache.persist();

        // Send the saved state once if it is valid and not sent yet.
        StateUploader uploader = director.uploader;
        // An upload starts only when none is in flight and the store has nothing under
        // uploader.key. Setting uploading before send stops later calls from starting a second
        // upload while this one is pending.
        if (!uploader.uploading && !uploader.store.contains(uploader.key)) {
          ProtoMessage state = uploader.store.load(
              new ProtoMessage(ProtoFieldSpecs.SAVED_STATE));
          if (uploader.store.isValid(state)) {
            ProtoMessage request =
                new ProtoMessage(ProtoFieldSpecs.UPLOAD_REQUEST);
            request.setProto(4, new ProtoMessage(ProtoFieldSpecs.UPLOAD_ENTRY)
                .addProto(17, state));
            uploader.uploading = true;
            uploader.store.sender().send(request, null, uploader);
          }
        }

        // Record the latency of this request.
        if (stats.startTime != -1L) {
          // Resetting startTime to -1 means each request is measured once. Latencies outside 0 to
          // 30000 ms are thrown away without touching any stats: a 45000 ms request records no
          // latency and does not count as a hit.
          long latency = director.clock.elapsedRealtime() - stats.startTime;
          stats.startTime = -1L;
          if (latency >= 0L && latency <= 30000L) {
            stats.lastLatencyMs = (int) latency;
            if (sample != null) {
              stats.hitCount++;
              stats.lastHitLatencyMs = stats.lastLatencyMs;
            } else {
              stats.lastMissLatencyMs = stats.lastLatencyMs;
            }
          }
        }
        // A null sample leaves gpwleResult null, so the code below goes on to the local cache
        // computation.
        if (sample != null) {
          gpwleResult = new WifiResult(4, sample, LocationSourceType.OK,
              director.clock.elapsedRealtime(), scan, null);
        }
      }
      if (LogConfig.DEBUG) {
        Log2.debug("WifiLocator", "GPWLE result: " + gpwleResult);
      }
      if (gpwleResult != null) {
        return gpwleResult;
      }
    }
    if (cacheStatus != LocationSourceType.OK) {
      // If there was a cache miss, return a failure result containing the
      // APs with known locations.
      return new WifiResult(0, null, cacheStatus,
          clock.elapsedRealtime(), scan, cachedApInfos);
    } else {
      // Otherwise continue on to compute the location using the AP info
      // found earlier.
      Confidence confidence = strongestConfidence(cachedApInfos);
      LocationResult2 result;
      // strongestConfidence returns UNKNOWN only for an empty map or one whose entries are all
      // UNKNOWN, and no locator runs in that case.
      if (confidence == Confidence.UNKNOWN) {
        if (LogConfig.DEBUG) {
          Log2.debug("WifiLocator", "No APs found with known confidence" +
                  " values. Not computing a location");
        }
        result = null;
      } else if (confidence == Confidence.LOW_CONFIDENCE) {
        if (LogConfig.DEBUG) {
          Log2.debug("WifiLocator", "Computing location using" +
                  " circle intersection.");
        }
        // When ClusterLocator's computed accuracy is above 1,500,000 mm, it returns a result with
        // a null location, and that result ends in the NO_LOCATION branch below.
        result = clusterLocator.locate(cachedApInfos,
            rssiByBssid);
      } else {
        if (LogConfig.DEBUG) {
          Log2.debug("WifiLocator", "Computing location using MaxLre.");
        }
        // This branch takes every confidence other than UNKNOWN and LOW.
        result = maxLreLocator.locate(cachedApInfos,
            rssiByBssid);
      }
      // Every failure here still returns the scan and cachedApInfos, just with a null sample and
      // type 0.
      if (result == null || result.location == null) {
        if (LogConfig.DEBUG) {
          Log2.debug("WifiLocator", "Locator did not find a location");
        }
        return new WifiResult(0, null, LocationSourceType.NO_LOCATION,
            clock.elapsedRealtime(), scan, cachedApInfos);
      } else if (!BlockTransform.isSane(result.location)) {
        if (LogConfig.WARN) {
          Log2.warn("WifiLocator",
                  "Locator found a location that did not have" +
                  " sane values: " + result);
        }
        return new WifiResult(0, null, LocationSourceType.NO_LOCATION,
            clock.elapsedRealtime(), scan, cachedApInfos);
      } else {
        ApKey hn = result.location;
        LocationSample data = new LocationSample(hn.latE7, hn.lngE7,
            hn.accuracyMm, result.confidence, null, null, Integer.MIN_VALUE);
        // The locator's own result type is carried through; ClusterLocator always reports type 1.
        WifiResult wifiResult = new WifiResult(result.type, data,
            LocationSourceType.OK, clock.elapsedRealtime(), scan, cachedApInfos);
        if (LogConfig.DEBUG) {
          Log2.debug("WifiLocator", "Finished computing WiFi location: "
               + wifiResult);
        }
        return wifiResult;
      }
    }
  }

  /**
   * Walks the map in its iteration order and keeps the first confidence seen with the largest
   * ordinal; ties keep the earlier entry. The loop stops early only when Confidence.highest()
   * raised the maximum. An empty map returns UNKNOWN.
   */
  private static Confidence strongestConfidence(Map cachedApInfos) {
    Confidence ret = Confidence.UNKNOWN;
    int highestOrdinal = -1;
    for (Iterator iter = cachedApInfos.entrySet().iterator();
        iter.hasNext();) {
      Map.Entry e = (Map.Entry) iter.next();
      ApInfo apInfo = ((ApInfo)e.getValue());
      Confidence conf = apInfo.confidence;
      boolean highConfidence = conf == Confidence.highest();
      if (conf.ordinal() > highestOrdinal) {
        ret = conf;
        highestOrdinal = ret.ordinal();
        if (highConfidence) {
          break;
        }
      }
    }
    return ret;
  }

  /**
   * Sorts each scanned BSSID into one of three buckets: a cache miss, an unusable entry, or a
   * usable entry. Usable entries are then split into near and distant maps by the coarse location.
   * The counts that result decide the status in the returned link.
   */
  private ServiceBinderLink splitByDistance(
      Set rssiKeys, ApKey coarseLocation) {
    // For each scanned AP, check whether it's
    // in the cache, and, if so, whether it is "close by" to
    // the last coarse location, if any.
    Map cachedApInfos = new HashMap();
    Map distantCachedApInfos = new HashMap();
    long nowMs = clock.now();
    int missCount = 0;
    for (Iterator iter = rssiKeys.iterator(); iter.hasNext();) {
      Long bssidLong = (Long) iter.next();
      // A null lookup counts only as a miss; the BSSID goes into neither map.
      CacheResult lookupResult = apCache.lookup(bssidLong, nowMs);
      if (lookupResult != null) {
        ApInfo apInfo = (ApInfo) lookupResult.position;
        // Entries that are invalid or have UNKNOWN confidence are left out of both maps and do not
        // count as misses; those that report isTracked have unusableHits incremented instead.
        if (apInfo.isValid() && apInfo.confidence != Confidence.UNKNOWN) {
          boolean isClose = true;
          if (coarseLocation != null) {
            double distanceMeters = BlockTransform.distanceMeters(apInfo.latE7,
                apInfo.lngE7, coarseLocation.latE7, coarseLocation.lngE7);
            // The coarse accuracy is turned from mm into metres, and an AP exactly on the boundary
            // counts as close. For example, accuracy 2,000,000 mm keeps APs within 2000 m. With no
            // coarse location, every usable AP counts as close.
            isClose = !(distanceMeters > coarseLocation.accuracyMm / 1000.0);
          }
          if (isClose) {
            cachedApInfos.put(bssidLong, lookupResult.position);
          } else {
            distantCachedApInfos.put(bssidLong,
                lookupResult.position);
          }
        } else {
          if (apInfo.isTracked()) {
            apInfo.unusableHits++;
          }
        }
      } else {
        missCount++;
      }
    }

    // Check whether the scan is usable before computing a location.
    ServiceBinderLink ret;
    // Without a coarse location, two or more near APs with no pair closer than 5000 m end the
    // split at once with NO_LOCATION; zero or one AP passes this check.
    if (coarseLocation == null 
            && allApsFarApart(cachedApInfos.values())) {
      if (LogConfig.DEBUG) {
        Log2.debug("WifiLocator", "AP set of size "
            + cachedApInfos.size() + " has no overlap");
      }
      return new ServiceBinderLink(
             this, LocationSourceType.NO_LOCATION, 
             null, distantCachedApInfos);
    }   

    // When nothing is near but at least two APs are distant, they are merged back only if their
    // BSSIDs span more than one masked prefix and some pair lies within 5000 m. With a single
    // prefix, they stay distant and the status is decided by the checks below.
    if (cachedApInfos.size() == 0 
             && distantCachedApInfos.size() > 1) {
      if (hasMixedSubnets(distantCachedApInfos.keySet())) {
        if (LogConfig.DEBUG) {
          Log2.debug("WifiLocator", "Diversity, rehabilitating"
                   + " ap list of size " + 
                   distantCachedApInfos.size());
        }
        if (distantCachedApInfos.size() > 1 
                && allApsFarApart(distantCachedApInfos.values())) {
          // Not enough overlap to compute a location.
          return new ServiceBinderLink(
                   this, LocationSourceType.NO_LOCATION, 
                   null, distantCachedApInfos);
        }   
        cachedApInfos.putAll(distantCachedApInfos);
        distantCachedApInfos.clear();
      }   
    } else if (cachedApInfos.size() == 1
               && distantCachedApInfos.size() > 0) {
      // A single near AP gets every distant AP merged in, and clearing the distant map means
      // locate removes none of their RSSI values.
      cachedApInfos.putAll(distantCachedApInfos);
      distantCachedApInfos.clear();
    }
    if (cachedApInfos.size() > 0) {
      // A hit count of at least min(5, missCount) is enough: 3 hits with 10 misses need 5 and give
      // CACHE_MISS, while 3 hits with 2 misses pass. With no misses, any hit is enough.
      if (cachedApInfos.size() >= Math.min(5, missCount)) {
        logStats("Good cache hits. Computing WiFi location" +
                " locally", cachedApInfos.size(),
            missCount, rssiKeys.size());
        ret = new ServiceBinderLink(this,
            LocationSourceType.OK, cachedApInfos,
            distantCachedApInfos);
      } else {
        logStats("Not enough positive cache hits compared to" +
                " misses. Need server request.",
                cachedApInfos.size(), missCount,
                rssiKeys.size());
        ret = new ServiceBinderLink(this,
            LocationSourceType.CACHE_MISS,
            null, distantCachedApInfos);
      }
    } else if (missCount > 0) {
      logStats("Too many cache  misses. Need server request.",
          cachedApInfos.size(), missCount, rssiKeys.size());
      // No usable near AP but at least one miss means the server is needed.
      ret = new ServiceBinderLink(this, LocationSourceType.CACHE_MISS,
          null, distantCachedApInfos);
    } else {
      // Don't compute a location with only "bad" APs (i.e. ignore
      // readings for APs with low confidence).
      logStats("Too many no-location APs. Will not compute a" +
          " location nor go to the server.", cachedApInfos.size(),
          missCount, rssiKeys.size());
      // Reached when there are no hits and no misses, either because the scan was empty or because
      // every scanned AP was unusable or left distant.
      ret = new ServiceBinderLink(this,
                             LocationSourceType.NO_LOCATION,
                             null, distantCachedApInfos);
    }
    return ret;
  }

  /**
   * Returns whether the list of APs are so far apart, that it makes not sense to
   * do inference on them. Note that, for any kind of inference, APs need to have
   * some overlap of their spheres of influence.
   */
  private static boolean allApsFarApart(
      final Collection apInfos) {
    // The result can be true only for two or more APs; an empty or single-entry collection returns
    // false.
    boolean farApart = false;
    if (apInfos.size() > 0) {
      farApart = true;
    }

    // Check if all APs are not within 5 km of every other AP.
    if (farApart && apInfos.size() < 2) {
      farApart = false;
    }

    // Compares every ordered pair, skipping an entry paired with itself by reference; the first
    // pair closer than 5000 m sets the result to false and leaves both loops.
    out: for (final Iterator it1 = apInfos.iterator();
         farApart && it1.hasNext();) {
      ApKey hn1 = (ApKey) it1.next();
      for (Iterator it2 = apInfos.iterator();
          it2.hasNext();) {
        ApKey hn2 = (ApKey) it2.next();
        if (hn1 == hn2) {
          continue;
        }
        double dist = BlockTransform.distanceMeters(hn1.latE7, hn1.lngE7, hn2.latE7,
            hn2.lngE7);
        if (dist < 5000) {
          farApart = false;
          break out;
        }
      }
    }

    return farApart;
  }

  /**
   *
   * @param keys Set of bssid
   * @return Whether the given set contains more than one masked address prefix.
   */
  private static boolean hasMixedSubnets(Set keys) {
    boolean firstKey = true;
    long oldHwAddress = 0;
    for (Iterator it = keys.iterator(); it.hasNext();) {
      // Keeps only the top three bytes of the 48-bit value, minus the two lowest bits of the top
      // byte. Each key's masked prefix is compared with the first key's, and the method returns
      // true at the first difference; zero or one key returns false.
      long mask = ((Long) it.next()).longValue() & 0xfcffff000000L;
      if (firstKey) {
        oldHwAddress = mask;
        firstKey = false;
      } else if (mask != oldHwAddress) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * The noLocation count is derived as total keys minus hits minus misses, so it also includes
   * distant APs that were not merged back. For example, 10 keys with 4 hits and 3 misses report
   * noLocation=3.
   */
  private static void logStats(String message, int allFoundAps,
      int numMissing, int ssidCount) {
    int cacheHits = allFoundAps;
    int cacheMisses = numMissing;
    int noLocHits = (ssidCount - cacheHits) - cacheMisses;
    StringBuilder stats = new StringBuilder();
    stats.append(message);
    stats.append(" hasLocation=").append(cacheHits);
    stats.append(" noLocation=").append(noLocHits);
    stats.append(" cacheMiss=").append(cacheMisses);
    if (LogConfig.DEBUG) {
      Log2.debug("WifiLocator", stats.toString());
    }
  }

}
