/*
 * Fuses GPS, network, hardware FLP and injected fixes into one stream of "fused" locations. Every
 * raw fix ends up in handleLocation. That method drops duplicates and fixes from disabled or
 * unknown providers, and tracks a floor level from network extras. It then feeds the fix to the
 * location filter and delivers the filter's output to the listener and back to the provider
 * controllers. Setting changes, cell and Wi-Fi status, activity, satellite and sensor samples also
 * reach the filter. After most filter inputs, propagateTime pushes the filter's current level to
 * the three controllers. Fixes are delivered only while enabled and a listener is set.
 */
package com.google.android.location.fused;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.LocationStatus;
import com.google.android.gsf.Gservices;
import com.google.android.location.fused.providers.ActivityRecognitionProvider;
import com.google.android.location.fused.providers.GpsProvider;
import com.google.android.location.fused.providers.GpsPulseProvider;
import com.google.android.location.fused.providers.HardwareFlpProvider;
import com.google.android.location.fused.providers.LowPowerNlpProvider;
import com.google.android.location.fused.providers.NlpProvider;
import com.google.android.location.fused.providers.PassiveProvider;
import com.google.android.location.fused.providers.StepDetectionProvider;
import com.google.android.location.fused.providers.SwitchingProvider;
import com.google.android.location.fused.service.FlpHardwareListener;
import com.google.android.location.fused.service.FlpHardwareMonitor;
import com.google.android.location.reporting.service.ReportingFlags;
import com.google.android.location.util.AlarmScheduler;
import com.google.android.location.util.LocationUtils;
import com.google.android.location.util.TimestampedRingBuffer;
import com.google.location.fusion.ActivityType;
import com.google.location.fusion.core.filter.DefaultLocationFilter;
import com.google.location.fusion.core.filter.DelegatingLocationFilter;
import com.google.location.fusion.FallbackLocationProvider;
import com.google.location.fusion.LocationFilter;
import com.google.location.fusion.engine.data.Location2;
import com.google.location.fusion.engine.data.LocationBuilder;
import com.google.location.fusion.engine.data.LocationSource;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FusedLocationEngine implements LocationEngine, NetworkStatusListener, EngineEventListener, FlpHardwareListener {
   private final Context context;
   private final String packageName;
   /**
    * Owns every provider, the three controllers and the broadcast receiver; the constructor builds
    * it once, and nearly every method reaches providers through it.
    */
   private final FusedReceiver locationEngine;
   private final FusedStatistics statistics;
   private final Handler handler;
   /**
    * Cell, Wi-Fi and NLP-enabled status, shared with both NLP providers; its lock guards the
    * waitingForLocation flag cleared in handleLocation.
    */
   private final ProviderCallbacks networkStatus;
   private final Status2 timeSource;
   private final ProviderHub scheduler;
   /**
    * Checks each GPS fix in handleLocation; a rejected fix is neither stored nor fused.
    */
   private final LocationAccuracyFilter gpsFilter;
   /**
    * Last delivered fused fix plus its coarse variant, returned by getLastLocation and printed by
    * dump.
    */
   private final LastLocation lastFusedLocation;
   /**
    * Last accepted network fix; it is attached to fused fixes as the noGPSLocation extra and
    * supplies the debug extra.
    */
   private final LastLocation lastNlpLocation;
   private final Clock clock;
   private LocationEngineListener listener;
   /**
    * Copy of the last accepted GPS fix, used to spot duplicate GPS fixes by time; it is cleared
    * when GPS is turned off or the provider becomes unavailable.
    */
   private Location gpsLocation;
   private long lastNlpTimeNanos;
   private long lastFusedTimeNanos;
   private boolean enabled;
   /**
    * Level from the latest network fix, possibly null; levelCount counts consecutive network fixes
    * carrying an equal level, and stableLevel is the level that may be attached to output.
    */
   private FloorLevel currentLevel;
   private FloorLevel stableLevel;
   private int levelCount;
   /**
    * Package-private so GpsStatusListener and SensorDataForwarder can feed satellite and motion
    * samples straight into it.
    */
   LocationFilter locationFilter;
   /**
    * Both flags start true and are overwritten from settings before the constructor returns.
    */
   private boolean nlpEnabled = true;
   private boolean gpsEnabled = true;

    /**
     * Order matters here: statistics, networkStatus, scheduler and gpsFilter must exist before the
     * providers are built from them, and locationEngine must be set before propagateTime and
     * readLocationSettings, which both dereference it.
     */
    private FusedLocationEngine(Context context, Looper looper, LocationManager locationManager, LocationManagerWrapper managerWrapper, SensorManager sensorManager, Status2 timeSource, StateMonitor stateMonitor, Clock clock) {
        this.statistics = new FusedStatistics();
        this.clock = clock;
        this.context = context;
        this.packageName = context.getPackageName();
        this.handler = new Handler(looper);
        this.timeSource = timeSource;
        this.networkStatus = new ProviderCallbacks(timeSource);
        this.scheduler = new ProviderHub(this, looper, context);
        this.currentLevel = null;
        this.stableLevel = null;
        this.levelCount = 0;
        this.locationFilter = new DelegatingLocationFilter(new FallbackLocationProvider(new DefaultLocationFilter()));
        this.lastFusedLocation = new LastLocation(timeSource);
        this.lastNlpLocation = new LastLocation(timeSource);
        this.gpsFilter = new LocationAccuracyFilter(locationManager);
        StepDetectionManager stepDetection = new StepDetectionManager(context, sensorManager, this.handler);
        SensorDataForwarder sensorForwarder = new SensorDataForwarder(this, stepDetection);
        AlarmScheduler alarmScheduler = AlarmScheduler.create(context);
        FlpHardwareMonitor flpHardware = FlpHardwareMonitor.getInstance(looper);
        flpHardware.addListener(this);
        // The switching provider wraps the standard GPS provider, a high-accuracy pulse provider
        // and the hardware FLP provider; a second pulse provider with the balanced suffix is
        // passed separately.
        this.locationEngine = new FusedReceiver(new SwitchingProvider(new GpsProvider(managerWrapper, new GpsLocationListener(this), new GpsStatusListener(this, locationManager), this.gpsFilter, this.statistics, looper), new GpsPulseProvider(managerWrapper, alarmScheduler, looper, TimeSource.getInstance(), 4, "_HIGH_ACCURACY"), new HardwareFlpProvider(flpHardware, 3, alarmScheduler, clock, looper)), new PassiveProvider(managerWrapper, new NetworkLocationListener(this), looper), new StepDetectionProvider(new StepSensorWrapper(sensorManager, sensorForwarder, this.handler, clock), stepDetection), new NlpProvider(this.scheduler, this.statistics, this.networkStatus), new LowPowerNlpProvider(this.scheduler, this.statistics, this.networkStatus), new ActivityRecognitionProvider(this.scheduler, this.statistics), new GpsPulseProvider(managerWrapper, alarmScheduler, looper, TimeSource.getInstance(), 1, "_BALANCED_ACCURACY"), sensorManager, context, looper);
        // Seeds each controller's filter level at the current time, elapsed milliseconds times
        // 1,000,000 giving nanoseconds.
        this.propagateTime(this.clock.elapsedRealtime() * 1000000L);
        ContentResolver resolver = context.getContentResolver();
        // Settings are read once now, then re-read on every change under the allowed-providers
        // key, descendants included.
        this.readLocationSettings(resolver);
        resolver.registerContentObserver(Settings.Secure.getUriFor("location_providers_allowed"), true, new LocationSettingObserver(this, this.handler, resolver));
        stateMonitor.register(this);
    }

    /**
     * Convenience constructor that pulls the system services and default collaborators; the
     * private one accepts them directly.
     */
    FusedLocationEngine(Context context, Looper looper) {
        this(context, looper, (LocationManager)context.getSystemService("location"), new LocationManagerWrapper(context), (SensorManager)context.getSystemService("sensor"), new Status2(), new StateMonitor(context), TimeSource.getInstance());
    }

    @Override
    public final void setCallback(LocationEngineListener listener) {
        this.listener = listener;
    }

    @Override
    public final void enable() {
        if (!this.enabled) {
            ConfigFlag.init(this.context);
            this.enabled = true;
            FusedReceiver providerManager = this.locationEngine;
            providerManager.gpsController.provider.start();
            providerManager.networkController.provider.start();
            providerManager.passiveController.provider.start();
            providerManager.passiveProvider.start();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.location.internal.server.ACTION_RESTARTED");
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            providerManager.appContext.registerReceiver(providerManager, filter, null, providerManager.handler);
            this.scheduler.start();
            if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                FlpLog.debug("Engine enabled (%s)", this.packageName);
            }

        }
    }

    @Override
    public final void disable() {
        if (this.enabled) {
            this.enabled = false;
            FusedReceiver providerManager = this.locationEngine;
            providerManager.gpsController.provider.stop();
            providerManager.networkController.provider.stop();
            providerManager.passiveController.provider.stop();
            providerManager.passiveProvider.stop();
            providerManager.appContext.unregisterReceiver(providerManager);
            this.scheduler.stop();
            if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                FlpLog.debug("Engine disabled (%s)", this.packageName);
            }

        }
    }

    @Override
    public final void setRequests(Collection requests, boolean force) {
        if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
            FlpLog.debug("Location requests set in engine: %s", requests);
        }

        FusedReceiver providerManager = this.locationEngine;
        // The request collection is stored on the receiver before applyRequests reads it; force is
        // passed through unchanged.
        providerManager.requests = requests;
        providerManager.applyRequests(force);
    }

    @Override
    public final Location getLastLocation(boolean coarse) {
        if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
            FlpLog.debug("getLastLocation() request in engine");
        }

        // Returns null until a fused fix has been delivered, or after settings changes clear the
        // held fixes.
        Location location = coarse ? this.lastFusedLocation.getCoarseLocation() : this.lastFusedLocation.location;
        if (location == null) {
            Log.w("GCoreFlp", "No location to return for getLastLocation()");
        }

        return location;
    }

    @Override
    public final void requestCoarseUpdate() {
        // Nanoseconds since the last delivered fused fix; before any fix lastFusedTimeNanos is 0,
        // so this is the whole uptime. Example: 200 s since the last fix gives 200,000,000,000 ns,
        // above the 150 s limit, so needsFix is true.
        long sinceLastFix = this.clock.elapsedRealtime() * 1000000L - this.lastFusedTimeNanos;
        // A fresh fix is needed when the last fused location is older than 150 s.
        boolean needsFix = this.lastFusedLocation == null || sinceLastFix > 150000000000L;
        this.locationEngine.setForced(true, needsFix);
    }

    @Override
    public final void stopCoarseUpdate() {
        this.locationEngine.setForced(false, false);
    }

    /**
     * Drops the held GPS fix and makes the last network fix and its coarse variant the last fused
     * ones; it does nothing when no GPS fix is held.
     */
    private void clearGpsLocation() {
        if (this.gpsLocation != null) {
            this.gpsLocation = null;
            this.updateLastLocations(this.lastNlpLocation.location, this.lastNlpLocation.getCoarseLocation());
        }
    }

    /**
     * Works on copies so the caller's objects keep their provider; each copy is relabelled "fused"
     * and gets the last network fix as the noGPSLocation extra. It then stamps the coarse time and
     * resets the location filter.
     */
    private void updateLastLocations(Location location, Location coarseLocation) {
        Location copy;
        if (location != null) {
            copy = new Location(location);
            copy.setProvider("fused");
            setNoGpsLocationExtra(this.lastNlpLocation.location, copy);
            location = copy;
        }

        if (coarseLocation != null) {
            copy = new Location(coarseLocation);
            copy.setProvider("fused");
            setNoGpsLocationExtra(this.lastNlpLocation.getCoarseLocation(), copy);
            coarseLocation = copy;
        }

        LastLocation lastFused = this.lastFusedLocation;
        lastFused.location = location;
        lastFused.coarseLocation = coarseLocation;
        lastFused.coarseTimeNanos = Status2.nowNanos();
        this.locationFilter.reset();
    }

    @Override
    public final void onBatchedLocations(List locations) {
        Iterator iterator = locations.iterator();

        while(iterator.hasNext()) {
            Location location = (Location)iterator.next();
            this.handleLocation(location, (LocationSource)null);
        }

    }

    @Override
    public final void onCellStatusChanged(int status) {
        boolean hadCell = this.networkStatus.hasCell();
        if (this.networkStatus.setCellStatus(status)) {
            if (this.networkStatus.hasCell() != hadCell) {
                if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                    FlpLog.debug("Cell status changed, mNlpCellStatus=%s", status);
                }

                this.locationEngine.onPowerSaveChanged(this.networkStatus);
            }

            this.notifyCellWifiStatus();
        }

    }

    @Override
    public final void onWifiStatusChanged(int status) {
        boolean hadWifi = this.networkStatus.hasWifi();
        if (this.networkStatus.setWifiStatus(status)) {
            if (this.networkStatus.hasWifi() != hadWifi) {
                if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                    FlpLog.debug("Wifi availability changed, mNlpWifiStatus=%s", status);
                }

                this.locationEngine.onPowerSaveChanged(this.networkStatus);
            }

            this.notifyCellWifiStatus();
        }

    }

    /**
     * Handles one raw fix end to end: per-provider checks, floor level tracking, filtering,
     * conversion back to a Location, then delivery and bookkeeping. Fixes are ignored entirely
     * while disabled or with no listener set.
     */
    final void handleLocation(Location location, LocationSource source) {
        if (this.enabled && this.listener != null) {
            String provider = location.getProvider();
            long time = location.getTime();
            long elapsedNanos = Status2.getElapsedNanos(location);
            if ("network".equals(provider)) {
                // Two network fixes with the same wall-clock time are treated as one.
                if (this.lastNlpLocation.location != null && this.lastNlpLocation.location.getTime() == location.getTime()) {
                    if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                        FlpLog.debug("Dropping duplicate NLP location");
                    }

                    return;
                }

                // Statistics are recorded before the enabled check, so fixes later dropped still
                // count; code 2 is a cell fix and code 1 a Wi-Fi fix in FusedStatistics.
                if ("cell".equals(LocationUtils.getLocationType(location))) {
                    this.statistics.add((byte)2, System.currentTimeMillis());
                } else {
                    this.statistics.add((byte)1, System.currentTimeMillis());
                }

                if (!this.nlpEnabled) {
                    if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                        FlpLog.debug("Dropping NLP location because NLP provider disabled");
                    }

                    return;
                }

                // A copy is stored, so later changes to the caller's object don't reach the held
                // fix.
                this.lastNlpLocation.update(new Location(location));
                this.lastNlpTimeNanos = elapsedNanos;
                long nlpNanos = Status2.getElapsedNanos(location);
                Bundle extras = location.getExtras();
                FloorLevel level;
                if (extras != null) {
                    String levelId = extras.getString("levelId");
                    // Integer.MAX_VALUE is the default meaning the number extra is absent: an id
                    // with a number gives a numbered level, an id alone an unnumbered one, and no
                    // id gives null.
                    int levelNumber = extras.getInt("levelNumberE3", Integer.MAX_VALUE);
                    if (levelId != null && levelNumber != Integer.MAX_VALUE) {
                        level = new FloorLevel(levelId, levelNumber, nlpNanos);
                    } else if (levelId != null) {
                        level = new FloorLevel(levelId, nlpNanos);
                    } else {
                        level = null;
                    }
                } else {
                    level = null;
                }

                // Objects.equal treats two nulls as equal, so consecutive fixes without a level
                // also build up the count.
                if (com.google.common.base.Objects.equal(level, this.currentLevel)) {
                    ++this.levelCount;
                } else {
                    this.levelCount = 1;
                }

                // Example: fixes with levels A then A give levelCount 2, so A becomes stable. A
                // then B resets the count to 1, so B becomes stable only if there is no stable
                // level yet or the stable one is more than 20 s older than this fix.
                this.currentLevel = level;
                // A level becomes stable once seen twice in a row, or when the stable one is older than 20 s.
                if (this.stableLevel == null || this.levelCount >= 2 || nlpNanos - this.stableLevel.elapsedNanos > 20000000000L) {
                    this.stableLevel = this.currentLevel;
                }

                ProviderCallbacks status = this.networkStatus;
                // Cleared under the shared lock because networkStatus is also read by the NLP
                // providers.
                synchronized(status.lock) {
                    status.waitingForLocation = false;
                }
            } else if (!"gps".equals(provider)) {
                // "fused" fixes are not counted as unknown, but like every non-GPS, non-network
                // fix they are dropped.
                if (!"fused".equals(provider)) {
                    this.statistics.add((byte)4, System.currentTimeMillis());
                }

                if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                    FlpLog.debug("Dropping location from unknown provider");
                }

                return;
            } else {
                if (this.gpsLocation != null && this.gpsLocation.getTime() == location.getTime()) {
                    if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                        FlpLog.debug("Dropping duplicate GPS location");
                    }

                    return;
                }

                // Code 0 records a GPS fix, counted before the enabled check just as network fixes
                // are.
                this.statistics.add((byte)0, System.currentTimeMillis());
                if (!this.gpsEnabled) {
                    if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                        FlpLog.debug("Dropping GPS location because GPS provider disabled");
                    }

                    return;
                }

                // GPS output is stamped with the current wall-clock time, while network output
                // keeps the fix's own time.
                time = this.clock.currentTimeMillis();
                if (this.gpsFilter.isInvalid(location)) {
                    return;
                }

                // The copy is stored only after the accuracy filter accepts the fix.
                this.gpsLocation = new Location(location);
            }

            // The stable level expires after 40 s.
            if (this.stableLevel != null && elapsedNanos - this.stableLevel.elapsedNanos > 40000000000L) {
                this.stableLevel = null;
            }

            // The filter gets the fix first, then propagateTime pushes the level for this fix's
            // time, and only then is the filtered position read back.
            Location2 position = toPosition(location, source);
            this.locationFilter.onLocation(elapsedNanos, position);
            this.propagateTime(elapsedNanos);
            position = this.locationFilter.getLocation();
            if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                FlpLog.debug("Filtered position: " + position);
            }

            // A floor level is delivered only when the filtered position came from Wi-Fi.
            FloorLevel deliveredLevel = this.stableLevel;
            if (position == null || position.source != LocationSource.WIFI) {
                deliveredLevel = null;
            }

            // A null filtered position yields null here, and nothing is delivered.
            Location fused = toFusedLocation(position, deliveredLevel, time, elapsedNanos);
            if (fused != null) {
                setNoGpsLocationExtra(this.lastNlpLocation.location, fused);
                long sinceNlp = elapsedNanos - this.lastNlpTimeNanos;
                // The network fix's debug extra is copied when that fix lies within the proximity
                // flag's window of this one, in either direction, measured on elapsed time.
                if (this.lastNlpLocation != null && Math.abs(sinceNlp) <= ReportingFlags.attachWifiScanProximityNs.get().longValue() && this.lastNlpLocation.location != null) {
                    LocationUtils.putExtra(fused, "dbgProtoBuf", LocationUtils.getExtra(this.lastNlpLocation.location, "dbgProtoBuf"));
                }

                // A mock input fix makes the fused output mock too.
                if (LocationUtils.isMockLocation(location)) {
                    LocationUtils.setMockLocation(fused);
                }
            }

            if (fused != null) {
                // Delivery order: the listener first, then each controller sees the fused fix, the
                // balanced pulse provider is reset, and finally the fix becomes the last fused
                // one.
                if (this.listener != null) {
                    this.listener.deliverLocations(Collections.singletonList(fused));
                }

                FusedReceiver providerManager = this.locationEngine;
                providerManager.gpsController.onFusedLocation(fused);
                providerManager.networkController.onFusedLocation(fused);
                providerManager.passiveController.onFusedLocation(fused);
                providerManager.gpsPulseProvider.reset();
                this.lastFusedLocation.update(fused);
                this.lastFusedTimeNanos = elapsedNanos;
            }

        }
    }

    /**
     * An explicit source wins; otherwise GPS, network (Wi-Fi, or cell when typed "cell") and
     * anything else are inferred from the provider name.
     */
    private static Location2 toPosition(Location location, LocationSource source) {
        if (location == null) {
            return null;
        } else {
            LocationSource positionSource = source;
            String provider;
            if (source == null) {
                provider = location.getProvider();
                if ("gps".equals(provider)) {
                    positionSource = LocationSource.GPS;
                } else if ("network".equals(provider)) {
                    positionSource = LocationSource.WIFI;
                    if ("cell".equals(LocationUtils.getLocationType(location))) {
                        positionSource = LocationSource.CELL;
                    }
                } else {
                    positionSource = LocationSource.UNKNOWN;
                }
            }

            LocationBuilder builder = Location2.newBuilder();
            // Latitude and longitude become degrees times 10^7, truncated, and accuracy becomes
            // millimetres, rounded. Example: 37.4219999 becomes 374219999 and 12.5 m becomes
            // 12500.
            builder.setPosition((int)(location.getLatitude() * 1.0E7D), (int)(location.getLongitude() * 1.0E7D), Math.round(location.getAccuracy() * 1000.0F));
            LocationBuilder sourcedBuilder = builder.setSource(positionSource);
            if (location.hasBearing()) {
                // Bearing is truncated to whole degrees.
                sourcedBuilder.setBearing((int)location.getBearing());
            }

            if (location.hasAltitude()) {
                sourcedBuilder.setAltitude(location.getAltitude());
            }

            if (location.hasSpeed()) {
                sourcedBuilder.speed = location.getSpeed();
                // Flag bit 4 marks a speed, matching the check in toFusedLocation.
                sourcedBuilder.flags |= 4;
            }

            return sourcedBuilder.build();
        }
    }

    /**
     * Reverses toPosition's scaling. Example: accuracy 12500 becomes 12.5 m and latitude 374219999
     * becomes 37.4219999. Bit 8 gates bearing and bit 4 gates speed.
     */
    private static Location toFusedLocation(Location2 position, FloorLevel level, long time, long elapsedNanos) {
        if (position == null) {
            return null;
        } else {
            Location location = new Location("fused");
            location.setAccuracy(position.accuracy / 1000.0F);
            if ((position.flags & 8) != 0) {
                location.setBearing(position.bearing);
            }

            if ((position.flags & 4) != 0) {
                location.setSpeed(position.speed);
            }

            if (position.hasAltitude()) {
                location.setAltitude(position.altitude);
            }

            location.setLatitude(position.latitude / 1.0E7D);
            location.setLongitude(position.longitude / 1.0E7D);
            location.setTime(time);
            // setElapsedRealtimeNanos exists only from API 17, so older devices get wall-clock
            // time alone.
            if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
                location.setElapsedRealtimeNanos(elapsedNanos);
            }

            if (level != null) {
                // The bundle holds only the level keys; a fix without a level carries no extras
                // from here.
                Bundle extras = new Bundle();
                extras.putString("levelId", level.id);
                if (level.hasNumber) {
                    extras.putInt("levelNumberE3", level.numberE3);
                }

                location.setExtras(extras);
            }

            String locationType = null;
            switch(position.source) {
                case GPS:
                    locationType = "gps";
                    break;
                case WIFI:
                    locationType = "wifi";
                    break;
                case CELL:
                    locationType = "cell";
                    break;
                case UNKNOWN:
                    locationType = null;
                    break;
            }

            // The type mirrors the filtered source, and UNKNOWN sets a null type.
            LocationUtils.setLocationType(location, locationType);
            return location;
        }
    }

    /**
     * Asks the filter for its level at the given nanosecond time and gives the same value to all
     * three controllers.
     */
    final void propagateTime(long nanos) {
        FusedReceiver providerManager = this.locationEngine;
        int level = this.locationFilter.getLevel(nanos);
        providerManager.gpsController.setFilterLevel(level);
        providerManager.networkController.setFilterLevel(level);
        providerManager.passiveController.setFilterLevel(level);
    }

    @Override
    public final void onInjectLocation(Location location, int type) {
        // Only type 1 is accepted. It is relabelled "gps" on the caller's object and tagged
        // GPS_INJECTED so no source is inferred, while other types are logged and ignored.
        switch(type) {
            case 1:
                location.setProvider("gps");
                this.handleLocation(location, LocationSource.GPS_INJECTED);
                break;
            default:
                Log.wtf("GCoreFlp", "Unknown injection type: " + type);
        }

    }

    /** A fix reported to the engine by the older provider: an injection. */
    @Override
    public final void reportLocation(Location location, int type) {
        onInjectLocation(location, type);
    }

    @Override
    public final void onActivityChanged(ActivityRecognitionResult result) {
        ActivityType activity;
        switch(result.getMostProbableActivity().getType()) {
            case 0:
                activity = ActivityType.IN_VEHICLE;
                break;
            case 1:
                activity = ActivityType.ON_BICYCLE;
                break;
            case 2:
                activity = ActivityType.ON_FOOT;
                break;
            case 3:
                activity = ActivityType.STILL;
                break;
            default:
                activity = ActivityType.UNKNOWN;
        }

        long nanos = result.d * 1000000L;
        this.locationFilter.onActivity(nanos, activity);
        this.propagateTime(nanos);
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        Location fusedLocation = this.lastFusedLocation.location;
        Location fusedCoarse = this.lastFusedLocation.getCoarseLocation();
        Location nlpLocation = this.lastNlpLocation.location;
        Location gps = this.gpsLocation;
        Location nlpCoarse = this.lastNlpLocation.getCoarseLocation();
        FusedReceiver providerManager = this.locationEngine;
        // "Primed" reflects the receiver's forced flag set by requestCoarseUpdate and cleared by
        // stopCoarseUpdate.
        if (providerManager.forced) {
            writer.println("Fused Location Provider Is Primed");
        } else {
            writer.println("Fused Location Provider Is Not Primed");
        }

        writer.println(providerManager.gpsProvider);
        writer.println(providerManager.passiveProvider);
        writer.println(providerManager.stepDetectionProvider);
        writer.println(providerManager.networkProvider);
        writer.println(providerManager.lowPowerNlpProvider);
        writer.println(providerManager.activityRecognitionProvider);
        writer.println(providerManager.gpsPulseProvider);
        writer.println();
        if (this.enabled) {
            writer.println("Fused Location Provider Is Enabled");
        } else {
            writer.println("Fused Location Provider Is Disabled");
        }

        writer.println("Fused " + fusedLocation);
        writer.println("Gps " + gps);
        writer.println("Network " + nlpLocation);
        writer.println("Fused Coarse Interval " + fusedCoarse);
        writer.println("Network Coarse Interval " + nlpCoarse);
    }

    /**
     * Attaches a relabelled copy of source under noGPSLocation; a null source leaves target
     * untouched.
     */
    private static void setNoGpsLocationExtra(Location source, Location target) {
        if (source != null) {
            Location copy = new Location(source);
            copy.setProvider("fused");
            LocationUtils.putExtra(target, "noGPSLocation", copy);
        }

    }

    @Override
    public final TimestampedRingBuffer getStatistics() {
        return this.statistics;
    }

    /**
     * Network location counts as enabled only when its provider setting is on and the opt-in value
     * equals 1; a missing value reads as -1, which means disabled.
     */
    final void readLocationSettings(ContentResolver resolver) {
        boolean gpsAllowed = Settings.Secure.isLocationProviderEnabled(resolver, "gps");
        boolean nlpAllowed = Settings.Secure.isLocationProviderEnabled(resolver, "network") && 1 == Gservices.getInt(resolver, "network_location_opt_in", -1);
        this.gpsEnabled = gpsAllowed;
        this.nlpEnabled = nlpAllowed;
        FusedReceiver providerManager = this.locationEngine;
        boolean gpsOn = this.gpsEnabled;
        boolean nlpOn = this.nlpEnabled;
        // Each provider gets the new flag and is flushed right after, for GPS-based and
        // network-based providers alike.
        providerManager.gpsPulseProvider.setEnabled(gpsOn);
        providerManager.gpsPulseProvider.flushIfDirty();
        providerManager.gpsProvider.setEnabled(gpsOn);
        providerManager.gpsProvider.flushIfDirty();
        providerManager.networkProvider.setEnabled(nlpOn);
        providerManager.networkProvider.flushIfDirty();
        providerManager.lowPowerNlpProvider.setEnabled(nlpOn);
        providerManager.lowPowerNlpProvider.flushIfDirty();
        if (!this.gpsEnabled) {
            this.clearGpsLocation();
        }

        // Turning network location off forgets the held network fix, so the last fused fix becomes
        // the held GPS fix, with no coarse fix.
        if (!this.nlpEnabled && this.lastNlpLocation.location != null) {
            this.lastNlpLocation.location = null;
            this.lastNlpLocation.coarseLocation = null;
            this.updateLastLocations(this.gpsLocation, (Location)null);
        }

        // The listener is told only when setNlpEnabled reports a change.
        if (this.networkStatus.setNlpEnabled(this.nlpEnabled)) {
            this.notifyCellWifiStatus();
        }

    }

    /** Network location's cell and Wi-Fi status, as the engine last heard them. */
    public final LocationStatus getLocationStatus() {
        return this.networkStatus.toLocationStatus();
    }

    private void notifyCellWifiStatus() {
        // With no listener set, status changes are dropped rather than queued.
        if (this.listener != null) {
            this.listener.onStatusChanged(this.networkStatus.getStatus());
        }

    }

    @Override
    public final void onProviderStateChanged(boolean available) {
        // A provider going unavailable drops the GPS fix, so getLastLocation falls back to the
        // network fix.
        if (!available) {
            this.clearGpsLocation();
        }

    }

    @Override
    public final void onFlpLocations(Location[] locations) {
        if (locations.length > 0) {
            Location location = locations[0];
            if (locations.length > 1) {
                Log.e("GCoreFlp", "Expected one location from FLP HAL but got " + locations.length);
                location = locations[locations.length - 1];
                if (location.getTime() <= locations[0].getTime()) {
                    location = locations[0];
                }
            }

            // The chosen fix is stamped with the current elapsed time and labelled "gps", so its
            // source is inferred as GPS.
            Status2.setElapsedNanos(location, Status2.nowNanos());
            location.setProvider("gps");
            this.handleLocation(location, (LocationSource)null);
        }

    }
}
