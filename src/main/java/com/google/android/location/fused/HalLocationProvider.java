package com.google.android.location.fused;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.google.android.location.fused.providers.HardwareFlpProvider;
import com.google.android.location.fused.service.FlpHardwareListener;
import com.google.android.location.fused.service.FlpHardwareMonitor;
import com.google.android.location.fused.service.HalSupport;
import com.google.android.location.util.AlarmListener;
import com.google.android.location.util.AlarmScheduler;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The fused provider's network side: three sessions on the device's hardware location provider
 * (HAL), one for high-accuracy requests (priority 100, GPS and network sources), one for
 * balanced requests (102, network) and one for low-power requests (104 and lower, network). The
 * sessions run only while the provider is started and the HAL is enabled. Each batch of HAL fixes
 * goes to the listener, with the sessions that deliver; when no fix comes within the delivery
 * timeout, the listener is told that none delivers.
 */
final class HalLocationProvider implements AlarmListener, FlpHardwareListener {
    static final long DELIVERY_TIMEOUT_MS = FusedLocationProvider.HAL_TIMEOUT_MS;
    private static final String DELIVERY_TIMEOUT_ALARM =
            "com.google.android.location.fused.HAL_DELIVERY_TIMEOUT";

    final HardwareFlpProvider primarySession;
    final HardwareFlpProvider secondarySession;
    final HardwareFlpProvider auxiliarySession;
    final AlarmScheduler alarmScheduler;
    final Clock clock;
    final Handler handler;
    LocationEngineListener listener;
    private boolean started;
    private Location lastLocation;

    HalLocationProvider(Context context, Looper looper) {
        FlpHardwareMonitor monitor = FlpHardwareMonitor.getInstance(looper);
        this.alarmScheduler = AlarmScheduler.create(context);
        this.clock = TimeSource.getInstance();
        this.handler = new Handler(looper);
        primarySession = new HardwareFlpProvider(monitor, 0, alarmScheduler, clock, looper);
        secondarySession = new HardwareFlpProvider(monitor, 1, alarmScheduler, clock, looper);
        auxiliarySession = new HardwareFlpProvider(monitor, 2, alarmScheduler, clock, looper);
        primarySession.setGpsSource(true);
        primarySession.setNetworkSource(true);
        secondarySession.setNetworkSource(true);
        auxiliarySession.setNetworkSource(true);
        monitor.addListener(this);
    }

    private List<HardwareFlpProvider> sessions() {
        return Arrays.asList(primarySession, secondarySession, auxiliarySession);
    }

    /** Each session gets the requests of its priority, at the shortest of their intervals. */
    void setRequests(Collection requests, boolean trigger) {
        List<LocationRequestInternal> high = new ArrayList<>();
        List<LocationRequestInternal> balanced = new ArrayList<>();
        List<LocationRequestInternal> low = new ArrayList<>();
        for (LocationRequestInternal request : (Collection<LocationRequestInternal>) requests) {
            int priority = request.c.b;
            (priority == 100 ? high : priority == 102 ? balanced : low).add(request);
        }
        apply(primarySession, high, trigger);
        apply(secondarySession, balanced, trigger);
        apply(auxiliarySession, low, trigger);
    }

    private void apply(HardwareFlpProvider session, List<LocationRequestInternal> requests,
            boolean trigger) {
        long interval = Long.MAX_VALUE;
        for (LocationRequestInternal request : requests) {
            interval = Math.min(interval, request.c.b());
        }
        session.setClients(requests);
        session.setIntervalMs(interval);
        session.trigger = trigger;
        if (started) {
            session.flushIfDirty();
        }
    }

    void start() {
        started = true;
        if (HalSupport.isEnabled()) {
            for (HardwareFlpProvider session : sessions()) {
                session.start();
            }
            alarmScheduler.scheduleExact(2, clock.now() + DELIVERY_TIMEOUT_MS,
                    DELIVERY_TIMEOUT_ALARM, this, handler);
        }
    }

    void stop() {
        started = false;
        alarmScheduler.cancel(DELIVERY_TIMEOUT_ALARM);
        for (HardwareFlpProvider session : sessions()) {
            session.stop();
        }
    }

    Location getLastLocation(boolean approximate) {
        return lastLocation == null ? null : new Location(lastLocation);
    }

    void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println("HAL provider: started=" + started + ", HAL enabled="
                + HalSupport.isEnabled());
        for (HardwareFlpProvider session : sessions()) {
            writer.println("  " + session);
        }
    }

    private List<HardwareFlpProvider> runningSessions() {
        List<HardwareFlpProvider> running = new ArrayList<>();
        for (HardwareFlpProvider session : sessions()) {
            if (session.isRunning()) {
                running.add(session);
            }
        }
        return running;
    }

    /** No fix came from the HAL in time: no session delivers. */
    @Override
    public void onAlarm() {
        if (listener != null) {
            listener.onListUpdated(Collections.emptyList());
        }
    }

    @Override
    public void onFlpLocations(Location[] locations) {
        if (locations.length == 0) {
            return;
        }
        alarmScheduler.cancel(DELIVERY_TIMEOUT_ALARM);
        if (started) {
            alarmScheduler.scheduleExact(2, clock.now() + DELIVERY_TIMEOUT_MS,
                    DELIVERY_TIMEOUT_ALARM, this, handler);
        }
        lastLocation = locations[locations.length - 1];
        if (listener != null) {
            listener.onBatchDelivered(Arrays.asList(locations));
            listener.onListUpdated(runningSessions());
        }
    }

    /** The HAL came or went: the sessions are applied again. */
    @Override
    public void onProviderStateChanged(boolean available) {
        for (HardwareFlpProvider session : sessions()) {
            session.dirty = true;
            if (started) {
                session.flushIfDirty();
            }
        }
    }
}
