/*
 * Single shared coordinator for three cache managers: server settings, spatial mappings keyed by
 * MAC address, and quadtrees keyed by SpatialKey. create wires the clock, settings, prefs, key
 * store and a CipherStore into the singleton and builds the managers, which reach those services
 * back through it. A lookup runs collectKeys over a scan's MAC addresses to gather spatial keys,
 * then fillSpatialKeys to add the matching quadtrees. Misses are queued, addServerSettings writes
 * them into the next request, and processServerResponse feeds the reply to every manager.
 * currentTimeout, read by isFresh, grows by multiplier on stale responses, drops to defaultTimeout
 * when entries arrive, and jumps to maxTimeout through resetTimeout.
 */
package com.google.location.cache;

import com.google.android.location.data.CipherStore;
import com.google.android.location.config.LogConfig;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.Clock2;
import com.google.android.location.platform.CollectorListener;
import com.google.android.location.platform.Info;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util.log.Log2;
import com.google.location.localizer.FieldSet;
import com.google.s2.quadtree.BigEndianBytes;
import com.google.s2.quadtree.SpatialMappingHeader;
import com.google.location.localizer.gpwle.core.model.Metadata;
import com.google.location.localizer.gpwle.core.model.SpatialKey;
import com.google.location.localizer.gpwle.core.model.Status2;
import com.google.location.localizer.storage.cache.CacheDirector;
import com.google.location.localizer.storage.cache.Scheduler;
import com.google.serialization.proto.micro.message.ProtoMessage;
import com.google.wireless.location.sync.upload.StateUploader;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class GpwleDirector implements CacheDirector {

  /**
   * Created eagerly; create only reconfigures it, so every caller shares one instance.
   */
  private static final GpwleDirector instance = new GpwleDirector();

  public Clock clock;

  Clock2 settings;

  CollectorListener prefs;

  CipherStore crypto;
  private Info keyStore;

  public CacheManager umaCache;

  public CacheManager spatialCache;

  public CacheManager serverSettingsCache;

  public Scheduler scheduler;

  public FieldSet stats;

  /** Sends the saved state once (WifiLocator); none while nothing hands one in. */
  public StateUploader uploader;

  public ProtoMessage clientParams;

  public ClientParamsListener listener;

  private boolean initialized = false;
  /**
   * The three timeouts are compared with differences of clock.elapsedRealtime in isFresh; server
   * params fields 61 and 62 replace the first two.
   */
  private int defaultTimeout = 3000;

  private int maxTimeout = 180000;

  private int currentTimeout = 3000;

  /**
   * 86,400,000 is 24 hours in milliseconds; field 71 replaces it, given in seconds.
   */
  public long entryTtl = 86400000L;

  /**
   * Seven days in milliseconds; field 72 replaces it.
   */
  public long longTtl = 604800000L;

  public long lastUpdate = 0L;
  /**
   * Growth factor for currentTimeout; field 60 replaces it.
   */
  private int multiplier = 2;

  /**
   * Part of every spatial mapping key. -1 means no server params have been applied since create,
   * which lets ServerSettingsCacheManager.onLoad adopt params read from disk.
   */
  int serverVersion;

  private GpwleDirector() {
    stats = new FieldSet();
  }

  /**
   * Each call replaces the managers and the scheduler and forgets applied params, so caches built
   * earlier are dropped.
   */
  public static GpwleDirector create(
      Clock clock, Clock2 settings,
      CollectorListener prefs, Info keyStore,
      byte[] keyMaterial) {
    if (instance.initialized && LogConfig.debugEnabled) {
      Log2.debug("GpwleDirector", "Reconfiguring already configured instance.");
    }
    instance.clock = clock;
    instance.settings = settings;
    instance.prefs = prefs;
    instance.keyStore = keyStore;
    instance.crypto = CipherStore.create(keyMaterial, null);
    instance.serverSettingsCache = ServerSettingsCacheManager.create(instance);
    instance.spatialCache = SpatialMappingCacheManager.create(instance);
    instance.umaCache = PqCacheManager.create(instance);
    instance.scheduler = Scheduler.create(instance);
    instance.serverVersion = -1;
    // Cleared so the next applyClientParams cannot skip params as unchanged.
    instance.clientParams = null;
    instance.initialized = true;
    return instance;
  }

  /**
   * Returns the spatial keys of every scanned MAC address whose mapping is in memory. Unknown
   * addresses are queued, and an empty mapping adds nothing.
   */
  public final Set collectKeys(Metadata metadata) {
    Set spatialKeys = new HashSet();
    int wifiCount = metadata.wifiScan.count;
    for (int i = 0; i < wifiCount; i++) {
      Status2 key = new Status2(serverVersion, metadata.getMacAddress(i));
      byte[] value = (byte[]) spatialCache.get(key);
      if (value == null) {
        spatialCache.put(key);
      } else {
        if (value.length != 0) {
          try {
            switch (SpatialMappingHeader.getVersion(value)) {
              case 1:
                // The mapping ends with a one-byte record count, and 16-byte records are read
                // backwards from there. Example: length 40 and count 2 give record 0 with 4 bytes
                // at 35, 8 bytes at 27 and 4 bytes at 23, and record 1 at 19, 11 and 7.
                int count = value[(value.length - 1)] & 0xFF;
                for (int j = 0; j < count; j++) {
                  switch (SpatialMappingHeader.getVersion(value)) {
                    case 1:
                      int key4 = BigEndianBytes.readUint32(value, value.length - j * 16 - 5);
                      switch (SpatialMappingHeader.getVersion(value)) {
                        case 1:
                          long key3 = BigEndianBytes.readUint64(value, value.length - j * 16 - 13);
                          switch (SpatialMappingHeader.getVersion(value)) {
                            case 1:
                              int key2 = BigEndianBytes.readUint32(value, value.length - j * 16 - 17);
                              spatialKeys.add(new SpatialKey(key4, key3, key2));
                              // Continues the for loop with the next record rather than leaving
                              // the switch.
                              continue;
                            default:
                              throw new IllegalArgumentException(
                                  "Unknown protocol version on getLayerId.");
                          }
                        default:
                          throw new IllegalArgumentException(
                              "Unknown protocol version on getS2CellId.");
                      }
                    default:
                      throw new IllegalArgumentException(
                          "Unknown protocol version on getQuadtreeVersion.");
                  }
                }
                break;
              default:
                throw new IllegalArgumentException("Unknown protocol version on getSpatialKeyCount.");
            }
          } catch (IllegalArgumentException e) {
            // A bad mapping is logged and skipped; keys read from its earlier records stay in the
            // set.
            if (LogConfig.errorEnabled) {
              Log2.error("GpwleDirector", e.toString());
            }
          } catch (IndexOutOfBoundsException e) {
            if (LogConfig.errorEnabled) {
              Log2.error("GpwleDirector", e.toString());
            }
          }
        }
      }
    }
    return spatialKeys;
  }

  /**
   * Appends the quadtree of every key found in the quadtree cache to info. Missing keys are queued
   * for the server, empty values mean there is nothing to add, and a quadtree that info rejects is
   * logged and skipped.
   */
  public final com.google.location.indoor.engine.localizer.model.Info fillSpatialKeys(
      com.google.location.indoor.engine.localizer.model.Info info, Set spatialKeys) {
    info.reserve(spatialKeys.size());
    Iterator spatialKey = spatialKeys.iterator();
    while (spatialKey.hasNext()) {
      SpatialKey key = (SpatialKey) spatialKey.next();
      byte[] spatialQuadtree = (byte[]) umaCache.get(key);
      if (spatialQuadtree == null) {
        umaCache.put(key);
        continue;
      } else if (spatialQuadtree.length == 0) {
        continue;
      }
      try {
        info.add(spatialQuadtree);
      } catch (IllegalArgumentException e) {
        if (LogConfig.errorEnabled) {
          Log2.error("GpwleDirector", e.toString());
        }
      } catch (IndexOutOfBoundsException e) {
        if (LogConfig.errorEnabled) {
          Log2.error("GpwleDirector", e.toString());
        }
      }
    }
    return info;
  }


  @Override
  public final Clock getClock() {
    return clock;
  }

  @Override
  public final Info getKeyStore() {
    return keyStore;
  }

  /**
   * Called by the managers on each record, so the next isFresh check allows the longest age.
   */
  public final void resetTimeout() {
    currentTimeout = maxTimeout;
  }

  @Override
  public final void processServerResponse(ProtoMessage response) {
    if (response == null) {
      return;
    }
    // The path runs through field 8, then field 6, to the client params. Their own field 6 holds
    // server settings, which are applied before the managers load entries.
    if (response.has(8)) {
      ProtoMessage serverResponse = response.getMessage(8);
      if (serverResponse.has(6)) {
        ProtoMessage clientParams = serverResponse.getMessage(6);
        if (clientParams.has(6)) {
          applyClientParams(clientParams.getMessage(6));
          // Fields 4 and 5 carry spatial mappings and quadtrees. When either is present the
          // timeout starts over at defaultTimeout, and it is multiplied once more if either disk
          // cache is off: 3000 with multiplier 2 becomes 6000.
          if (clientParams.getCount(4) > 0 || clientParams.getCount(5) > 0) {
            currentTimeout = defaultTimeout;
            if (!spatialCache.diskCache.enabled || !umaCache.diskCache.enabled) {
              currentTimeout = Math.min(multiplier * currentTimeout, maxTimeout);
            }
          }
        } else if (LogConfig.debugEnabled) {
          Log2.debug("GpwleDirector", "Missing server defined client parameters.");
        }
        // Runs whenever field 6 is present, even if the server settings inside it are missing.
        serverSettingsCache.loadResponse(clientParams);
        spatialCache.loadResponse(clientParams);
        umaCache.loadResponse(clientParams);
      }
    }
  }

  /**
   * The spatial managers append queued keys to a fresh params message. That message goes in as
   * field 6 of a platform message, which is set as field 3 of request; request is changed in place
   * and returned.
   */
  @Override
  public final ProtoMessage addServerSettings(ProtoMessage request) {

    ProtoMessage clientParams = new ProtoMessage(ProtoFieldSpecs.gpwleRequestType);
    clientParams = spatialCache.populateRequest(clientParams);
    clientParams = umaCache.populateRequest(clientParams);

    ProtoMessage clientRequest = new ProtoMessage(ProtoFieldSpecs.platformRequestType).setMessage(6, clientParams);
    request.setMessage(3, clientRequest);

    return request;
  }

  @Override
  public final boolean isFresh(long timestamp) {
    // True while less than currentTimeout has elapsed since timestamp.
    long currentTime = clock.elapsedRealtime();
    return currentTime - timestamp < (long) currentTimeout;
  }

  @Override
  public final boolean applyUpdate(ProtoMessage response) {
    // Field 1 or 2 of the nested params marks the response stale and multiplies the timeout,
    // capped: 3000 becomes 6000, then 12000, and so on up to maxTimeout.
    ProtoMessage patch = response.getMessage(3);
    patch = patch.getMessage(6);
    boolean isStale = patch.has(1) || patch.has(2);
    if (isStale) {
      int currentTimeout = Math.min(multiplier * this.currentTimeout, maxTimeout);
      this.currentTimeout = currentTimeout;
    }
    return isStale;
  }

  /**
   * When current params exist and either their serialized bytes equal the new ones or
   * serialization fails, nothing changes and no one is notified. Otherwise each present field
   * overrides its setting; currentTimeout itself waits for the next response or reset.
   */
  final void applyClientParams(ProtoMessage clientParams) {
    try {
      if (this.clientParams != null &&
          Arrays.equals(this.clientParams.toByteArray(), clientParams.toByteArray())) {
        return;
      }

    } catch (IOException e) {
      if (LogConfig.debugEnabled) {
        Log2.debug("GpwleDirector", "Client params ill formed.");
      }
      return;
    }
    this.clientParams = clientParams;

    if (clientParams.has(1)) {
      serverVersion = clientParams.getInt(1);
    }

    if (clientParams.has(60)) {
      multiplier = clientParams.getInt(60);
    }

    if (clientParams.has(61)) {
      defaultTimeout = clientParams.getInt(61);
    }

    if (clientParams.has(62)) {
      maxTimeout = clientParams.getInt(62);
    }
    if (clientParams.has(71)) {
      // Multiplying by a long widens the value before the product, so large second counts do not
      // overflow an int.
      entryTtl = clientParams.getInt(71) * 1000L;
    }

    if (clientParams.has(72)) {
      longTtl = clientParams.getInt(72) * 1000L;
    }

    if (listener != null) {
      listener.onClientParams(clientParams);
    }
  }
}
