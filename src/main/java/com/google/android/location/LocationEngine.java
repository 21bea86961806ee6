/*
 * Wires the network location components together and routes platform callbacks to them. The
 * constructor builds one shared PersistentState, SeenDevicesCache, CollectorState and
 * LocatorContext, and hands the same instances to the locator (AdSettings), to the collector
 * picked by the buffered flag, to the cache updater and to the sensor uploader.
 * loadPersistentState has to run before normal operation: it restores those stores from storage,
 * enables the collection policy, and starts the cell-state manager and the cache refresh schedule.
 * Cell changes, Wi-Fi scans, alarms and server replies then fan out, mostly to the locator first,
 * which recomputes a location, and then to the collector. shutdown undoes the setup and either
 * saves state or discards it.
 */
package com.google.android.location;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.activity.ActivityScheduler;
import com.google.android.location.activity.ActivityState;
import com.google.android.location.cache.CacheStore;
import com.google.android.location.cache.CacheUpdateState;
import com.google.android.location.cache.CacheUpdater;
import com.google.android.location.cache.NlpStats;
import com.google.android.location.cache.NullCacheStore;
import com.google.android.location.cache.PersistentState;
import com.google.android.location.cache.SeenDevice;
import com.google.android.location.cache.SeenDevicesCache;
import com.google.android.location.data.CachedLocation;
import com.google.android.location.data.CellHistory;
import com.google.android.location.data.CellState;
import com.google.android.location.data.Encryption;
import com.google.android.location.data.LocationRequestParams;
import com.google.android.location.data.LocatorContext;
import com.google.android.location.data.NlpParameters;
import com.google.android.location.data.PlatformUpdate;
import com.google.android.location.data.RadioStateLog;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.ScanParameters;
import com.google.android.location.data.ScannedDevice;
import com.google.android.location.data.SignedDataReader;
import com.google.android.location.data.SignedPayload;
import com.google.android.location.data.TimeUtil;
import com.google.android.location.data.TriggerData;
import com.google.android.location.config.LogConfig;
import com.google.android.location.locator.LocationModel;
import com.google.android.location.locator.LocatorManager;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.PlatformEvent2;
import com.google.android.location.os.PlatformListener;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.KeyProvider;
import com.google.android.location.platform.NetworkHandle;
import com.google.android.location.platform.PlatformLocation;
import com.google.android.location.platform.Storage;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.settings.Flags;
import com.google.android.location.tracking.LocationSourceTracker;
import com.google.android.location.util2.ProtoChecks;
import com.google.android.location.util2.ResultCallback;
import com.google.android.location.util2.WakeLockHolder;
import com.google.android.location.util.log.Log2;
import com.google.shared.proto.wire.message.ProtoMessage;
import com.google.wireless.location.model.index.store.ModelIndex;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Implements ResultCallback for upload completion and PlatformListener for platform events.
 * Several methods work directly on the fields of the objects this class owns rather than calling
 * methods on them.
 */
public final class LocationEngine
implements ResultCallback, PlatformListener {
    /**
     * Computes locations. It is built with nlpStateStore, seenDevicesCache, collectorState,
     * cellStateManager and cellStateHistory, several of which the collector also receives.
     */
    public final AdSettings locatorManager;
    final SensorUploader sensorUploader;
    /**
     * Either a BufferedCollector or a NullNetworkCollector, fixed at construction by the buffered
     * flag. Most event handlers end by passing the event to it.
     */
    final Collector networkDelegate;
    /**
     * Built with the collector key and the encryption key. loadPersistentState loads it under its
     * own lock.
     */
    final CollectorState collectorState;
    /**
     * Holds the cell and Wi-Fi caches, the last result and the stats. loadPersistentState fills
     * it, and shutdown saves it when persistState is true.
     */
    final PersistentState nlpStateStore;
    final DeviceInfo platform;
    final EventLog2 cellStateManager;
    final RadioStateLog cellStateHistory;
    /**
     * The last single, non-batched scan whose device set differed from the remembered one.
     * onWifiScans uses it to spot repeated scans, and it starts out null.
     */
    private ScanList lastWifiBatch;
    final SensorCollectionPolicy collectionPolicy;
    final LocationSourceTracker locationSourceTracker;
    final SeenDevicesCache seenDevicesCache;
    final CacheUpdater cacheUpdater;
    /**
     * Holds an NlpStats store when storage has a usable directory and a NullCacheStore otherwise,
     * so the constructor never leaves it null.
     */
    final CacheStore persistentCellStore;

    @Override
    public final void onResult(Object result) {
        // The result object is not inspected; completion alone triggers the collector callback and
        // then the uploader's update.
        networkDelegate.onUploadComplete();
        sensorUploader.update();
    }

    /**
     * Construction order matters. nlpStateStore needs persistentCellStore, cacheUpdater needs
     * nlpStateStore and seenDevicesCache, and the locator and both collectors need
     * cellStateManager, so each object is built after the ones it takes. Nothing is read from disk
     * here; that waits for loadPersistentState.
     */
    public LocationEngine(DeviceInfo platform2, NlpParameters config, ActivityScheduler activityScheduler, boolean buffered) {
        KeyProvider keystore = platform2.getKeyProvider();
        platform = platform2;
        Storage storage = platform2.getStorage();
        LocationSourceTracker tracker = new LocationSourceTracker(platform2.getClock(), storage, config);
        File persistenceDir = storage.getDirectory();
        // Stats are kept on disk only when the storage directory is non-null and really is a
        // directory; any other path falls back to the store without backing.
        if (persistenceDir != null && persistenceDir.isDirectory()) {
            persistentCellStore = new NlpStats(storage, persistenceDir, keystore.getEncryptionKey());
        } else {
            if (LogConfig.WARN) {
                Log2.warn("NetworkProvider", "No persistence dir, unable to record NlpStats");
            }
            persistentCellStore = new NullCacheStore();
        }
        nlpStateStore = new PersistentState(keystore, platform2.getClock(), config, persistentCellStore);
        seenDevicesCache = new SeenDevicesCache(platform2.getClock(), platform2.getStorage(), keystore, config);
        cacheUpdater = new CacheUpdater(platform2.getNetworkClient(), platform2.getClock(), platform2.getAlarms(), nlpStateStore, seenDevicesCache, config);
        collectionPolicy = SensorCollectionPolicy.getInstance(platform2);
        // A single LocatorContext instance goes to both cellStateManager and locatorManager, so
        // they share one context.
        LocatorContext locatorContext = new LocatorContext();
        collectorState = new CollectorState(platform2.getStorage(), keystore.getCollectorKey(), keystore.getEncryptionKey());
        cellStateManager = new EventLog2(platform2, nlpStateStore, seenDevicesCache, collectorState, locatorContext, tracker);
        cellStateHistory = new RadioStateLog();
        locatorManager = new AdSettings(platform2, nlpStateStore, seenDevicesCache, collectorState, locatorContext, cellStateManager, cellStateHistory);
        // The buffered collector also receives the collection policy, the radio state log and the
        // activity scheduler. The other collector receives none of these, so activityScheduler
        // goes unused in that case.
        if (buffered) {
            networkDelegate = new BufferedCollector(platform2, platform2.getClock(), platform2.getAlarms(), nlpStateStore, seenDevicesCache, collectorState, cellStateManager, collectionPolicy, tracker, cellStateHistory, activityScheduler);
        } else {
            networkDelegate = new NullNetworkCollector(platform2, platform2.getClock(), platform2.getAlarms(), nlpStateStore, tracker, seenDevicesCache, cellStateManager);
        }
        locationSourceTracker = tracker;
        sensorUploader = new SensorUploader(platform2, collectorState, collectionPolicy);
        SensorCollectionPolicy policy = collectionPolicy;
        // The engine registers itself with the shared policy under the policy lock; shutdown
        // removes it under the same lock.
        synchronized (policy.lock) {
            policy.listeners.add(this);
        }
    }

    @Override
    public final void loadPersistentState() {
        PersistentState nlpPS = nlpStateStore;
        Storage storage = platform.getStorage();
        Clock clock = platform.getClock();
        File sharedFile = new File(storage.getDirectory(), "nlp_state");
        // Both clocks are sampled once, so every stored timestamp is converted through adjustTime
        // with the same pair of values.
        long serverTime = clock.currentTimeMillis();
        long now = clock.elapsedRealtime();
        // The stats start time is set before any read, so it holds even when loading fails.
        nlpPS.stats.setStartTime(now);
        try {
            FileInputStream inputStream = new FileInputStream(sharedFile);
            BufferedInputStream buf = new BufferedInputStream(inputStream);
            SecretKey key = nlpPS.keyStore.getSecretKey();
            byte[] signingKey = nlpPS.keyStore.getSigningKey();
            // The labelled block lets an unknown version skip all reading with break read and
            // still reach buf.close().
            read: {
                try {
                    DataInputStream input = new DataInputStream(buf);
                    int version = input.readUnsignedShort();
                    if (LogConfig.DEBUG) {
                        Log2.debug("PersistentState", String.format("Persistent state version: %d", version));
                    }
                    // Any version other than 10 or 11 resets the state at now and throws nothing.
                    // For example, a file that starts with version 9 gives an empty state and no
                    // error log.
                    if (version != 11 && version != 10) {
                        nlpPS.reset(now);
                        break read;
                    }
                    // Version 10 is encrypted only, version 11 is signed.
                    DataInput in;
                    // Both branches produce a DataInput with the same layout, so the fields after
                    // this point are read the same way for either version.
                    if (version == 10) {
                        if (LogConfig.DEBUG) {
                            Log2.debug("PersistentState", "Reading compatible, non signed version: " + version);
                        }
                        in = new DataInputStream(Encryption.decrypt(input, key));
                    } else {
                        if (version != 11) {
                            throw new IOException("Incompatible version.");
                        }
                        // The signed reader is created on first use and kept on the state object
                        // for later reads.
                        if (nlpPS.signedReader == null) {
                            nlpPS.signedReader = SignedDataReader.create(signingKey, null);
                        }
                        SignedPayload signed = nlpPS.signedReader.read(input);
                        in = new DataInputStream(new ByteArrayInputStream((byte[]) signed.data));
                    }
                    // Field order in the stream is a base timestamp, a second timestamp, a boolean
                    // for restore, an optional last result, then the cell cache and the Wi-Fi
                    // cache. Any writer of this file must use the same order.
                    long state1Timestamp = in.readLong();
                    // Java evaluates the arguments left to right, so the second long is read
                    // before the boolean.
                    nlpPS.restore(PersistentState.adjustTime(state1Timestamp, in.readLong(), serverTime, now), in.readBoolean());
                    if (in.readBoolean()) {
                        // The last result is rebuilt with its timestamp converted through
                        // adjustTime against the base timestamp; position and accuracy are kept as
                        // read.
                        nlpPS.lastResult = (CachedLocation) CachedLocation.READER.read(in);
                        long timestamp = PersistentState.adjustTime(state1Timestamp, nlpPS.lastResult.timestamp, serverTime, now);
                        nlpPS.lastResult = new CachedLocation(nlpPS.lastResult.position, nlpPS.lastResult.accuracy, timestamp);
                    }
                    nlpPS.cellCache.load(in);
                    nlpPS.wifiCache.load(in);
                } catch (IOException e2) {
                    // The state is reset before the exception is rethrown, so data that was only
                    // partly read is replaced. The outer IOException handler then resets again and
                    // logs the error.
                    nlpPS.reset(now);
                    throw e2;
                }
                if (LogConfig.DEBUG) {
                    Log2.debug("PersistentState", String.format("Loaded %d cell, %d wifi. Last refresh time: %s", nlpPS.cellCache.entries.size(), nlpPS.wifiCache.entries.size(), new Date(nlpPS.timestamp + serverTime)));
                }
            }
            buf.close();
        } catch (FileNotFoundException e2) {
            // A missing file is the expected first-run case. After the reset it is only logged at
            // info level, not as an error.
            nlpPS.reset(now);
            if (LogConfig.DEBUG) {
                Log2.debug("PersistentState", String.format("Clearing persistent state, last refresh: %s", new Date(serverTime + nlpPS.timestamp)));
            }
            if (LogConfig.INFO) {
                Log2.info("PersistentState", "No existing nlp persistent state.");
            }
        } catch (SecurityException e3) {
            nlpPS.reset(now);
            if (LogConfig.ERROR) {
                Log2.error("PersistentState", e3.getMessage(), e3);
            }
        } catch (IOException e4) {
            nlpPS.reset(now);
            if (LogConfig.ERROR) {
                Log2.error("PersistentState", e4.getMessage(), e4);
            }
        }
        // Collection is enabled only after the NLP state has either loaded or been reset.
        collectionPolicy.setNlpEnabled(true);
        if (this.seenDevicesCache != null) {
            SeenDevicesCache wnlp = this.seenDevicesCache;
            try {
                // Seen devices are read from their own store, loaded and passed through
                // expireDevices before the count is logged. A read failure resets this cache only.
                ProtoMessage msg = wnlp.store.read();
                if (LogConfig.DEBUG) {
                    Log2.debug("SeenDevicesCache", "Actual file version: " + wnlp.store.version);
                }
                wnlp.loadDevices(msg);
                wnlp.expireDevices();
                if (LogConfig.DEBUG) {
                    Log2.debug("SeenDevicesCache", String.format("Loaded %d entries, last refresh: %d", wnlp.devices.size(), wnlp.lastRefresh));
                }
            } catch (IOException ioe) {
                wnlp.reset();
                if (LogConfig.DEBUG) {
                    Log2.debug("SeenDevicesCache", ioe.toString());
                }
            }
        }
        if (this.cacheUpdater != null) {
            // The next cache refresh is scheduled only after both the NLP state and the
            // seen-devices cache have been handled.
            this.cacheUpdater.scheduleNextRefresh();
        }
        this.cellStateManager.start(this.platform.getClock().elapsedRealtime());
        CollectorState collector = this.collectorState;
        // The collector state is read and assigned under its lock. onLoaded runs only when the
        // read succeeds; on failure the state field keeps whatever it held before.
        synchronized (collector.lock) {
            try {
                collector.state = collector.store.read();
                if (LogConfig.DEBUG) {
                    Log2.debug("CollectorState", "Actual file version: " + collector.store.version);
                }
                collector.onLoaded();
            } catch (IOException ioe) {
                if (LogConfig.DEBUG) {
                    Log2.debug("CollectorState", ioe.toString());
                }
            }
            // The early return only skips the debug log; the lock is released on both paths.
            if (!LogConfig.DEBUG) return;
            Log2.debug("CollectorState", String.format("Loaded: %s", collector.toString()));
            return;
        }
    }

    @Override
    public final void onSuspend() {
    }

    @Override
    public final void shutdown(boolean persistState) {
        // Tears down in this order: disable the policy, stop the collector, cancel the locator
        // alarm and stop locating, clear the model index, stop the cache updater, unregister from
        // the policy, then persist or discard state and release the shared policy instance.
        collectionPolicy.setNlpEnabled(false);
        networkDelegate.stop();
        AdSettings locator = locatorManager;
        locator.platform.getAlarms().cancel(AlarmClient.LOCATOR);
        // Locating is stopped only if it is active. The three index maps are cleared only when the
        // model has a store, and the locator is then flagged as shut down.
        if (locator.isLocating()) {
            locator.stopLocating(locator.platform.getClock().elapsedRealtime());
        }
        LocationModel model = locator.manager.model;
        if (model.store != null) {
            ModelIndex index = model.store.index;
            index.primary.clear();
            index.secondary.clear();
            index.tertiary.clear();
        }
        locator.shutDown = true;
        CacheUpdater updater = this.cacheUpdater;
        updater.alarms.cancel(AlarmClient.CACHE_UPDATER);
        updater.stop();
        SensorCollectionPolicy policy = collectionPolicy;
        synchronized (policy.lock) {
            if (this != null) {
                policy.listeners.remove(this);
            }
        }
        // With persistState the NLP state is saved. Otherwise the stats store is cleared and the
        // collector state file is deleted, so the next loadPersistentState finds no collector
        // state.
        if (persistState) {
            this.nlpStateStore.save(this.platform.getStorage());
        } else {
            if (this.persistentCellStore != null) {
                this.persistentCellStore.clear();
            }
            CollectorState.getFile(this.platform.getStorage()).delete();
        }
        SensorCollectionPolicy.release();
    }

    @Override
    public final void setLocationRequest(int intervalSeconds, int minDistance, int batchPeriodSeconds, boolean immediate, WakeLockHolder wakeLock) {
        AdSettings locator = locatorManager;
        Clock clock = platform.getClock();
        LocationRequestParams request = new LocationRequestParams(intervalSeconds, minDistance, batchPeriodSeconds, wakeLock);
        long now = clock.elapsedRealtime();
        LocationRequestParams previous = locator.request;
        boolean screenOff = locator.screenOff;
        boolean collectionEnabled = locator.collectionEnabled;
        // A scan deadline is only tightened while the screen is off or collection is on and the
        // request needs a scan. immediate forces 0; otherwise the earlier of the previous deadline
        // and the new one wins, so a previous 5000 and a new 8000 keep 5000. In every other case
        // the previous scan deadline is carried over.
        if ((screenOff || collectionEnabled) && request.needsScan()) {
            long deadline = immediate ? 0L : request.scanDeadlineAfter(now);
            request.scanDeadline = Math.min(previous.scanDeadline, deadline);
        } else {
            request.scanDeadline = previous.scanDeadline;
        }
        // With the screen on, or when no location is needed, the location deadline is carried over
        // from the previous request. With the screen off and a location needed, immediate passes 0
        // into the min.
        if (screenOff && request.needsLocation()) {
            long deadline = immediate ? 0L : request.locationDeadlineAfter(now);
            request.locationDeadline = Math.min(request.locationDeadline, deadline);
        } else {
            request.locationDeadline = previous.locationDeadline;
        }
        LocationRequestParams oldRequest = locator.request;
        locator.request = request;
        // Low-power mode is on when the interval in whole seconds is at most the flag value. For
        // example, an interval of 60500 ms divides down to 60, so a flag value of 60 turns it on.
        boolean lowPower = locator.request.getIntervalMillis() / 1000L <= ((Integer) Flags.LOW_POWER_INTERVAL_SECS.get()).intValue();
        locator.manager.model.lowPowerMode = lowPower;
        LocationRequestParams current = locator.request;
        // Batch mode requires a batch period that is neither 0 nor Integer.MAX_VALUE, plus
        // platform support for Wi-Fi batching. Multiplying by 1000L keeps the arithmetic in long,
        // so even the largest period does not overflow. The manager's deadline is now plus the
        // period: 30 seconds at now 1000 gives 31000.
        locator.batchMode = current.batchPeriodSeconds != 0 && current.batchPeriodSeconds != Integer.MAX_VALUE && locator.platform.getWifiBatching().isSupported();
        long batchPeriod = locator.request.batchPeriodSeconds * 1000L;
        LocatorManager manager = locator.manager;
        boolean batchMode = locator.batchMode;
        long deadline = now + batchPeriod;
        if (LogConfig.DEBUG) {
            Log2.debug("LocatorManager", "setBatchMode: newBatchMode is " + batchMode + ", deadline is " + deadline + ", batchPeriod is " + batchPeriod);
        }
        manager.batchMode = batchMode;
        manager.batchDeadline = deadline;
        manager.batchPeriod = batchPeriod;
        if (locator.batchMode) {
            // When batch mode is on, batching for the old request's interval is switched off
            // first, then switched on with the new interval.
            if (oldRequest != null) {
                locator.platform.getWifiBatching().setBatching(false, oldRequest.getIntervalMillis());
            }
            NetworkHandle batching = locator.platform.getWifiBatching();
            long interval = locator.request.getIntervalMillis();
            batching.setBatching(true, interval);
        }
        locator.computeLocation(clock, null, false);
        // The wake lock is handed to the cache updater after the recompute. The updater passes it
        // along when it schedules its own timeout alarm.
        cacheUpdater.wakeLock = wakeLock;
    }

    @Override
    public final void dispatchTrigger(AlarmClient trigger) {
        // Routes each alarm to its owner: the locator, the collector for all collector alarms, the
        // cache updater's state machine or the sensor uploader. Any other trigger is ignored.
        switch (trigger) {
        case LOCATOR: {
            locatorManager.computeLocation(platform.getClock(), null, false);
            return;
        }
        case BURST_COLLECTOR:
        case ACTIVE_COLLECTOR:
        case PASSIVE_COLLECTOR:
        case IN_OUT_DOOR_COLLECTOR:
        case CALIBRATION_COLLECTOR:
        case SENSOR_COLLECTOR:
        case BURST_COLLECTION_TRIGGER: {
            networkDelegate.onAlarm(trigger);
            return;
        }
        case CACHE_UPDATER: {
            if (cacheUpdater == null) return;
            CacheUpdater updater = cacheUpdater;
            if (trigger != AlarmClient.CACHE_UPDATER) return;
            // The cache updater alarm drives a small state machine. In IDLE it starts a refresh;
            // in either refreshing state the alarm means no reply arrived in time, so the refresh
            // ends.
            switch (updater.state) {
            case IDLE:
                if (LogConfig.DEBUG) {
                    Log2.debug("CacheUpdater", "Starting a new refresh.");
                }
                // Expired parameters are fetched first. A request is sent and a 10 second timeout
                // alarm is armed (at elapsed time 50000 it fires at 60000). onServerResponse
                // continues with the cache refresh when the reply arrives.
                if (updater.params.getParameters() == NlpParameters.EXPIRED) {
                    if (LogConfig.DEBUG) {
                        Log2.debug("CacheUpdater", "NlpParameters expired, need to sync with server.");
                    }
                    ProtoMessage nlpParamsReq = new ProtoMessage(ProtoFieldSpecs.NLP_PARAMS_REQUEST);
                    updater.network.send(nlpParamsReq);
                    updater.markRequestSent();
                    updater.alarms.schedule(AlarmClient.CACHE_UPDATER, 10000L + updater.clock.elapsedRealtime(), updater.wakeLock);
                    updater.state = CacheUpdateState.REFRESHING_NLP_PARAMS;
                    return;
                }
                updater.refreshCache();
                return;
            // The timeout fired before a parameter reply arrived, so the update fails. If the
            // reply comes first, onServerResponse cancels this alarm.
            case REFRESHING_NLP_PARAMS: {
                if (LogConfig.WARN) {
                    Log2.warn("CacheUpdater", "CacheUpdater terminated early when refreshing parameters.");
                }
                updater.fail();
                return;
            }
            case REFRESHING_CACHE: {
                if (LogConfig.WARN) {
                    Log2.warn("CacheUpdater", "CacheUpdater terminated early when refreshing cache.");
                }
                // A timeout during the cache refresh goes through abortRefresh instead of fail.
                updater.abortRefresh();
                return;
            }
            default:
                return;
            }
        }
        case SENSOR_UPLOADER: {
            SensorUploader uploader = sensorUploader;
            if (trigger != AlarmClient.SENSOR_UPLOADER) return;
            if (LogConfig.DEBUG) {
                Log2.debug("SensorUploader", "alarmRing");
            }
            // The upload alarm clears nextUpload to -1, then update decides what happens next.
            uploader.nextUpload = -1L;
            uploader.update();
            return;
        }
        default:
            return;
        }
    }

    @Override
    public final void onCellState(CellState cellState) {
        // Each cell update goes to the policy and the radio state log, is folded into the
        // locator's cell history, and is followed by a location recompute and the collector
        // callback. A null state still reaches the policy, the log, the recompute and the
        // collector.
        long now = platform.getClock().elapsedRealtime();
        collectionPolicy.onCellState(cellState);
        cellStateHistory.recordCell(now, cellState);
        AdSettings locator = locatorManager;
        Clock clock = platform.getClock();
        if (cellState == null) {
            if (LogConfig.DEBUG) {
                Log2.debug("NetworkLocator", "null cell state delivered");
            }
            // A null state marks the cell timestamp as unknown with -1 and leaves the cell history
            // untouched.
            locator.cellTimestamp = -1L;
        } else {
            CellHistory history = locator.cellHistory;
            if (cellState != null) {
                // Drop remembered cells that are older than the allowed age.
                if (history.recent.size() > 0) {
                    // New entries are appended at the end, so the oldest sit at the front. With
                    // maxAge 60000 and a new timestamp of 100000, every leading entry stamped
                    // before 40000 is removed.
                    long cutoff = cellState.getTimestamp() - history.maxAge;
                    CellState oldest = (CellState) history.recent.get(0);
                    while (oldest != null && oldest.getTimestamp() < cutoff) {
                        history.recent.remove(0);
                        oldest = history.recent.size() > 0 ? (CellState) history.recent.get(0) : null;
                    }
                }
                // The previous current cell is remembered only if it is valid and differs from the
                // new one. recent holds at most four entries, dropping the oldest to make room. A
                // repeat of the same cell just replaces current.
                if (history.current != null && history.current.isValid() && !history.current.isSameCell(cellState)) {
                    if (history.recent.size() >= 4) {
                        history.recent.remove(0);
                    }
                    history.recent.add(history.current);
                }
                history.current = cellState;
            }
            // invalidCellCount counts consecutive invalid states, and any valid state resets it to
            // zero.
            if (!cellState.isValid()) {
                locator.invalidCellCount++;
            } else {
                locator.invalidCellCount = 0;
            }
        }
        locator.computeLocation(clock, null, false);
        networkDelegate.onCellState(cellState);
    }

    @Override
    public final void onCollectionResponse(ProtoMessage response) {
        networkDelegate.onServerResponse(response);
    }

    @Override
    public final void onLocation(PlatformLocation location) {
        // GPS fixes from fewer than three satellites are dropped before the locator or the
        // collector sees them. Non-GPS locations pass whatever their satellite count.
        if (location.isGps() && location.getSatelliteCount() < 3) {
            if (LogConfig.INFO) {
                Log2.info("NetworkProvider", "ignoring GPS location lacking satellites for 2d fix");
            }
            return;
        }
        locatorManager.lastGpsLocation = location;
        networkDelegate.onLocation(location);
    }

    @Override
    public final void onWifiScans(ScanList[] scans, boolean batched) {
        // Device timestamps 60000 ms or more away from their scan's timestamp, in either
        // direction, are only logged; the scans themselves are passed on unchanged.
        for (int n = 0; n < scans.length; n++) {
            ScanList scanList = scans[n];
            int count = scanList.devices.size();
            long timestamp = scanList.timestamp;
            for (int j = 0; j < count; j++) {
                ScannedDevice device = scanList.get(j);
                if (Math.abs(timestamp - device.timestamp) >= 60000L && LogConfig.DEBUG) {
                    Log2.debug("NetworkProvider", "Stale scan: scanTimestamp is " + timestamp + " and device timestamp is " + device.timestamp + " and diff is " + (timestamp - device.timestamp));
                }
            }
        }
        // A single scan repeating the previous one is passed on without devices.
        if (!batched && scans.length == 1 && scans[0] != null) {
            ScanList scanList = scans[0];
            // On a repeat the caller's array slot is overwritten and lastWifiBatch is left as it
            // was, so a run of identical scans is always compared against the first scan of the
            // run.
            if (scanList.hasSameDevices(lastWifiBatch)) {
                scans[0] = new ScanList(scanList.timestamp, new ArrayList<>());
            } else {
                lastWifiBatch = scanList;
            }
        }
        // The locator gets every scan; the collector gets only the first.
        locatorManager.onWifiScans(platform.getClock(), scans);
        if (scans.length > 0) {
            networkDelegate.onWifiScan(scans[0]);
        }
        // Batched deliveries are counted in the event log only when the flag is enabled.
        if (batched && scans != null && Flags.isEnabled(Flags.LOG_WIFI_BATCHES)) {
            platform.getEventLog().log("nlp", "wifi_batch", "count", scans.length, false);
        }
    }

    @Override
    public final void onCollectionEnabled(boolean enabled, boolean sensorCollectionEnabled) {
        AdSettings locator = locatorManager;
        Clock clock = platform.getClock();
        locator.collectionStateKnown = true;
        // Passing the current screenOff keeps the screen state and changes only the collection
        // flag.
        locator.updateState(clock, locator.screenOff, enabled);
        networkDelegate.setCollectionEnabled(enabled);
        SensorUploader uploader = sensorUploader;
        uploader.sensorCollectionEnabled = sensorCollectionEnabled;
        uploader.update();
    }

    @Override
    public final void onRequestParams(int batchSizeHint, int batchingIntervalMillis, boolean streamingOnly) {
        collectionPolicy.updateRequestParams(batchSizeHint, batchingIntervalMillis, streamingOnly);
        networkDelegate.updateRequestParams(batchSizeHint, batchingIntervalMillis, streamingOnly);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // The change is recorded in the radio state log with the current elapsed time before the
        // policy and the collector are switched.
        cellStateHistory.recordEnabled(enabled, platform.getClock().elapsedRealtime());
        collectionPolicy.setEnabled(enabled);
        networkDelegate.setEnabled(enabled);
    }

    @Override
    public final void onScreenChanged(boolean screenOn) {
        AdSettings locator = locatorManager;
        Clock clock = platform.getClock();
        locator.screenStateKnown = true;
        // screenOn is inverted because the locator tracks screenOff; the collection flag is passed
        // through unchanged.
        locator.updateState(clock, !screenOn, locator.collectionEnabled);
    }

    @Override
    public final void onFullCollectionModeChanged(boolean newMode) {
        if (LogConfig.DEBUG) {
            Log2.debug("NetworkProvider", new StringBuilder().append("Full collection mode changed: ").append(newMode).toString());
        }
        networkDelegate.setFullCollectionMode(newMode);
    }

    @Override
    public final void onServerResponse(ProtoMessage response) {
        // Only the cache updater consumes these replies, and only while it is refreshing. In any
        // other state a reply is ignored.
        if (cacheUpdater != null) {
            CacheUpdater updater = cacheUpdater;
            if (updater.state == CacheUpdateState.REFRESHING_NLP_PARAMS) {
                // The timeout alarm is cancelled before the reply is checked. A successful reply
                // that carries field 5 becomes the new parameters and starts the cache refresh;
                // any other reply fails the update.
                updater.alarms.cancel(AlarmClient.CACHE_UPDATER);
                if (ProtoChecks.isSuccess(response) && response.has(5)) {
                    updater.params.update(response.getMessage(5));
                    updater.refreshCache();
                } else {
                    updater.fail();
                }
            } else if (updater.state == CacheUpdateState.REFRESHING_CACHE) {
                // During a cache refresh the reply first updates the persistent state, then marks
                // matching entries in the seen-devices cache.
                updater.persistentState.update(response, false, updater.clock.now());
                SeenDevicesCache seenDevices = updater.seenDevices;
                if (ProtoChecks.hasDeviceResults(response)) {
                    long now = seenDevices.clock.elapsedRealtime();
                    int version = seenDevices.params.getVersion();
                    int replyCount = response.getCount(2);
                    for (int i = 0; i < replyCount; i++) {
                        ProtoMessage reply = response.getMessage(2, i);
                        for (int j = 0; j < reply.getCount(3); j++) {
                            ProtoMessage result = reply.getMessage(3, j);
                            if (result.has(3)) {
                                ProtoMessage device = result.getMessage(3);
                                long deviceId;
                                // A device is keyed by field 8 when present, and otherwise by its
                                // field-1 bytes converted to a long. An id of -1 is skipped, and
                                // ids that are not already in the cache are ignored rather than
                                // added.
                                if (device.has(8)) {
                                    deviceId = device.getLong(8);
                                } else {
                                    deviceId = TimeUtil.bytesToLong(device.getBytes(1));
                                }
                                if (deviceId != -1L) {
                                    SeenDevice entry = (SeenDevice) seenDevices.devices.get(deviceId);
                                    if (entry != null) {
                                        entry.markSeen(now);
                                        entry.paramsVersion = version;
                                        // Radius and confidence fall back to -1 when the result
                                        // lacks fields 4 and 5, so values from an earlier reply do
                                        // not linger.
                                        if (result.has(4)) {
                                            entry.radius = result.getFloat(4);
                                        } else {
                                            entry.radius = -1.0F;
                                        }
                                        if (result.has(5)) {
                                            entry.confidence = result.getFloat(5);
                                        } else {
                                            entry.confidence = -1.0F;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only a successful reply counts as an upload and may clear the stats. finish runs
                // whether or not the reply succeeded.
                if (ProtoChecks.isSuccess(response)) {
                    updater.successfulUploads++;
                    if (updater.clearStatsAfterUpload) {
                        updater.persistentState.stats.clear();
                        if (LogConfig.DEBUG) {
                            Log2.debug("CacheUpdater", "Clearing stats after successful upload");
                        }
                    }
                }
                updater.finish();
            }
        }
    }

    @Override
    public final void onGlsFailure(boolean net, boolean isDelayed, int errorCode) {
        // The same failure report goes to the source tracker, the uploader and the locator's
        // failure tracker.
        locationSourceTracker.delayed = isDelayed;
        SensorUploader uploader = sensorUploader;
        uploader.networkFailing = net;
        uploader.failureTime = uploader.platform.getClock().elapsedRealtime();
        uploader.update();
        GlsFailureTracker failureTracker = locatorManager.glsFailureTracker;
        // The tracker is reset unless it was already failing with this same error code. A repeated
        // failing code therefore keeps its accumulated state, while any other combination starts
        // over. errorCode changes only when net is true.
        if (!failureTracker.failing || failureTracker.errorCode != errorCode) {
            failureTracker.reset();
        }
        failureTracker.failing = net;
        failureTracker.delayed = isDelayed;
        if (net) {
            failureTracker.errorCode = errorCode;
        }
        if (LogConfig.DEBUG) {
            Log2.debug("GlsFailureTracker", failureTracker.toString());
        }
    }

    @Override
    public final void onActivityChanged(NlpParameters config) {
        LocationSourceTracker locationTracker = locationSourceTracker;
        // One timestamp is shared by every source tracker that exists. The new parameters then go
        // to the policy and the collector, and finally set the scan parameters.
        long timestamp = locationTracker.clock.elapsedRealtime();
        if (locationTracker.gpsTracker != null) {
            locationTracker.gpsTracker.update(config.getGpsLimit(), timestamp);
        }
        if (locationTracker.wifiTracker != null) {
            locationTracker.wifiTracker.update(config.getWifiLimit(), timestamp);
        }
        if (locationTracker.cellTracker != null) {
            locationTracker.cellTracker.update(config.getCellLimit(), timestamp);
        }
        if (locationTracker.sensorTracker != null) {
            locationTracker.sensorTracker.update(config.getSensorLimit(), timestamp);
        }
        SensorCollectionPolicy policy = collectionPolicy;
        policy.sensorParameter = config.getParameter(5);
        policy.update();
        networkDelegate.onParametersChanged(config);
        // When the proto lacks message 50, int field 1 of the defaults is used instead.
        ScanParameters.apply(config.getProto().has(50) ? config.getProto().getMessage(50).getInt(1) : NlpParameters.DEFAULTS.getInt(1));
    }

    @Override
    public final void onActivityState(ActivityState state) {
    }

    @Override
    public final void onActivityRecognitionResult(ActivityRecognitionResult result) {
        networkDelegate.onActivityRecognitionResult(result);
    }

    @Override
    public final void onSensorRequest(int first, int second, boolean firstFlag, boolean secondFlag, WakeLockHolder wakeLock, Map extras) {
    }

    @Override
    public final void onActivityEvent(boolean changing, String sourceName) {
        SensorCollectionPolicy policy = collectionPolicy;
        if (sourceName != null) {
            if (LogConfig.DEBUG) {
                Log2.debug("SCollectionPolicy", new StringBuilder().append("Activity event: ").append(changing).append(" from ").append(sourceName).toString());
            }
            // Only source names that fully match the pattern change the policy. A null source is
            // ignored without logging.
            if (DeviceInfo.ACTIVITY_SOURCE_PATTERN.matcher(sourceName).matches()) {
                policy.activityEvent = changing;
                policy.update();
            } else if (LogConfig.DEBUG) {
                Log2.debug("SCollectionPolicy", new StringBuilder().append("Ignoing activity events from ").append(sourceName).toString());
            }
        }
    }

    @Override
    public final void onPlatformEvent(PlatformEvent2 event, Object data) {
        networkDelegate.onPlatformEvent(event, data);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onTriggerWithData(AlarmClient trigger, TriggerData data) {
    }

    @Override
    public final void onPlatformUpdate(PlatformUpdate update) {
        networkDelegate.onPlatformUpdate(update);
    }

    @Override
    public final void onRefresh() {
        networkDelegate.refresh();
    }

    @Override
    public final void onIdleChanged(boolean idle) {
    }

    @Override
    public final void onSetChanged(Set devices, WakeLockHolder wakeLock) {
    }
}
