package com.google.android.location.fused;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.Collection;
import java.util.Collections;

/**
 * The fused engine's one connection to network location: the full-power and low-power network
 * providers and activity recognition ask it for updates; it requests the platform's network
 * provider at the shortest interval any of them wants and hands each fix to the engine.
 */
public final class ProviderHub implements LocationListener {
    /** Guards the requested flags, shared by the providers of every engine. */
    public static final Object lock = new Object();
    public static boolean nlpRequested;
    public static boolean lowPowerNlpRequested;
    public static boolean activityRequested;

    private final EngineEventListener listener;
    /** The older fused provider's hub: told when network updates are requested or no longer. */
    private final ClientStateListener clientListener;
    private final Looper looper;
    private final LocationManager locationManager;
    private Collection clients = Collections.emptyList();
    private long nlpIntervalMs = Long.MAX_VALUE;
    private long lowPowerIntervalMs = Long.MAX_VALUE;
    long activityIntervalMs = Long.MAX_VALUE;
    private long requestedIntervalMs = Long.MAX_VALUE;
    /** A triggered one-off fix, handed on as the others; its own listener keeps the periodic request. */
    private final LocationListener singleUpdate = location -> onLocationChanged(location);

    public ProviderHub(EngineEventListener listener, Looper looper, Context context) {
        this(listener, null, looper, context);
    }

    public ProviderHub(ClientStateListener clientListener, Looper looper, Context context) {
        this(null, clientListener, looper, context);
    }

    private ProviderHub(EngineEventListener listener, ClientStateListener clientListener,
            Looper looper, Context context) {
        this.listener = listener;
        this.clientListener = clientListener;
        this.looper = looper;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setClients(Collection clients) {
        this.clients = clients;
    }

    public void startNlp(long intervalMs, boolean trigger) {
        nlpIntervalMs = intervalMs;
        update(trigger);
    }

    public void stopNlp() {
        nlpIntervalMs = Long.MAX_VALUE;
        update(false);
    }

    public void startLowPower(long intervalMs, boolean trigger) {
        lowPowerIntervalMs = intervalMs;
        update(trigger);
    }

    public void stopLowPower() {
        lowPowerIntervalMs = Long.MAX_VALUE;
        update(false);
    }

    /** Nothing here starts activity recognition: the interval is only kept. */
    public void startActivity(long intervalMs, boolean trigger) {
        activityIntervalMs = intervalMs;
    }

    public void stopActivity() {
        activityIntervalMs = Long.MAX_VALUE;
    }

    /** The engine was enabled: the providers' intervals are requested again. */
    public void start() {
        update(false);
    }

    /** The engine was disabled: no more network updates. */
    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(singleUpdate);
        }
        setRequestedInterval(Long.MAX_VALUE, false);
    }

    /** The older provider's names of start and stop. */
    public void register() {
        start();
    }

    public void unregister() {
        stop();
    }

    private void setRequestedInterval(long interval, boolean trigger) {
        boolean wasActive = requestedIntervalMs != Long.MAX_VALUE;
        requestedIntervalMs = interval;
        boolean active = interval != Long.MAX_VALUE;
        if (clientListener != null && active != wasActive) {
            clientListener.onActiveStateChanged(active, trigger);
        }
    }

    private void update(boolean trigger) {
        long interval = Math.min(nlpIntervalMs, lowPowerIntervalMs);
        if (locationManager == null
                || !locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        if (interval != requestedIntervalMs) {
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(singleUpdate);
            setRequestedInterval(interval, trigger);
            if (interval != Long.MAX_VALUE) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, interval,
                        0.0f, this, looper);
            }
        }
        if (trigger && interval != Long.MAX_VALUE) {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, singleUpdate, looper);
        }
    }

    long getRequestedIntervalMs() {
        return requestedIntervalMs;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener == null) {
            return;
        }
        listener.onBatchedLocations(Collections.singletonList(location));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
