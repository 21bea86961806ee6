/*
 * Process-wide singleton that lazily builds the fitness components and caches them, mostly per
 * account name. Most caches hold weak references, so a component is rebuilt on the next request
 * once no caller keeps it reachable. The BLE routers, the metadata and the wearable adapter are
 * held strongly. One daemon handler thread is shared by the components that take a handler. The
 * getters call one another, which works through synchronized reentrancy. Each getter also caches
 * its new value before making the nested call that may ask for it again.
 */
package com.android.cts.gms.fitness.provider;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.f.s;

import com.android.cts.gms.common.GmsWearListenerService;
import com.android.cts.gms.fitness.aggregate.AggregateInvalidator;
import com.android.cts.gms.fitness.aggregate.AggregateStore;
import com.android.cts.gms.fitness.aggregate.BucketAggregator;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.appcontext.ContextInfo;
import com.android.cts.gms.fitness.appcontext.ContextSettings;
import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.SyncException;
import com.android.cts.gms.fitness.internal.device.DeviceClaim;
import com.android.cts.gms.fitness.intervals.derivation.stride.StrideEstimator;
import com.android.cts.gms.fitness.intervals.derivation.stride.WalkingStrideTransform;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.service.RecordingManager;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.sensors.activity.ActivityRecognizer;
import com.android.cts.gms.fitness.sensors.activity.ActivitySensorProvider;
import com.android.cts.gms.fitness.sensors.app.AppSensorProvider;
import com.android.cts.gms.fitness.sensors.ble.BluetoothScanner;
import com.android.cts.gms.fitness.sensors.ble.BleScanService;
import com.android.cts.gms.fitness.sensors.ble.BleScanner;
import com.android.cts.gms.fitness.sensors.ble.ClaimedDevice;
import com.android.cts.gms.fitness.sensors.ble.LeScanner;
import com.android.cts.gms.fitness.sensors.ble.NoopBleScanService;
import com.android.cts.gms.fitness.sensors.ble.SensorRouter;
import com.android.cts.gms.fitness.sensors.composite.CompositeSensorProvider;
import com.android.cts.gms.fitness.sensors.contextual.ContextSensorProvider;
import com.android.cts.gms.fitness.sensors.converters.WearablesAdapter;
import com.android.cts.gms.fitness.sensors.derived.DerivedSensorProvider;
import com.android.cts.gms.fitness.sensors.derived.HandlerSensorProvider;
import com.android.cts.gms.fitness.sensors.derived.LocationTransform;
import com.android.cts.gms.fitness.sensors.derived.SensorDataTransform;
import com.android.cts.gms.fitness.sensors.derived.SensorInfo;
import com.android.cts.gms.fitness.sensors.hardware.HardwareSensorProvider;
import com.android.cts.gms.fitness.sensors.hardware.HardwareSensorSource;
import com.android.cts.gms.fitness.sensors.hardware.SensorFilter;
import com.android.cts.gms.fitness.sensors.hardware.SensorPermissionChecker;
import com.android.cts.gms.fitness.sensors.hardware.SensorType;
import com.android.cts.gms.fitness.sensors.named.NamedSensorProvider;
import com.android.cts.gms.fitness.sensors.sample.SampleSensorSourceFactory;
import com.android.cts.gms.fitness.sensors.sample.SamplingConfig;
import com.android.cts.gms.fitness.sources.Metadata;
import com.android.cts.gms.fitness.sources.PhoneMetadata;
import com.android.cts.gms.fitness.sources.WearableMetadata;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.android.cts.gms.fitness.store.DataStoreFactory;
import com.android.cts.gms.fitness.store.StateNames;
import com.android.cts.gms.fitness.store.local.LocalDataStore;
import com.android.cts.gms.fitness.apiary.ApiarySyncer;
import com.android.cts.gms.fitness.sync.NoopSyncer;
import com.android.cts.gms.fitness.sync.Syncer;
import com.android.cts.gms.fitness.util.ListUtils;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Utility class to help with retrieving various service components for use in service providers.
 */
public final class FitnessRegistryImpl extends FitnessRegistry {
    /**
     * The location-track slot is the only data type here; both the sensor filter and the hardware
     * provider receive this set.
     */
    private static final Set defaultDataTypes =
            Collections.singleton(DataSourceNameUtils.SLOT_LOCATION_TRACK);
    private static FitnessRegistryImpl instance;
    /**
     * Unlike the other per-account caches, the routers are held strongly, so restored
     * claimed-device sessions persist across calls. Nothing in this class removes an entry.
     */
    private s<String, SensorRouter> bleManagers;
    /**
     * Every per-account cache below holds weak references. An entry whose referent was collected
     * reads as absent through getCached and is replaced by a fresh build.
     */
    private final s<String, WeakReference<DataStore2>> stores;
    private final s<String, WeakReference<RecordingManager>> recordingManagers;
    private final s<String, WeakReference<SensorProvider>> sensorSources;
    private final s<String, WeakReference<AppContext>> dataControllers;
    private final s<String, WeakReference<BucketAggregator>> clients;
    private final s<String, WeakReference<Syncer>> syncers;
    /**
     * Created at most once, on the first sensor-list build with the wearable adapter flag on. It
     * is kept strongly, so its listener registration and connect happen only once.
     */
    private WearablesAdapter wearService;
    private final Context context;
    private WeakReference<List<SensorProvider>> sensorListRef;
    private WeakReference<LocalDataStore> storeRef;
    private Metadata fitnessService;
    private WeakReference<BleCapability> capabilityRef;
    private WeakReference<BleScanService> deviceSourceRef;
    private WeakReference<BluetoothScanner> bluetoothRef;
    /**
     * Looper of the FitnessServiceForeground thread. The local store, the sensor routers, the BLE
     * scanner and, through HandlerSupplier, the hardware provider all receive it.
     */
    final Handler handler;

    /**
     * The thread is started here and is never quit by this class; as a daemon it does not keep the
     * JVM alive.
     */
    private FitnessRegistryImpl(Context context) {
        this.bleManagers = new s();
        this.stores = new s();
        this.recordingManagers = new s();
        this.sensorSources = new s();
        this.dataControllers = new s();
        this.clients = new s();
        this.syncers = new s();
        this.context = context;
        HandlerThread thread = new HandlerThread("FitnessServiceForeground");
        thread.setDaemon(true);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * The first caller's argument is reduced to its application context before being kept, so no
     * shorter-lived context is retained. Later calls ignore their argument.
     */
    public static synchronized FitnessRegistryImpl getInstance(Context context) {
        if (instance == null) {
            instance = new FitnessRegistryImpl(context.getApplicationContext());
        }

        return instance;
    }

    @Override
    public final synchronized Metadata getFitnessService() {
        Metadata metadata = this.fitnessService;
        if (metadata == null) {
            if (SyncException.isWearable(this.context)) {
                Context context = this.context;
                metadata = new WearableMetadata(context);
            } else {
                metadata = new PhoneMetadata(this.context);
            }

            GmsWearListenerService.register(metadata);

            this.fitnessService = metadata;
        }

        return metadata;
    }

    @Override
    public final synchronized LocalDataStore getDataStore() {
        LocalDataStore ds = (LocalDataStore) dereference(this.storeRef);
        if (ds == null) {
            ds = new LocalDataStore(this.context, this.handler);
            this.storeRef = new WeakReference<>(ds);
        }

        return ds;
    }

    /**
     * Builds the hardware chain: a HardwareSensorSource over every SensorType, wrapped by
     * per-data-type sampling, named "Local HW" and filtered by defaultDataTypes. The handler is
     * supplied lazily through HandlerSupplier.
     */
    private SensorProvider createLocalSensors() {
        SensorManager sensorManager =
                (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        SensorPermissionChecker permissionChecker = new SensorPermissionChecker(this.context);
        SensorFilter sensorFilter = new SensorFilter(defaultDataTypes);
        // EnumSet.allOf returns a new mutable set, so removing the step counter affects only this
        // build.
        Set<SensorType> sensorTypes = EnumSet.allOf(SensorType.class);
        if ((Boolean) FitnessFlags.USE_SOFT_STEP_COUNTER.get()) {
            sensorTypes.remove(SensorType.STEP_COUNTER);
        }
        HardwareSensorSource source = new HardwareSensorSource(context, sensorTypes, sensorManager,
                permissionChecker, sensorFilter);

        Map samplingSourceMap = new android.support.v4.f.a_2();
        // The window argument is given in microseconds: 60 seconds becomes 60,000,000 µs. Calories
        // is the only slot given a sampling config.
        samplingSourceMap.put(DataSourceNameUtils.SLOT_CALORIES,
                new SamplingConfig(15, 5, TimeUnit.SECONDS.toMicros(60L)));
        SampleSensorSourceFactory sampleSensorSourceFactory = SampleSensorSourceFactory
                .create(context, source, samplingSourceMap);
        NamedSensorProvider sensorProvider = new NamedSensorProvider(sampleSensorSourceFactory,
                "Local HW");
        return new HardwareSensorProvider(defaultDataTypes, sensorProvider, sensorFilter,
                new HandlerSupplier(this));
    }

    /**
     * Builds the account-independent provider list in this order: local hardware, local software,
     * derived, optional Wear, then app. It is cached weakly, so every account shares the same
     * instances while anything keeps the list reachable.
     */
    private synchronized List<SensorProvider> buildSensorList() {
        List<SensorProvider> sources = (List<SensorProvider>) dereference(this.sensorListRef);
        if (sources == null) {
            // Capacity 5 equals the most entries added below: HW, SW, Derived, Wear and App.
            sources = new ArrayList<>(5);
            List<SensorProvider> localSwSources;
            SensorProvider hwLocal = createLocalSensors();
            localSwSources = new ArrayList<>();
            localSwSources.add(new ActivitySensorProvider(ActivityRecognizer.getInstance(this.context)));
            localSwSources.add(new ContextSensorProvider(this.context));
            // The handler-based provider is a fallback, added to the software chain only when the
            // hardware chain offers no location-track sensor.
            if (createLocalSensors().findSensors(DataSourceNameUtils.SLOT_LOCATION_TRACK).isEmpty()) {
                localSwSources.add(new HandlerSensorProvider(this.context, this.handler));
            }
            SensorProvider swLocal = new NamedSensorProvider(
                    new CompositeSensorProvider(localSwSources), "Local SW");
            sources.add(hwLocal);
            sources.add(swLocal);
            // Step-counter derivation reads from whichever local chain offers location track. That
            // is the hardware chain when it has such a sensor; otherwise it is the software chain,
            // which then holds the handler fallback.
            SensorProvider hwOrSwLocal =
                    (!hwLocal.findSensors(DataSourceNameUtils.SLOT_LOCATION_TRACK).isEmpty()) ?
                            hwLocal : swLocal;
            SensorDataTransform stepCounterTr = new SensorDataTransform(this.context);
            DerivedSensorProvider derivedProvider = new DerivedSensorProvider(hwOrSwLocal,
                    Collections.singletonList(stepCounterTr),
                    DerivedSensorProvider.DEFAULT);
            List derivedProviders = Collections.singletonList(derivedProvider);
            // Each enabled flag appends one more derived provider. With both flags off, the
            // Derived group holds only the step-counter derivation.
            if ((Boolean) FitnessFlags.ENABLE_DISTANCE_FROM_LOCATION_TRANSFORMATION.get()) {
                derivedProviders = ListUtils.plusElement(derivedProviders,
                        new DerivedSensorProvider(swLocal,
                                Collections.singletonList(new LocationTransform(this.context)),
                                DerivedSensorProvider.DEFAULT));
            }
            if ((Boolean) FitnessFlags.ENABLE_DISTANCE_FROM_STEPS_TRANSFORMATION.get()) {
                // The only stride estimator is keyed "walking" and built from the slope and base
                // flags. The min and max stride flags are passed alongside it.
                WalkingStrideTransform walkingStrideTransform = new WalkingStrideTransform(
                        ImmutableMap.of("walking",
                                new StrideEstimator(((Float) FitnessFlags.WALKING_STRIDE_ESTIMATION_SLOPE.get()).floatValue(),
                                        ((Float) FitnessFlags.WALKING_STRIDE_ESTIMATION_BASE.get()).floatValue())),
                        (Float) FitnessFlags.MIN_STRIDE_METERS.get(),
                        (Float) FitnessFlags.MAX_STRIDE_METERS.get());
                // Its source is derivedProvider rather than a raw chain, so distance from steps is
                // computed on top of the step-counter derivation's output.
                derivedProviders = ListUtils.plusElement(derivedProviders,
                        new DerivedSensorProvider(derivedProvider,
                                Collections.singletonList(new SensorInfo(this.context, walkingStrideTransform)),
                                DerivedSensorProvider.DEFAULT));
            }
            sources.add(new NamedSensorProvider(new CompositeSensorProvider(derivedProviders),
                    "Derived"));

            if ((Boolean) FitnessFlags.ENABLE_WEARABLE_ADAPTER.get()) {
                if (this.wearService == null) {
                    // The adapter sees only the two local chains, not the derived, app or BLE
                    // sources.
                    this.wearService = new WearablesAdapter(this.context,
                            new CompositeSensorProvider(hwLocal, swLocal));
                    GmsWearListenerService.register(this.wearService);
                    this.wearService.apiClient.connect();
                }

                final WearablesAdapter w = this.wearService;
                sources.add(new NamedSensorProvider(w, "Wear"));
            }
            sources.add(new NamedSensorProvider(new AppSensorProvider(this.context),
                    "App"));
            this.sensorListRef = new WeakReference<>(sources);
        }

        return sources;
    }

    @Override
    public final synchronized DataStore2 getStore(String accountName) {
        // The store is cached before setSensorRouter. getBleManager calls getStore again to read
        // claimed devices, and that nested call must find this store instead of building a second
        // one.
        DataStore2 value = (DataStore2) getCached(this.stores, accountName);
        if (value == null) {
            // Per-account state names give each account its own store.
            StateNames stateNames = StateNames.forName(this.context, accountName);
            value = DataStoreFactory.create(this.context, stateNames);
            this.stores.put(accountName, new WeakReference<>(value));
            value.setSensorRouter(getBleManager(accountName));
        }

        return value;
    }

    @Override
    public final synchronized RecordingManager getRecordingManager(String accountName) {
        // Combines the account's composite sensors with its view of the shared local store.
        RecordingManager value = (RecordingManager) getCached(this.recordingManagers, accountName);
        if (value == null) {
            value = new RecordingManager(getSensors(accountName), getDataStore().forAccount(accountName),
                    this.context);
            this.recordingManagers.put(accountName, new WeakReference<>(value));
        }

        return value;
    }

    /**
     * Returns null below API 18. Otherwise it creates one router per account and caches it before
     * reading claims; that read goes through getStore, which may call back here and must find this
     * router. Each stored claim then becomes a restored session.
     */
    private synchronized SensorRouter getBleManager(String accountName) {
        SensorRouter value;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            value = null;
        } else {
            value = this.bleManagers.get(accountName);
            if (value == null) {
                value = new SensorRouter(this.context, getBluetooth(), this.handler);
                this.bleManagers.put(accountName, value);

                try {
                    List<DeviceClaim> claims = this.getStore(accountName).getClaimedDevices();
                    for (DeviceClaim claim : claims) {
                        // The claim's fields are copied onto the new session before claim(address)
                        // is called on it.
                        ClaimedDevice device = value.createSession(claim.address);
                        device.deviceName = claim.deviceName;
                        device.vendor = claim.vendor;
                        device.model = claim.model;
                        device.version = claim.version;
                        device.deviceType = claim.deviceType;
                        device.dataTypes = claim.dataTypes;
                        device.claim(claim.address);
                    }
                } catch (DataStoreException | SQLiteException exception) {
                    FitnessLog.logDebugWithError(exception, "Error while initializing claimed devices");
                }
            }
        }

        return value;
    }

    @Override
    public final synchronized SensorProvider getSensors(String accountName) {
        SensorProvider value = (SensorProvider) getCached(this.sensorSources, accountName);
        if (value == null) {
            List<SensorProvider> builtSources = buildSensorList();
            SensorRouter bleManager = getBleManager(accountName);
            Iterable sources;
            if (bleManager != null) {
                // FluentIterable.concat yields a lazy view over builtSources plus a single BLE
                // entry, then wrapped as unmodifiable.
                FluentIterable test = FluentIterable.concat(builtSources, Collections
                                .singleton(new NamedSensorProvider(bleManager, "BLE")));
                Preconditions.checkNotNull(test);

                sources = Iterables.unmodifiableIterable(test);
            } else {
                sources = builtSources;
            }

            value = new CompositeSensorProvider(sources);
            this.sensorSources.put(accountName, new WeakReference<>(value));
        }

        return value;
    }

    @Override
    public final synchronized AppContext getDataController(String accountName) {
        AppContext value = (AppContext) getCached(this.dataControllers, accountName);
        if (value == null) {
            DataStore2 store = this.getStore(accountName);
            Syncer syncer = this.getSyncer(accountName);
            SensorProvider sources = this.getSensors(accountName);
            ContextInfo info = new ContextInfo(this.context);
            ContextSettings settings = ContextSettings.create(this.context, info);
            value = AppContext.create(this.context, store, syncer, sources, settings);
            // Caching must precede getClient, because getClient calls getDataController and must
            // hit this entry. The local variable keeps the weak referent reachable during that
            // call.
            this.dataControllers.put(accountName, new WeakReference<>(value));

            // The aggregator is built eagerly and its return value is dropped, so its cache entry
            // survives only while something else references it.
            this.getClient(accountName);
        }

        return value;
    }

    @Override
    public final synchronized BucketAggregator getClient(String accountName) {
        BucketAggregator value = (BucketAggregator) getCached(this.clients, accountName);
        if (value == null) {
            AppContext dc = this.getDataController(accountName);
            DataStore2 store = this.getStore(accountName);
            AggregateStore aggregateStore = new AggregateStore(dc, store);
            value = new BucketAggregator(dc, store, aggregateStore);
            // The AggregateInvalidator listener ties store changes to this aggregator.
            store.addListener(new AggregateInvalidator(value));
            this.clients.put(accountName, new WeakReference<>(value));
        }

        return value;
    }

    @Override
    public final synchronized Syncer getSyncer(String accountName) {
        Syncer value = (Syncer) getCached(this.syncers, accountName);
        if (value == null) {
            Syncer syncer;
            if (SyncException.isWearable(this.context)) {
                syncer = new NoopSyncer();
            } else {
                DataStore2 store = this.getStore(accountName);
                syncer = new ApiarySyncer(store, this.context, accountName);
            }

            value = syncer;
            this.syncers.put(accountName, new WeakReference<>(value));
        }

        return value;
    }

    /**
     * Returns null below API 18 or when there is no default adapter. That null is not cached, so
     * each call checks again. Otherwise it wraps the BluetoothManager's adapter in an LeScanner
     * and caches it weakly.
     */
    private BluetoothScanner getBluetooth() {
        BluetoothScanner value = (BluetoothScanner) dereference(this.bluetoothRef);
        if (value == null) {
            boolean supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 &&
                    BluetoothAdapter.getDefaultAdapter() != null;
            if (supported) {
                BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
                LeScanner scanner = new LeScanner(manager.getAdapter());
                this.bluetoothRef = new WeakReference<>(scanner);
                value = scanner;
            }
        }

        return value;
    }

    @Override
    public final BleCapability getBleCapability() {
        BleCapability value = (BleCapability) dereference(this.capabilityRef);
        if (value == null) {
            value = new BleCapabilityImpl(getBluetooth());
            this.capabilityRef = new WeakReference<>(value);
        }

        return value;
    }

    @Override
    public final BleScanService getDeviceSource() {
        BleScanService value = (BleScanService) dereference(deviceSourceRef);
        if (value == null) {
            if (getBleCapability().isSupported()) {
                value = new BleScanner(getBluetooth(), this.handler);
            } else {
                value = new NoopBleScanService();
            }

            this.deviceSourceRef = new WeakReference<>(value);
        }

        return value;
    }

    /**
     * A null-safe read: a field never set and a collected referent both give null.
     */
    private static Object dereference(WeakReference weakReference) {
        return weakReference != null ? weakReference.get() : null;
    }

    /**
     * A missing key and a collected referent both read as null, which the getters treat as "build
     * anew".
     */
    private static Object getCached(s map, Object key) {
        WeakReference weakValue = (WeakReference) map.get(key);
        return weakValue == null ? null : weakValue.get();
    }
}
