/*
 * Provides the base for collectors that run as state machines. Event hooks do nothing unless
 * overridden, and runStateMachine repeatedly dispatches the current CollectorPhase to its handler.
 * Most handlers throw unless a subclass overrides them, so a subclass must implement every state
 * it can enter. The base also offers static helpers for distance checks, scan recency and building
 * a request message from a fix, access-point ids and a scan list.
 */
package com.google.android.location;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.api.Clock;
import com.google.android.location.api.CollectorListener;
import com.google.android.location.api.LocationFix;
import com.google.android.location.cache.PersistentState;
import com.google.android.location.config.LogConfig;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.NlpConfig;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiRttResult;
import com.google.android.location.localizer.BlockTransform;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.PlatformEvent2;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.timing.TimeoutScheduler;
import com.google.android.location.util.log.Log2;
import com.google.serialization.proto.wire.io.ProtoMessage;

public abstract class Collector {
    /**
     * Cleared by disable(). Subclasses and their callbacks read it to skip work once the collector
     * is turned off.
     */
    protected boolean enabled = true;
    final DeviceInfo platform;
    final CollectorListener scheduler;
    final Clock clock;
    final PersistentState store;
    final TimeoutScheduler settings;
    final EventLog2 sensors;
    public final ResultSink listener;
    /**
     * The phase that runStateMachine dispatches on. Handlers change it to move the machine
     * forward.
     */
    public CollectorPhase state;
    protected final String tag;

    public Collector(String tag, DeviceInfo platform, Clock clock, CollectorListener scheduler, PersistentState store, TimeoutScheduler settings, EventLog2 sensors, ResultSink listener, CollectorPhase state) {
        this.platform = platform;
        this.scheduler = scheduler;
        this.clock = clock;
        this.store = store;
        this.settings = settings;
        this.sensors = sensors;
        this.listener = listener;
        this.state = state;
        this.tag = tag;
    }

    /**
     * The event hooks below are empty by default, so a subclass overrides only the events it
     * reacts to.
     */
    void onCollectorEvent(AlarmClient intent) {
    }

    void onRequestComposed(ProtoMessage request) {
    }

    void onLocation(LocationFix location) {
    }

    void onWifiScan(ScanList scans) {
    }

    void onPowerChanged(boolean connected) {
    }

    void onCellChanged(int mcc, int mnc, boolean is3g) {
    }

    void onChargingChanged(boolean connected) {
    }

    void onApIds(ApIdCodec apids) {
    }

    void onMotionChanged(boolean isMoving) {
    }

    void disable() {
        this.enabled = false;
    }

    void onActivityChanged(NlpConfig config) {
    }

    public void onResume() {
    }

    void onActivityRecognized(ActivityRecognitionResult result) {
    }

    void onCallback(PlatformEvent2 event, Object arg) {
    }

    void onRttResult(WifiRttResult result) {
    }

    void onStop() {
    }

    /**
     * Uses a strict comparison, so two fixes exactly the given distance apart do not count as
     * within it.
     */
    protected static boolean isWithinDistance(LocationFix a, LocationFix b, int distance) {
        return BlockTransform.distance(a.latitude(), a.longitude(), b.latitude(), b.longitude()) < distance;
    }

    /**
     * Builds the request message. The fix block is added only when gps is non-null, each of apids
     * and scans is added only when present, and the extras message carrying precision is always
     * appended.
     */
    protected static ProtoMessage buildRequest(long now, LocationFix gps, ApIdCodec apids, ScanList scans, boolean hasGps, int precision) {
        ProtoMessage composite = new ProtoMessage(ProtoFieldSpecs.requestElement);
        if (gps != null) {
            // Altitude is written only when the request also carries access-point ids or a scan
            // list.
            boolean hasWifi = !(apids == null && scans == null);
            ProtoMessage location = new ProtoMessage(ProtoFieldSpecs.latLng);
            // Degrees are scaled by 1e7 and truncated: 37.4219999 becomes 374219999. Latitude and
            // longitude stay within int range at this scale.
            location.setLong(1, (long) ((int) (gps.latitude() * 10000000.0d)));
            location.setLong(2, (long) ((int) (gps.longitude() * 10000000.0d)));
            ProtoMessage latlng = new ProtoMessage(ProtoFieldSpecs.location);
            latlng.setMessage(1, location);
            latlng.setLong(8, 0L);
            latlng.setLong(6, gps.timestamp());
            latlng.setBool(17, hasGps);
            latlng.setLong(3, (long) ((int) gps.accuracy()));
            if (gps.hasFlag()) {
                latlng.setBool(16, gps.flag());
            }
            if (gps.hasBearing()) {
                latlng.setLong(13, (long) ((int) gps.bearing()));
            }
            if (hasWifi) {
                if (gps.hasAltitude()) {
                    latlng.setLong(10, (long) ((int) gps.altitude()));
                }
            }
            composite.setMessage(3, latlng);
            // Adds elapsedTime to now and subtracts the fix timestamp. The result is stored beside
            // the fix.
            composite.setLong(14, (gps.elapsedTime() + now) - gps.timestamp());
        }
        if (apids != null) {
            composite.setMessage(1, apids.toProto(now));
        }
        if (scans != null) {
            composite.setMessage(2, scans.toProto(now, true, true));
        }
        ProtoMessage autowifi = new ProtoMessage(ProtoFieldSpecs.requestExtras);
        autowifi.setLong(1, (long) precision);
        if (0L != 0L) {
            autowifi.setLong(7, 0L);
        }
        composite.addMessage(99, autowifi);
        return composite;
    }

    /**
     * True only when both arguments are non-null and their times differ by at most 720000 in
     * either direction. A gap of 720000 passes and 720001 fails.
     */
    protected static boolean isRecent(ScanList scans, LocationFix location) {
        if (scans == null || location == null || Math.abs(scans.timestampMillis - location.elapsedTime()) > 720000) {
            return false;
        }
        return true;
    }

    /** Runs the handler of the current state until a handler reports that nothing more is to be done. */
    public void runStateMachine() {
        // A handler returns true when the machine should run again at once, usually after it
        // changed state. Returning false ends this run.
        boolean changed = false;
        do {
            CollectorPhase oldState = this.state;
            // The clock is read again on each pass, so chained handlers each see a fresh time.
            long now = this.clock.now();
            switch (this.state) {
                case IDLE:
                    changed = handleIdle(now);
                    break;
                case SCAN_WAIT:
                    changed = handleScanWait(now);
                    break;
                case GPS_WAIT:
                    changed = handleGpsWait(now);
                    break;
                case POST_SCAN_GPS_WAIT:
                    changed = handlePostScanGpsWait(now);
                    break;
                case UPLOAD_WAIT:
                    changed = handleUploadWait(now);
                    break;
                case CALIBRATION_WAIT:
                    changed = handleCalibrationWait();
                    break;
                case OFF:
                    changed = handleOff(now);
                    break;
                case SENSOR_COLLECTION_WAIT:
                    changed = handleSensorCollectionWait();
                    break;
                case IN_OUT_DOOR_COLLECTION_WAIT:
                    changed = handleInOutDoorWait();
                    break;
                case RTT_WAIT:
                    changed = handleRttWait(now);
                    break;
                default:
                    break;
            }
            // Logs only when the state actually changed and debug logging is on.
            if (!(oldState == this.state || !LogConfig.debug)) {
                Log2.log(this.tag, String.format("collector state changed from %s to %s.", new Object[]{oldState, this.state}));
            }
        } while (changed);
    }

    private final String faultMessage() {
        String simpleName = getClass().getSimpleName();
        return new StringBuilder(String.valueOf(simpleName).length() + 20).append("fault from instance of ").append(simpleName).toString();
    }

    /**
     * Throws by default, so entering a state the subclass did not implement fails with the
     * subclass name in the message.
     */
    protected boolean handleOff(long now) {
        throw new RuntimeException(faultMessage());
    }

    protected boolean handleIdle(long now) {
        throw new RuntimeException(faultMessage());
    }

    protected boolean handleGpsWait(long now) {
        throw new RuntimeException(faultMessage());
    }

    protected boolean handleScanWait(long now) {
        throw new RuntimeException(faultMessage());
    }

    protected boolean handleRttWait(long now) {
        throw new RuntimeException(faultMessage());
    }

    protected boolean handlePostScanGpsWait(long now) {
        throw new RuntimeException(faultMessage());
    }

    protected boolean handleUploadWait(long now) {
        throw new RuntimeException(faultMessage());
    }

    protected boolean handleCalibrationWait() {
        throw new RuntimeException(faultMessage());
    }

    /**
     * These two handlers return false by default, so reaching their states simply stops the loop.
     */
    protected boolean handleSensorCollectionWait() {
        return false;
    }

    protected boolean handleInOutDoorWait() {
        return false;
    }

    public boolean isIdle() {
        return this.state == CollectorPhase.OFF || this.state == CollectorPhase.IDLE;
    }
}
