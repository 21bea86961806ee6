/*
 * Refreshes cached cell and Wi-Fi position results whose database version is behind the current
 * model config, batching their keys into refresh RPCs. prepareRefresh queues stale keys into the
 * pending lists, sizes the batch plan and sends the first request. Each later sendRefreshRequest
 * drains up to itemsPerRpc items. When nothing is left to send, finishRefresh judges the pass by
 * successfulRpcs against totalRpcs. Both ending paths, finishRefresh and onRefreshError, stamp the
 * stores, reset counters and state through scheduleNextRefresh, arm the next alarm and release the
 * wake lock taken by holdAlarm.
 */
package com.google.android.location.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CacheUpdater
{
  /**
   * Always evaluates to 43,200,000 ms (twelve hours): the max of two equal values is 43,200,000,
   * which is below the 86,400,000 cap.
   */
  public static final long REFRESH_INTERVAL_MS = Math.min(86400000L, Math.max(43200000L, 43200000L));
  /**
   * Header set as field 1 of each cell refresh request built in sendRefreshRequest; the static
   * block sets its fields 1 and 2 to -1.
   */
  public static final com.google.http.cache.proto.message.ProtoMessage DEFAULT_REQUEST = new com.google.http.cache.proto.message.ProtoMessage(com.google.android.location.protocol.ProtoFieldSpecs.requestHeader);
  public final com.google.android.location.os.RequestSender rpcSender;
  public final com.google.android.location.platform.Clock clock;
  public final com.google.android.location.platform.CollectorListener alarmManager;
  public final com.google.android.location.cache.PersistentState cellStore;
  public final SeenDevicesCache wifiStore;
  public final com.google.android.location.data.NlpConfig modelDatabase;
  /**
   * Protos waiting to be sent; sendRefreshRequest removes each item as it batches it, and
   * scheduleNextRefresh clears both lists.
   */
  public final List pendingCells = new ArrayList();
  public final List pendingWifi = new ArrayList();
  /**
   * True only when the last sendRefreshRequest carried at least one model-stats proto; a batch of
   * cache items alone leaves it false.
   */
  public boolean hasSentRpcs;
  /**
   * Set once stats go out, so later batches in the same pass skip them; prepareRefresh resets it.
   */
  private boolean modelStatsSent;
  /**
   * The value -1 marks these three counters while no pass is running; prepareRefresh sets real
   * values and scheduleNextRefresh restores -1.
   */
  public int itemsPerRpc = -1;
  public int totalRpcs = -1;
  public int successfulRpcs = -1;
  /**
   * Lets holdAlarm and cancelAlarm acquire and release the wake lock at most once each.
   */
  public boolean alarmHeld;
  public CacheUpdateState state;
  /**
   * Handed to every setAlarm call; the constructor leaves it null.
   */
  public com.google.android.location.util2.WakeLockHolder wakeupListener;

  static
  {
    DEFAULT_REQUEST.setLong(1, -1L);
    DEFAULT_REQUEST.setLong(2, -1L);
  }

  public CacheUpdater(com.google.android.location.os.RequestSender paramRequestSender, com.google.android.location.platform.Clock paramClock, com.google.android.location.platform.CollectorListener paramCollectorListener, com.google.android.location.cache.PersistentState paramPersistentState, com.google.android.location.cache.SeenDevicesCache paramSeenDevicesCache, com.google.android.location.data.NlpConfig paramConfig)
  {
    this.alarmHeld = false;
    this.state = CacheUpdateState.IDLE;
    this.wakeupListener = null;
    this.rpcSender = paramRequestSender;
    this.clock = paramClock;
    this.alarmManager = paramCollectorListener;
    this.cellStore = paramPersistentState;
    this.wifiStore = paramSeenDevicesCache;
    this.modelDatabase = paramConfig;
  }

  /**
   * Parameter-fetch failure path: stamps both stores with a false success flag, schedules the next
   * attempt and releases the wake lock.
   */
  public final void onRefreshError()
  {
    if (com.google.android.location.config.LogConfig.enabled)
      com.google.android.location.util.log.Log2.log("CacheUpdater", "Failed to get latest NlpParameters.");
    this.state = CacheUpdateState.IDLE;
    updateStores(false);
    scheduleNextRefresh();
    cancelAlarm();
  }

  public final void cancelAlarm()
  {
    if (this.alarmHeld)
    {
      this.alarmManager.releaseWakeLock(com.google.android.location.platform.AlarmClient.CACHE_UPDATER);
      this.alarmHeld = false;
    }
  }

  /**
   * Queues cached cells whose version is below getCellVersion, and Wi-Fi results whose version is
   * below getWifiVersion or which report needsRefresh. Up-to-date results get readingTime set to
   * now. Seen devices whose channel value is below the Wi-Fi version are queued as well, unless
   * the same key was already queued from the Wi-Fi results.
   */
  public final void prepareRefresh()
  {
    this.modelStatsSent = false;
    ResultCache localCacheTable = this.cellStore.cellCache;
    Object localObject = this.cellStore.wifiCache;
    this.pendingCells.clear();
    this.pendingWifi.clear();
    this.successfulRpcs = 0;
    long l = this.clock.currentTimeMillis();
    if (localCacheTable != null)
    {
      int i = this.modelDatabase.getCellVersion();
      Iterator localIterator1 = localCacheTable.entries.entrySet().iterator();
      while (localIterator1.hasNext())
      {
        Map.Entry localEntry2 = (Map.Entry)localIterator1.next();
        if (((com.google.android.location.cache.CacheResult)localEntry2.getValue()).databaseVersion < i)
        {
          // Cell keys are decoded back into request protos; a key that decodes to null is dropped
          // rather than queued.
          com.google.http.cache.proto.message.ProtoMessage localProtoMessage2 = com.google.android.location.data.ApIdCodec.decode(((Long)localEntry2.getKey()).longValue());
          if (localProtoMessage2 != null)
            this.pendingCells.add(localProtoMessage2);
        }
        else
        {
          ((com.google.android.location.cache.CacheResult)localEntry2.getValue()).readingTime = l;
        }
      }
    }
    int j = this.modelDatabase.getWifiVersion();
    // Records the Wi-Fi keys already queued from the result cache, so the seen-devices pass below
    // does not queue a key twice.
    HashSet localHashSet = new HashSet();
    if (localObject != null)
      for (Iterator localIterator2 = ((ResultCache)localObject).entries.entrySet().iterator(); localIterator2.hasNext(); )
      {
        Map.Entry localEntry3 = (Map.Entry)localIterator2.next();
        com.google.android.location.cache.CacheResult localCacheResult = (com.google.android.location.cache.CacheResult)localEntry3.getValue();
        com.google.android.location.data.WifiPosition localApInfo = (com.google.android.location.data.WifiPosition)localCacheResult.position;
        if ((localCacheResult.databaseVersion >= j) && (!localApInfo.needsRefresh()))
        {
          ((com.google.android.location.cache.CacheResult)localEntry3.getValue()).readingTime = l;
        }
        else
        {
          long l3 = com.google.android.location.data.WifiKeys.toLong((String)localEntry3.getKey());
          // The cached confidence goes with the request; buildWifiRequest writes it only when it
          // is positive.
          int i8 = localApInfo.confidence;
          this.pendingWifi.add(buildWifiRequest(l3, i8));
          localHashSet.add(Long.valueOf(l3));
        }
      }
    // Seen-device days are updated with elapsed realtime, unlike the wall-clock readingTime set on
    // cache results above.
    long l1 = this.clock.elapsedRealtime();
    com.google.android.location.cache.SeenDevicesCache localSeenDevicesCache = this.wifiStore;
    if (localSeenDevicesCache != null)
    {
      Iterator localIterator3 = Collections.unmodifiableSet(localSeenDevicesCache.devices.entrySet()).iterator();
      while (localIterator3.hasNext())
      {
        Object localObject1 = (Map.Entry)localIterator3.next();
        long l2 = ((Long)((Map.Entry)localObject1).getKey()).longValue();
        int k = 0;
        // The device's channel field is compared with the Wi-Fi database version, so k is 1 when
        // that stored value is lower.
        if (((DeviceStats)((Map.Entry)localObject1).getValue()).channel < j)
          k = 1;
        // A stale device that was already queued from the result cache is neither queued again nor
        // updated; only current devices get their last-seen day refreshed.
        if ((k != 0) && (!localHashSet.contains(Long.valueOf(l2))))
        {
          this.pendingWifi.add(buildWifiRequest(l2, 0));
          localHashSet.add(Long.valueOf(l2));
        }
        else if (k == 0)
        {
          ((DeviceStats)((Map.Entry)localObject1).getValue()).updateLastSeenDay(l1);
        }
      }
    }
    // Batch size comes from field 13 of the NLP parameters.
    this.itemsPerRpc = this.modelDatabase.nlpParameters().getInt(13);
    int m = this.pendingCells.size();
    int n = this.pendingWifi.size() + m;
    // Rounds up: 3 cells plus 42 Wi-Fi keys at 20 items per RPC give ceil(45 / 20) = 3 RPCs, and
    // nothing pending gives 0.
    this.totalRpcs = (int)Math.ceil(n * 1.0D / this.itemsPerRpc);
    // i1 is 1 when the CacheStore holds model stats to upload.
    int i1 = !this.cellStore.store.isEmpty() ? 1 : 0;
    // Pending model stats need at least one request.
    if (i1 != 0)
      this.totalRpcs = Math.max(1, this.totalRpcs);
    if ((n > 0) && (com.google.android.location.config.LogConfig.enabled))
    {
      Object[] arrayOfObject = new Object[4];
      arrayOfObject[0] = Integer.valueOf(this.pendingCells.size());
      arrayOfObject[1] = Integer.valueOf(this.pendingWifi.size());
      arrayOfObject[2] = Boolean.valueOf(i1 != 0);
      arrayOfObject[3] = Integer.valueOf(this.totalRpcs);
      com.google.android.location.util.log.Log2.log("CacheUpdater", String.format("Will refresh %d cell and %d WIFI (stats: %b) using %d RPCs", arrayOfObject));
    }
    // The wake lock and a timeout alarm are set only if the first batch was actually sent,
    // allowing 10 seconds per planned RPC; for 3 RPCs the alarm is 30,000 ms from now. When
    // nothing was sent, sendRefreshRequest has already called finishRefresh.
    if (sendRefreshRequest())
    {
      holdAlarm();
      this.alarmManager.setAlarm(com.google.android.location.platform.AlarmClient.CACHE_UPDATER, this.clock.elapsedRealtime() + 10000L * this.totalRpcs, this.wakeupListener);
      this.state = CacheUpdateState.REFRESHING_CACHE;
    }
  }

  public final void holdAlarm()
  {
    if (!this.alarmHeld)
    {
      this.alarmManager.acquireWakeLock(com.google.android.location.platform.AlarmClient.CACHE_UPDATER, null);
      this.alarmHeld = true;
    }
  }

  /**
   * Builds and sends one request of at most itemsPerRpc items, cells first and then Wi-Fi, and
   * removes each sent item from its pending list. Model stats go only in the first request of a
   * pass. Returns false, after finishing the pass, when there is nothing to send.
   */
  public final boolean sendRefreshRequest()
  {
    com.google.http.cache.proto.message.ProtoMessage localProtoMessage7 = null;
    com.google.http.cache.proto.message.ProtoMessage localProtoMessage1 = null;
    boolean bool1 = false;
    long l = this.clock.currentTimeMillis();
    int i = 0;
    if (this.pendingCells.size() > 0)
    {
      localProtoMessage1 = new com.google.http.cache.proto.message.ProtoMessage(com.google.android.location.protocol.ProtoFieldSpecs.cellRefreshRequest);
      localProtoMessage1.setProto(1, DEFAULT_REQUEST);
      localProtoMessage1.setLong(2, l);
      Iterator localIterator3 = this.pendingCells.iterator();
      while ((localIterator3.hasNext()) && (i < this.itemsPerRpc))
      {
        ++i;
        localProtoMessage1.addProto(4, (com.google.http.cache.proto.message.ProtoMessage)localIterator3.next());
        localIterator3.remove();
      }
    }
    // Wi-Fi only fills what the cells left: with 20 items per RPC and 15 cells pending, up to 5
    // Wi-Fi keys join this request.
    if ((i < this.itemsPerRpc) && (this.pendingWifi.size() > 0))
    {
      localProtoMessage7 = new com.google.http.cache.proto.message.ProtoMessage(com.google.android.location.protocol.ProtoFieldSpecs.wifiRefreshRequest);
      localProtoMessage7.setLong(1, l);
      Iterator localIterator2 = this.pendingWifi.iterator();
      while ((localIterator2.hasNext()) && (i < this.itemsPerRpc))
      {
        ++i;
        localProtoMessage7.addProto(2, (com.google.http.cache.proto.message.ProtoMessage)localIterator2.next());
        localIterator2.remove();
      }
    }
    CacheStore localCacheStore = this.cellStore.store;
    int k;
    // Stats are attached only if the store holds some and no earlier request in this pass carried
    // them.
    if ((!localCacheStore.isEmpty()) && (!this.modelStatsSent))
      k = 1;
    else
      k = 0;
    bool1 = false;
    if ((i > 0) || (k != 0))
      bool1 = true;
    int j = 0;
    if (bool1)
    {
      com.google.http.cache.proto.message.ProtoMessage localProtoMessage4 = new com.google.http.cache.proto.message.ProtoMessage(com.google.android.location.protocol.ProtoFieldSpecs.platformRequestType);
      com.google.http.cache.proto.message.ProtoMessage localProtoMessage5 = new com.google.http.cache.proto.message.ProtoMessage(com.google.android.location.protocol.ProtoFieldSpecs.cacheRefreshRequest);
      if (localProtoMessage1 != null)
        localProtoMessage5.setProto(1, localProtoMessage1);
      if (localProtoMessage7 != null)
        localProtoMessage5.setProto(2, localProtoMessage7);
      if (k != 0)
      {
        // Each stats proto is appended as field 12 and counted in j, which then decides
        // hasSentRpcs and modelStatsSent.
        Iterator localIterator4 = localCacheStore.toProtos().iterator();
        while (localIterator4.hasNext())
        {
          localProtoMessage5.addProto(12, (com.google.serialization.proto.micro.message.ProtoMessage<?>)localIterator4.next());
          ++j;
        }
      }
      localProtoMessage4.addProto(4, localProtoMessage5);
      this.rpcSender.send(localProtoMessage4);
      if (com.google.android.location.config.LogConfig.enabled)
      {
        String str = "CacheUpdater";
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = Integer.valueOf(i);
        arrayOfObject[1] = Integer.valueOf(j);
        com.google.android.location.util.log.Log2.log(str, String.format("Sent %d cache items and %d model stats for refresh.", arrayOfObject));
      }
    }
    boolean bool2 = false;
    if (j > 0)
      bool2 = true;
    this.hasSentRpcs = bool2;
    if (j > 0)
      this.modelStatsSent = true;
    // An empty request means the pass is over, so the result is recorded and the next refresh
    // scheduled before returning false.
    if (!bool1)
      finishRefresh();
    return bool1;
  }

  /**
   * The pass counts as successful when no RPCs were planned or at least 70% of them succeeded: 3
   * of 4 passes, 2 of 4 fails. The result goes to the stores, then counters are reset, the next
   * alarm is armed and the wake lock is released.
   */
  public final void finishRefresh()
  {
    int i;
    if ((this.totalRpcs == 0) || ((float)this.successfulRpcs / this.totalRpcs >= 0.7F))
      i = 1;
    else
      i = 0;
    String str;
    if (i != 0)
      if (this.totalRpcs == 0)
      {
        boolean bool1 = com.google.android.location.config.LogConfig.enabled;
        if (bool1)
        {
          str = "CacheUpdater";
          Object[] arrayOfObject1 = new Object[2];
          arrayOfObject1[0] = Integer.valueOf(this.modelDatabase.getWifiVersion());
          arrayOfObject1[1] = Integer.valueOf(this.modelDatabase.getCellVersion());
          com.google.android.location.util.log.Log2.log(str, String.format("Cache up-to-date. Wifi database: %d, Cell database: %d", arrayOfObject1));
        }
      }
      else
      {
        boolean bool2 = com.google.android.location.config.LogConfig.enabled;
        if (bool2)
        {
          str = "CacheUpdater";
          Object[] arrayOfObject2 = new Object[2];
          arrayOfObject2[0] = Integer.valueOf(this.modelDatabase.getWifiVersion());
          arrayOfObject2[1] = Integer.valueOf(this.modelDatabase.getCellVersion());
          com.google.android.location.util.log.Log2.log(str, String.format("Cache refreshed successfully. Wifi database: %d, Cell database: %d", arrayOfObject2));
        }
      }
    else
    {
      boolean bool3 = com.google.android.location.config.LogConfig.enabled;
      if (bool3)
        com.google.android.location.util.log.Log2.log("CacheUpdater", String.format("Failed to refresh cache. Total RPCs: %d, successful RPC: %d", new Object[] { Integer.valueOf(this.totalRpcs), Integer.valueOf(this.successfulRpcs) }));
    }
    updateStores(i != 0);
    scheduleNextRefresh();
    cancelAlarm();
  }

  /**
   * Stamps both stores with the same elapsed-realtime value and success flag; both ending paths
   * call this before scheduleNextRefresh.
   */
  private void updateStores(boolean paramBoolean)
  {
    long l = this.clock.elapsedRealtime();
    this.cellStore.setTimestamp(l, paramBoolean);
    this.wifiStore.setLastRefresh(l, paramBoolean);
  }

  /**
   * Clears the pass state and arms the alarm for the earlier of the two stores' jittered
   * deadlines, so whichever store is due first starts the next refresh.
   */
  public final void scheduleNextRefresh()
  {
    this.pendingCells.clear();
    this.pendingWifi.clear();
    this.itemsPerRpc = -1;
    this.totalRpcs = -1;
    this.successfulRpcs = -1;
    this.state = CacheUpdateState.IDLE;
    // Example: a cell timestamp of 1,000,000 with zero jitter and a false flag gives 1,000,000 +
    // 43,200,000 = 44,200,000 ms; a true flag adds 86,400,000 instead.
    long l = Math.min(jitteredDeadline(this.cellStore.timestamp, this.cellStore.offline), jitteredDeadline(this.wifiStore.lastRefresh, this.wifiStore.loaded));
    this.alarmManager.setAlarm(com.google.android.location.platform.AlarmClient.CACHE_UPDATER, l, this.wakeupListener);
    if (com.google.android.location.config.LogConfig.enabled)
      com.google.android.location.util.log.Log2.log("CacheUpdater", "Cache refresh scheduled at " + l);
  }

  // Spreads refreshes by up to ten minutes either way.
  private static long jitteredDeadline(long paramLong, boolean paramBoolean)
  {
    // Math.random() lies in [0, 1), so the offset lies in [-600,000, 600,000) ms.
    long l1 = (long)((Math.random() - 0.5D) * 2.0D * 600000.0D);
    long l2 = paramLong + l1;
    // A true flag stretches the interval to 24 hours; otherwise REFRESH_INTERVAL_MS applies.
    long l3 = paramBoolean ? 86400000L : REFRESH_INTERVAL_MS;
    return l3 + l2;
  }

  /**
   * Builds a Wi-Fi device proto with the numeric key in field 8 and an empty string in field 1.
   * Field 10 is set only for a positive confidence, so the seen-devices path, which passes 0,
   * leaves it out.
   */
  private static com.google.http.cache.proto.message.ProtoMessage buildWifiRequest(long paramLong, int paramInt)
  {
    com.google.http.cache.proto.message.ProtoMessage localProtoMessage = new com.google.http.cache.proto.message.ProtoMessage(com.google.android.location.protocol.ProtoFieldSpecs.wifiDevice);
    localProtoMessage.setLong(8, paramLong);
    localProtoMessage.setString(1, "");
    if (paramInt > 0)
      localProtoMessage.setLong(10, (long)paramInt);
    return localProtoMessage;
  }
}
