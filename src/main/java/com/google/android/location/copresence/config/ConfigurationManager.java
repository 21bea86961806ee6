/*
 * Builds the copresence configuration from three layers and exposes the merged result. The layers
 * are built-in defaults, a config stored in shared preferences under "server", and an override
 * proto read from a flag as Base64. A lazily created singleton builds the defaults, loads the
 * stored layer, fetches the overrides and merges them, in that order. Later layers overwrite the
 * fields they set. storeConfig persists a layer and triggers a fresh merge, and getConfig returns
 * the latest merged object. For example, a server layer that sets only
 * features.requestTimeoutMillis = 10000 yields 10000 for that field and the defaults for every
 * other field.
 */
package com.google.android.location.copresence.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.prefs.EditCommitter;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.util.Base64Util;
import com.google.ad.proto.AdAttachment;
import com.google.ad.proto.AdMetricsMessage;
import com.google.ad.proto.AdSessionMessage;
import com.google.ad.proto.AdTargetingMessage;
import com.google.ad.proto.AdTimingMessage;
import com.google.ad.proto.AdTimings;
import com.google.ad.proto.copresence.BeaconSettings;
import com.google.ad.proto.copresence.CacheSettings;
import com.google.ad.proto.copresence.ClientSettings;
import com.google.ad.proto.copresence.DelaySettings;
import com.google.ad.proto.copresence.Detail;
import com.google.ad.proto.copresence.ExpirySettings;
import com.google.ad.proto.copresence.Extra;
import com.google.ad.proto.copresence.FeatureSettings;
import com.google.ad.proto.copresence.ListenSettings;
import com.google.ad.proto.copresence.LocationFilterSettings;
import com.google.ad.proto.copresence.LocationSettings;
import com.google.ad.proto.copresence.MessageSettings;
import com.google.ad.proto.copresence.NetworkSettings;
import com.google.ad.proto.MetricsRecord;
import com.google.ad.proto.MetricsRecord2;
import com.google.ad.proto.StatusMessage;
import com.google.ad.proto.copresence.ParamsSettings;
import com.google.ad.proto.copresence.LoggingSettings;
import com.google.ad.proto.copresence.RequestSettings;
import com.google.ad.proto.copresence.StateQueueSettings;
import com.google.ad.proto.copresence.SyncException;
import com.google.ad.proto.copresence.ThresholdSettings;
import com.google.ad.proto.copresence.WifiScanSettings;
import com.google.ad.proto.copresence.WifiSettings;
import com.google.ad.proto.TimingRecord;
import com.google.android.location.copresence.CopresenceFlags;
import com.google.android.location.copresence.CopresenceLog;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.android.location.copresence.listening.ListenerConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The ConfigurationManager is the central place for accessing
 * configuration settings and updating local settings storage.
 */
public final class ConfigurationManager {

    /**
     * Lazily created by getInstance, which is synchronized, so the first caller builds the only
     * instance.
     */
    private static ConfigurationManager instance;

    // Empty configuration used as the gservices configuration when no
    // gservices overrides are set.
    private static final AdTimings defaultConfig = newEmptyConfig();
    /**
     * Lowest-precedence layer, built once in the constructor. mergeConfigs copies it through its
     * serialized bytes, so it is never modified afterwards.
     */
    private final AdTimings defaultsConfig;
    /**
     * Middle layer. It is loaded from the "server" key and replaced by storeConfig when that key
     * is written.
     */
    public AdTimings serverConfig;
    /**
     * Top layer. It may be null, and mergeConfigs then skips it.
     */
    public AdTimings gservicesConfig;
    /** Bluetooth Classic's listening windows: 12 s every minute. */
    public final ListenerConfig bluetoothClassic = new ListenerConfig(12000L, 60000L);
    /** Bluetooth LE's listening windows: 10 s every minute. */
    public final ListenerConfig bluetoothLe = new ListenerConfig(10000L, 60000L);
    /**
     * Private store named by the constructor argument; getInstance passes
     * "copresence_configuration".
     */
    private final SharedPreferences preferences;
    /**
     * Raw flag string from the previous fetch, used to tell whether the overrides changed. It
     * starts null, so the first fetch always counts as a change.
     */
    private String lastGservicesOverrides;
    /**
     * Raw list that mergeConfigs iterates after every merge.
     */
    private final ArrayList listeners;
    /**
     * Result of the latest mergeConfigs, handed out by getConfig.
     */
    private AdTimings currentConfig;
    /**
     * In the shown code this guards only the compare-and-set of lastGservicesOverrides.
     */
    private final Object lock;

    /**
     * Create a configuration manager instance associated with the specified
     * store.
     *
     * <p>{@code storeName} is used to create a key-value store.
     */
    private ConfigurationManager(final Context context, String storeName) {
        // Created first because fetchGservicesOverrides, called later in this constructor,
        // synchronizes on it.
        lock = new Object();
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.logDebug("ConfigurationManager:  Creating configuration manager");
        }
        preferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);

        // Build a default configuration for all the values.
        AdTimings tmp = newEmptyConfig();
        {
            // Each brace block fills one nested message; newEmptyConfig has already allocated them
            // all, so no null checks are needed.
            tmp.thresholds.enabled = false;
            tmp.thresholds.threshold = 200.0;
            tmp.status.statusMessage = "GCS";
            tmp.status.statusCode = 6;
            tmp.label = "";
        }
        {
            tmp.extra.enabled = false;
            tmp.extra.persistent = false;
            tmp.extra.value = "";
        }
        {
            tmp.features.enabled = true;
            tmp.features.publishEnabled = true;
            tmp.features.subscribeEnabled = true;
            tmp.features.broadcastEnabled = true;
            tmp.features.scanEnabled = true;
            tmp.features.audioEnabled = true;
            tmp.features.ultrasoundEnabled = true;
            tmp.features.wifiEnabled = false;
            tmp.features.bleEnabled = false;
            tmp.features.uploadEnabled = true;
            tmp.features.syncEnabled = true;
            tmp.features.notifyEnabled = true;
            tmp.features.debugEnabled = false;
            tmp.features.cacheEnabled = true;
            tmp.features.retryEnabled = true;
            tmp.features.batchEnabled = true;
            tmp.features.verboseEnabled = false;
            tmp.features.requestTimeoutMillis = 30000L;
            // 604800000 ms is 7 days (7 × 86400000).
            tmp.features.cacheExpiryMillis = 604800000L;
            tmp.features.maxRetries = 3;
            tmp.features.retryDelayMillis = 1000L;
            // DAYS.toSeconds(1) gives 86400 seconds.
            tmp.features.refreshIntervalSeconds = TimeUnit.DAYS.toSeconds(1L);
            tmp.features.scanDurationMillis = 5000L;
            tmp.features.idleTimeoutMillis = 600000L;
            tmp.features.overrideParams = "";
            tmp.features.pollIntervalMillis = 2000L;
            tmp.features.testModeEnabled = false;
            tmp.features.loggingEnabled = false;
            tmp.features.minIntervalMillis = 5000L;
            tmp.features.maxIntervalMillis = 3600000L;
        }
        {
            tmp.session.startDelayMillis = 5000L;
            tmp.session.minDurationMillis = 300L;
            tmp.session.maxDurationMillis = 8000L;
            tmp.session.gracePeriodMillis = 3000L;
            tmp.session.sessionTimeoutMillis = 10000L;
            tmp.session.retryDelayMillis = 5000L;
            tmp.session.persistent = false;
            tmp.session.autoRenew = true;
            tmp.session.maxLifetimeMillis = 1800000L;
            tmp.session.renewIntervalMillis = 15000L;
            tmp.session.initialDelayMillis = 0L;
            tmp.session.checkIntervalMillis = 1000L;
            tmp.session.maxEvents = 100L;
        }
        {
            tmp.timing.initialDelayMillis = 3000L;
            tmp.timing.minDelayMillis = 1000L;
            tmp.timing.maxDelayMillis = 5000L;
        }
        {
            tmp.metricsRecord.flushIntervalMillis = 3000L;
            tmp.metricsRecord.batchDelayMillis = 2000L;
            tmp.metricsRecord.initialDelayMillis = 0L;
            tmp.metricsRecord.retryDelayMillis = 2000L;
            tmp.metricsRecord.minDelayMillis = 0L;
            tmp.metricsRecord.maxBatchSize = 50;
        }
        {
            tmp.timingRecord.intervalMillis = 15000L;
            tmp.timingRecord.backoffMultiplier = 2L;
            tmp.timingRecord.minBackoffMillis = 120000L;
            tmp.timingRecord.maxBackoffMillis = 600000L;
        }
        {
            tmp.sync.maxRate = 30.0;
            tmp.sync.windowSeconds = 600L;
            tmp.sync.minRate = 10.0;
            tmp.sync.timeoutMillis = 20000L;
            tmp.sync.intervalMillis = 1000L;
            tmp.sync.strict = false;
        }
        {
            tmp.delays.initialDelayMillis = 0L;
            tmp.delays.shortDelayMillis = 300L;
            tmp.delays.mediumDelayMillis = 500L;
            tmp.delays.longDelayMillis = 1100L;
            tmp.delays.extendedDelayMillis = 1500L;
            tmp.delays.maxDelayMillis = 4000L;
            tmp.delays.fadeInMillis = 300L;
            tmp.delays.fadeOutMillis = 150L;
            tmp.delays.pauseMillis = 400L;
        }
        {
            tmp.metrics.mode = 5;
            tmp.metrics.enabled = true;
            tmp.metrics.compressed = true;
            tmp.metrics.frequency = 18500.0;
            tmp.metrics.inverted = false;
            tmp.metrics.bandCount = 7;
            tmp.metrics.offset = 0;
            tmp.metrics.sampleRate = 48000.0;
            tmp.metrics.repetitions = 4;
            tmp.metrics.symbolsPerBlock = 4;
            tmp.metrics.bitsPerSymbol = 4;
            tmp.metrics.bitsPerSample = 16;
        }
        {
            tmp.targeting.enabled = true;
            tmp.targeting.verbose = false;
            tmp.targeting.weight = 44100.0;
            tmp.targeting.count = 16;
            tmp.targeting.limit = 2;
            tmp.targeting.timestamp = 50L;
            tmp.targeting.score = 1.0;
            tmp.targeting.nested.startTime = 8L;
            tmp.targeting.nested.endTime = 0L;
            tmp.targeting.nested.impressions = 0L;
            tmp.targeting.nested.clicks = 40L;
            tmp.targeting.nested.ratio = 1.0;
        }
        {
            // 172800000 ms is 2 days, and the refresh age of 86400000 ms is 1 day.
            tmp.expiry.maxAgeMillis = 172800000L;
            tmp.expiry.refreshAgeMillis = 86400000L;
            tmp.expiry.maxEntries = 200;
        }
        {
            tmp.detail.report.statusCode = 6;
            tmp.detail.report.statusMessage = "";
        }
        {
            tmp.detail.history.statusCode = 6;
            tmp.detail.history.statusMessage = "";
        }
        {
            tmp.detail.connect.statusCode = 8;
            tmp.detail.connect.statusMessage = "";
        }
        {
            tmp.detail.event.statusCode = 8;
            tmp.detail.event.statusMessage = "GCS";
        }
        {
            tmp.detail.query.statusCode = 8;
            tmp.detail.query.statusMessage = "GCS";
        }
        {
            tmp.detail.list.statusCode = 8;
            tmp.detail.list.statusMessage = "GCS";
        }
        {
            tmp.detail.update.statusCode = 8;
            tmp.detail.update.statusMessage = "GCS";
        }
        // The sections below are read by the state machines, media and caches; no other
        // defaults for them exist, so these values are chosen.
        {
            tmp.params.stateTransitionDelayMillis = 500L;
            tmp.params.maxServerRetries = 3;
        }
        {
            tmp.cacheConfig.maxLifetimeMillis = 3600000L;
            tmp.cacheConfig.expiryMillis = 600000L;
            tmp.cacheConfig.maxListSize = 50;
            tmp.cacheConfig.pruneIntervalMillis = 60000L;
        }
        {
            tmp.stateQueueConfig.retryDelay = 5000L;
            tmp.stateQueueConfig.initialDelay = 0L;
        }
        {
            // Wi-Fi is off by default (features.wifiEnabled), and so are its beacons and listening.
            tmp.beaconConfig.wifiDirectBeaconEnabled = false;
            tmp.wifi.scanIntervalMillis = 30000L;
            // No scan results are kept (as the Wi-Fi features, off by default).
            tmp.wifi.maxScanResults = 0;
            tmp.wifiSettings.allowWhenScreenOn = false;
            tmp.wifiSettings.useNotificationBlocking = false;
            tmp.listen.wifiActiveEnabled = false;
            tmp.listen.wifiPassiveEnabled = false;
        }
        {
            tmp.networkConfig.secure = true;
            tmp.networkConfig.compress = false;
            // The same poll interval as features.pollIntervalMillis.
            tmp.networkConfig.pollIntervalMs = 2000L;
            tmp.networkConfig.heartbeatIntervalMs = 600000L;
            tmp.clientConfig.retryCount = 1;
            tmp.messageConfig.enabled = false;
            tmp.locationConfig.interval = 60000L;
            tmp.locationConfig.expiry = 30000L;
            tmp.locationFilter.enabled = false;
            tmp.locationFilter.maxDistance = 1000.0;
            tmp.requestConfig.timestampMillis = 0L;
            tmp.loggingConfig.throttleIntervalMillis = 60000L;
            tmp.loggingConfig.responseTimeoutMillis = 30000L;
            tmp.loggingConfig.maxPendingRequests = 20;
        }
        // Must be set before the load below, because a corrupt stored value is reset through
        // storeConfig, which merges and reads this field.
        defaultsConfig = tmp;
        // This must be created before mergeConfigs, which iterates it (a corrupt stored config is
        // reset and merged while it loads).
        listeners = new ArrayList();
        // Order matters: the stored layer is loaded and the overrides fetched before the first
        // merge fills currentConfig.
        serverConfig = loadStoredConfig("server");
        gservicesConfig = fetchGservicesOverrides();
        mergeConfigs();
    }

    /**
     * Lazy singleton built from the application context; all static accessors go through it.
     */
    public static synchronized ConfigurationManager getInstance() {
        if (instance == null) {
            instance = new ConfigurationManager(GmsApplication.getAppContext(), "copresence_configuration");
        }
        return instance;
    }

    /**
     * Returns the merged object itself, not a copy; each mergeConfigs replaces it with a new
     * object rather than editing it.
     */
    public static AdTimings getConfig() {
        return getInstance().currentConfig;
    }

    /**
     * Load an AdTimings proto from the key-value store. If the stored value
     * cannot be decoded, it is parsed with {@link #parseStoredConfig}.
     */
    private AdTimings loadStoredConfig(String key) {
        // A missing key gives an empty config, so the server layer contributes no field values.
        String storedConfig = preferences.getString(key, null);
        if (storedConfig == null) {
            return newEmptyConfig();
        }
        AdTimings timings;
        try {
            // Stored values are Base64 of the proto bytes, the format storeConfig writes.
            byte[] inputByteArray = Base64Util.decode(storedConfig);
            timings = newEmptyConfig();
            // Merges into a fresh config so every nested message exists even if the bytes omit it.
            MessageNano.mergeFrom(timings, inputByteArray);
        } catch (InvalidProtocolBufferNanoException | IllegalArgumentException e2) {
            timings = parseStoredConfig(key, storedConfig);
        }
        return timings;
    }

    /**
     * Parse an AdTimings proto from a string value. If the string value is
     * corrupted, resets the value in the key-value store and returns the default
     * proto.
     */
    private AdTimings parseStoredConfig(String key, String value) {
        AdTimings timings;
        try {
            byte[] inputByteArray = Base64Util.decode(value);
            timings = newEmptyConfig();
            MessageNano.mergeFrom(timings, inputByteArray);
        } catch (InvalidProtocolBufferNanoException e) {
            if (CopresenceLog.isLoggable(Log.ERROR)) {
                CopresenceLog.logError("ConfigurationManager: reading stored configuration error: "
                        + e.getMessage());
            }
            // Writing an empty config back under the key means the next load decodes cleanly
            // instead of failing again.
            timings = resetStoredConfig(key);
        } catch (IllegalArgumentException e2) {
            if (CopresenceLog.isLoggable(Log.ERROR)) {
                CopresenceLog.logError("ConfigurationManager: reading stored configuration error: "
                        + e2.getMessage());
            }
            timings = resetStoredConfig(key);
        }
        return timings;
    }

    /**
     * Reset the value associated with the specified key in the key-value store.
     */
    private AdTimings resetStoredConfig(String key) {
        // Goes through storeConfig, so the reset is persisted and also triggers a merge, even
        // while the constructor is still running.
        AdTimings tempConfig = newEmptyConfig();
        storeConfig(key, tempConfig);
        return tempConfig;
    }

    /**
     * Encode {@code config} to a string and store it in the key-value store.
     *
     * @param key the key in the key-value store under which to store
     *            {@code config}.
     * @param config the proto to be stored.
     */
    public final void storeConfig(String key, AdTimings config) {
        // Serializes then Base64-encodes, matching what loadStoredConfig decodes.
        String string = Base64Util.encode(AdTimings.toByteArray(config));
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, string);
        // The write is committed before the remerge, so the persisted value and currentConfig
        // agree afterwards.
        EditCommitter.commit(editor);
        // This remerges from the fields, so storing under "server" also replaces serverConfig.
        if ("server".equals(key)) {
            serverConfig = config;
        }
        mergeConfigs();
    }

    /**
     * Merge all possible configs in order of increasing precedence
     */
    public final void mergeConfigs() {
        // Starts from a fresh config and merges serialized copies, so no layer object is changed
        // by merging.
        AdTimings config = newEmptyConfig();
        try {
            // Layers are merged from lowest to highest precedence: defaults, then server, then
            // overrides. A field set in a later layer replaces the earlier value.
            MessageNano.mergeFrom(config, AdTimings.toByteArray(defaultsConfig));
            // A layer that is not loaded yet (a corrupt stored config is reset while the manager
            // is being built) or unchanged (null from fetchGservicesOverrides) adds nothing.
            if (serverConfig != null) {
                MessageNano.mergeFrom(config, AdTimings.toByteArray(serverConfig));
            }
            if (gservicesConfig != null) {
                MessageNano.mergeFrom(config, AdTimings.toByteArray(gservicesConfig));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            if (CopresenceLog.isLoggable(Log.ERROR)) {
                CopresenceLog.logError("ConfigurationManager: merging configuration error: "
                        + e.getMessage());
            }
        }

        // Assigned even when a layer failed to decode, in which case it holds the layers merged up
        // to the failure.
        currentConfig = config;
        // Registered listeners receive no callback here.
        for (Object listener : listeners) {
        }
    }

    /**
     * Allocates every nested message, including targeting.nested and the seven detail entries.
     * Code that writes into sub-fields, like the constructor's defaults, then needs no null
     * checks.
     */
    public static AdTimings newEmptyConfig() {
        AdTimings result = new AdTimings();
        result.thresholds = new ThresholdSettings();
        result.status = new StatusMessage();
        result.extra = new Extra();
        result.features = new FeatureSettings();
        result.metrics = new AdMetricsMessage();
        result.delays = new DelaySettings();
        result.session = new AdSessionMessage();
        result.timing = new AdTimingMessage();
        result.metricsRecord = new MetricsRecord2();
        result.timingRecord = new TimingRecord();
        result.sync = new SyncException();
        result.expiry = new ExpirySettings();
        result.targeting = new AdTargetingMessage();
        result.targeting.nested = new MetricsRecord();
        result.detail = new Detail();
        result.detail.report = new StatusMessage();
        result.detail.history = new StatusMessage();
        result.detail.connect = new StatusMessage();
        result.detail.event = new StatusMessage();
        result.detail.query = new StatusMessage();
        result.detail.list = new StatusMessage();
        result.detail.update = new StatusMessage();
        result.params = new ParamsSettings();
        result.cacheConfig = new CacheSettings();
        result.stateQueueConfig = new StateQueueSettings();
        result.beaconConfig = new BeaconSettings();
        result.wifi = new WifiScanSettings();
        result.wifiSettings = new WifiSettings();
        result.listen = new ListenSettings();
        result.networkConfig = new NetworkSettings();
        result.clientConfig = new ClientSettings();
        result.messageConfig = new MessageSettings();
        result.locationConfig = new LocationSettings();
        result.locationFilter = new LocationFilterSettings();
        result.requestConfig = new RequestSettings();
        result.loggingConfig = new LoggingSettings();
        return result;
    }

    /**
     * Returns the parent's own status object when present. Otherwise it builds a new status with
     * code 6 and message "GCS", the same values the defaults give the top-level status.
     */
    public static StatusMessage getOrDefaultSubconfig(AdAttachment parent) {
        StatusMessage config;
        if (parent != null && parent.status != null) {
            config = parent.status;
        } else {
            config = new StatusMessage();
            config.statusCode = 6;
            config.statusMessage = "GCS";
        }
        return config;
    }

    /**
     * Returns null if {@code lastGservicesOverrides} hasn't changed since the
     * last time gservices overrides were fetched. Otherwise, returns gservices
     * overrides fetched from Gservices.
     */
    public final AdTimings fetchGservicesOverrides() {
        // Reads the flag's current value on every call; the change check follows.
        String gservicesOverrides = (String) CopresenceFlags.CONFIG_OVERRIDE_PROTO.d();
        // Compare and update happen together under the lock, so when two callers see the same new
        // value, only one gets a config and the other gets null.
        synchronized (lock) {
            // Example: after a fetch of value X, a second call while the flag is still X returns
            // null.
            if (gservicesOverrides.equals(lastGservicesOverrides)) {
                return null;
            }
            lastGservicesOverrides = gservicesOverrides;
        }
        AdTimings config;
        if (gservicesOverrides.isEmpty()) {
            // An empty flag value yields the shared static empty config, not a new object.
            config = defaultConfig;
        } else {
            // Decode failures are only logged. The returned config then holds whatever merged
            // before the failure, and because lastGservicesOverrides is already updated, the same
            // value is not decoded again until it changes.
            config = newEmptyConfig();
            try {
                MessageNano
                        .mergeFrom(config, Base64Util.decode(gservicesOverrides));
            } catch (InvalidProtocolBufferNanoException e) {
                if (CopresenceLog.isLoggable(Log.ERROR)) {
                    CopresenceLog
                            .logError("ConfigurationManager: error reading gservices overrides configuration: "
                                    + e.getMessage());
                }
            } catch (IllegalArgumentException e2) {
                if (CopresenceLog.isLoggable(Log.ERROR)) {
                    CopresenceLog
                            .logError("ConfigurationManager: error reading gservices overrides configuration: "
                                    + e2.getMessage());
                }
            }
        }
        return config;
    }
}
