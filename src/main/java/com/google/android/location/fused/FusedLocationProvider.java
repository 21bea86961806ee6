/*
 * A fused location engine run as a state machine over seven LocationState objects, with only one
 * current at a time. start() picks the first running state from configuration flags and SDK level,
 * and stop() moves to stoppedState. Requests, locations, activity results, active changes, alarms
 * and subscriber-list updates all go first to the two underlying providers or the listener, and
 * then to currentState. The states call setState back and read shared fields such as
 * minRequestInterval, lastNoLocationTime, clock, alarmScheduler and stateHandler. setState runs
 * the old state's exit() before the new state's enter().
 */
package com.google.android.location.fused;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.LocationStatus;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.google.android.location.LocationFlags;
import com.google.android.location.fused.service.HalSupport;
import com.google.android.location.util.AlarmListener;
import com.google.android.location.util.AlarmScheduler;
import com.google.android.location.util.TimestampedRingBuffer;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fused location provider.
 */
public final class FusedLocationProvider
        implements LocationEngine, LocationEngineListener, ActivityUpdateListener,
        ClientStateListener, AlarmListener {
    /**
     * These three are package-visible so that other states can move the provider into them through
     * setState, as TimeoutState and ListState do with mainState.
     */
    final LocationState mainState = new MainState(this);
    final LocationState timeoutState = new TimeoutState(this);
    final LocationState listState = new ListState(this);
    private final LocationState activeState = new ActiveState(this);
    private final LocationState gpsOnlyState = new GpsOnlyState(this);
    private final LocationState passiveOnlyState = new PassiveOnlyState(this);
    private final LocationState stoppedState = new StoppedState(this);
    final LocationEngine gpsProvider;
    final HalLocationProvider networkProvider;
    final AlarmScheduler alarmScheduler;
    final com.android.cts.gms.common.util.p clock;
    /**
     * Set from clock.b() on each reportLocation call, before the location is forwarded.
     */
    long lastLocationTime;
    private LocationEngineListener listener;
    private final ProviderHub stateHelper;
    private final LocationManagerProxy locationManagerProxy;
    final Handler stateHandler;
    /**
     * Starting at stoppedState means the first setState in start() runs stoppedState.exit(), which
     * is the base no-op, and then enters the chosen state.
     */
    private LocationState currentState = stoppedState;
    // Last active flag passed to the provider
    boolean hasActiveRequests = false;
    final Context context;
    /**
     * Written by TimeoutState.exit() from clock.b() each time that state is left.
     */
    long lastNoLocationTime = 0;
    /**
     * Slack added to the shortest request interval in the deadline of TimeoutState's NO_LOCATIONS
     * alarm; with a 5000 ms minimum, the alarm is set 15000 ms after clock.b().
     */
    static final long NO_LOCATIONS_SLACK_MS = TimeUnit.SECONDS.toMillis(10);
    static final long HAL_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(12);
    static final long IDLE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);
    /**
     * Long.MAX_VALUE is the no-requests value; setRequests resets it, and TimeoutState cancels its
     * alarm instead of scheduling one while it holds.
     */
    long minRequestInterval = Long.MAX_VALUE;

    /**
     * The helper, the proxy and stateHandler are all built on the single FlpThreadHolder looper,
     * so their callbacks and the state transitions they cause run on one thread.
     */
    private FusedLocationProvider(Context context, LocationEngine gpsProvider,
            HalLocationProvider networkProvider, com.android.cts.gms.common.util.p clock,
            AlarmScheduler alarmScheduler) {
        Looper looper = FlpThreadHolder.getLooper();
        this.context = context;
        this.gpsProvider = gpsProvider;
        this.networkProvider = networkProvider;
        this.clock = clock;
        this.alarmScheduler = alarmScheduler;
        stateHelper = new ProviderHub(this, looper, context);
        locationManagerProxy = new LocationManagerProxy(context, looper);
        // Makes this provider the proxy's listener, so the proxy's events reach the
        // LocationEngineListener methods below.
        locationManagerProxy.listener = this;
        stateHandler = new Handler(looper);
    }

    public FusedLocationProvider(Context context, LocationEngine gpsProvider,
                                     HalLocationProvider networkProvider) {
        this(context, gpsProvider, networkProvider,
                       com.android.cts.gms.common.util.TimeSource.getInstance(),
                       AlarmScheduler.create(context));
    }

    @Override
    public void start() {
        com.android.cts.gms.common.a.d_2.a(context);
        stateHelper.register();

        int flagValue = (Integer) LocationFlags.flpHalMode.get();

        // With mode 0 and the HAL debug flag set, the mode is treated as 1, the gpsOnlyState case.
        if (flagValue == 0 && (Boolean) LocationFlags.flpEnableHalDebug.get()) {
            flagValue = 1;
        }

        LocationState selectedState = passiveOnlyState;
        boolean halEnabled = false;
        // Mode 0 and any mode not listed, such as 4, stay passive-only. Modes 1 and 2 select
        // gpsOnlyState and activeState and also mark the HAL as enabled. Modes 3 and 5 select
        // mainState, and 6 selects it only when the board passes the whitelist check.
        switch (flagValue) {
            case 0:
                selectedState = passiveOnlyState;
                break;
            case 1:
                selectedState = gpsOnlyState;
                halEnabled = true;
                break;
            case 2:
                selectedState = activeState;
                halEnabled = true;
                break;
            case 3:
                selectedState = mainState;
                break;
            case 5:
                selectedState = mainState;
                break;
            case 6:
                if (HalSupport.isAllowed(
                    (String) LocationFlags.flpHalBoardBackgroundWhitelist.get())) {
                    selectedState = mainState;
                }
        }
        // Below VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP), a state other than passive-only is kept only when the HAL is enabled and
        // VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT) holds.
        if (!(com.android.cts.gms.common.util.VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)
                || (halEnabled && com.android.cts.gms.common.util.VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT)))) {
            // Example: on KitKat, mode 3 picks mainState, but halEnabled is false, so the state
            // drops back to passive-only here.
            selectedState = passiveOnlyState;
        }

        // The HAL support flag follows the final choice: on unless the state is passive-only.
        HalSupport.setEnabled(selectedState != passiveOnlyState);

        setState(selectedState);
        locationManagerProxy.start();
    }

    @Override
    public void stop() {
        // Moving to stoppedState runs the current state's exit() first, so TimeoutState cancels
        // its NO_LOCATIONS alarm; stoppedState's entry then stops both providers.
        stateHelper.unregister();
        locationManagerProxy.stop();
        setState(stoppedState);
    }

    @Override
    public void setRequests(Collection requests, boolean trigger) {
        // Resetting before the scan leaves the no-requests value when the collection is empty; for
        // requests whose intervalMs values are 10000 and 2000, the result is 2000.
        minRequestInterval = Long.MAX_VALUE;
        for (LocationRequestInternal request : (Collection<LocationRequestInternal>) requests) {
            long intervalMs = request.c.b();
            if (intervalMs < minRequestInterval) {
                minRequestInterval = intervalMs;
            }
        }
        // Both providers get the requests before the state does, and minRequestInterval is already
        // updated, which TimeoutState.onRequests needs when it reschedules its alarm.
        gpsProvider.setRequests(requests, trigger);
        networkProvider.setRequests(requests, trigger);

        currentState.onRequests(requests);
    }

    @Override
    public void flush() {
        gpsProvider.flush();
    }

    @Override
    public void reset() {
        gpsProvider.reset();
    }

    @Override
    public void reportLocation(Location location, int flags) {
        lastLocationTime = clock.b();
        gpsProvider.reportLocation(location, flags);

        // The state is told after the location has been forwarded; TimeoutState reacts to any
        // location by leaving itself.
        currentState.onLocation();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public Location getLastLocation(boolean approximate) {
        Location location;
        // Passive-only reads gpsProvider and gpsOnlyState reads networkProvider; every other state
        // compares the two.
        if (currentState == passiveOnlyState) {
            location = gpsProvider.getLastLocation(approximate);
        } else if (currentState == gpsOnlyState) {
            location = networkProvider.getLastLocation(approximate);
        } else {
            Location gpsLocation = gpsProvider.getLastLocation(approximate);
            if (com.android.cts.gms.common.util.VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
                // With elapsed realtime available, return the newer location.
                location = networkProvider.getLastLocation(approximate);
                if (gpsLocation == null) {
                    return location;
                } else if (location == null) {
                    return gpsLocation;
                } else if (location.getElapsedRealtimeNanos() > gpsLocation.getElapsedRealtimeNanos()
                    ) {
                    return location;
                } else {
                    return gpsLocation;
                }
            } else {
                // Without elapsed realtime, use the GPS provider's location.
                location = gpsLocation;
            }
        }

        return location;
    }

    @Override
    public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        // Writes gpsProvider's dump, then a blank line, then networkProvider's dump.
        gpsProvider.dump(fd, writer, args);
        writer.println();
        networkProvider.dump(fd, writer, args);
    }

    @Override
    public TimestampedRingBuffer getLocationHistory() {
        return gpsProvider.getLocationHistory();
    }

    @Override
    public void setListener(LocationEngineListener listener) {
        // The outside listener is given to gpsProvider directly, while networkProvider reports to
        // this object; only its status and list updates are then forwarded through
        // onLocationStatus and onListUpdated.
        gpsProvider.setListener(listener);
        this.listener = listener;
        networkProvider.listener = this;
    }

    @Override
    public void onBatchDelivered(List list) {}

    @Override
    public void onActiveStateChanged(boolean active, boolean needsUpdate) {
        // Stored before the state is notified, so the state sees the new flag when it reacts.
        hasActiveRequests = active;
        currentState.onActiveChanged(active);
    }

    @Override
    public void onModeChanged(int numSubscribers) {}

    @Override
    public void onStatusChanged(int numSubscribers) {}

    @Override
    public void onActivityDetected(ActivityRecognitionResult result) {
        currentState.onActivity(result);
    }

    @Override
    public void onAlarm() {
        // Any alarm that names this provider as its listener ends here, including TimeoutState's
        // NO_LOCATIONS alarm; TimeoutState handles onReset by returning to mainState.
        currentState.onReset();
    }

    @Override
    public void onLocationStatus(LocationStatus status) {
        if (listener != null) {
            listener.onLocationStatus(status);
        }
    }

    @Override
    public void onListUpdated(List subscribers) {
        if (listener != null) {
            listener.onListUpdated(subscribers);
        }
        // The outside listener gets the list before the state reacts, so it has already been
        // updated if the state changes.
        currentState.onList(subscribers);
    }

    void setState(LocationState newState) {
        // Setting the current state again does nothing, so enter() is never re-run on the same
        // state.
        if (newState != currentState) {
            this.currentState.exit();
            this.currentState = newState;
            this.currentState.enter();
        }
    }
}
