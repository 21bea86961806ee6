package com.google.android.location.fused;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.google.android.location.LocationFlags;
import com.google.android.location.activity.PowerSource;
import com.google.android.location.fused.providers.ActivityRecognitionProvider;
import com.google.android.location.fused.providers.ActivityUpdateProvider;
import com.google.android.location.fused.providers.GpsPulseProvider;
import com.google.android.location.fused.providers.LowPowerNlpProvider;
import com.google.android.location.fused.providers.NlpProvider;
import com.google.android.location.fused.providers.NullProvider;
import com.google.android.location.fused.providers.PassiveProvider;
import com.google.android.location.fused.providers.StepDetectionProvider;
import com.google.android.location.fused.providers.TimedProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Receiver for broadcasts from the system, gluing together FLP requests,
 * sensor APIs, battery APIs, and internal Android state.
 */
public final class FusedReceiver extends BroadcastReceiver {
    final TimedProvider gpsProvider;
    final PassiveProvider passiveProvider;
    final StepDetectionProvider stepDetectionProvider;
    final NlpProvider networkProvider;
    final LowPowerNlpProvider lowPowerNlpProvider;
    final ActivityRecognitionProvider activityRecognitionProvider;
    final GpsPulseProvider gpsPulseProvider;
    final GpsRequestHandler gpsController;
    final NetworkRequestHandler networkController;
    final PassiveRequestHandler passiveController;
    final Handler handler;
    final Context appContext;

    /**
     * Upper bound for the high-accuracy interval at which the step detection provider is kept
     * running, 15 000 ms.
     */
    static final long DELAY_LIMIT_MS = TimeUnit.SECONDS.toMillis(15);

    // Five minute request added while forced
    private static final LocationRequestInternal MIN_INTERVAL_REQUEST = LocationRequestInternal.a(
        com.android.cts.gms.location.LocationRequest.a().a(300000L));
    // Continuous high-accuracy request added while charging above the battery threshold
    private static final LocationRequestInternal PASSIVE_SCAN_REQUEST = LocationRequestInternal.a(
        com.android.cts.gms.location.LocationRequest.a().a(0L).a(100).a(0.01f));


    // The active requests split by power level, to pass to the request handlers
    private final ArrayList highAccuracyRequests = new ArrayList();
    /**
     * Holds the high-accuracy requests too, so the network level is never looser than the GPS
     * level.
     */
    private final ArrayList nonPassiveRequests = new ArrayList();
    private final ArrayList passiveRequests = new ArrayList();

    // The active requests from the application
    Iterable requests = Collections.emptyList();
    // Whether a five minute request is forced in
    boolean forced = false;
    // Whether the screen is on
    private boolean screenOn = true;
    // Whether the high-accuracy interval is no longer than the other levels' intervals
    boolean anyProviderActive = false;
    // Whether the device charges on AC at or above the battery threshold
    private boolean lowBattery = false;
    // Set once the level fell below the threshold while charging; battery changes are ignored afterwards
    private boolean batteryCritical = false;

    public FusedReceiver(TimedProvider gpsProvider, PassiveProvider passiveProvider,
            StepDetectionProvider stepDetectionProvider, NlpProvider networkProvider,
            LowPowerNlpProvider lowPowerNlpProvider,
            ActivityRecognitionProvider activityRecognitionProvider,
            GpsPulseProvider gpsPulseProvider, SensorManager sensorManager,
            Context appContext, Looper looper) {
        handler = new Handler(looper);
        gpsController = new GpsRequestHandler(this, new ActivityUpdateProvider(
                createSensorProvider(sensorManager)), new NullProvider());
        networkController = new NetworkRequestHandler(this, new ActivityUpdateProvider(
                createSensorProvider(sensorManager)), new NullProvider());
        passiveController = new PassiveRequestHandler(this, new ActivityUpdateProvider(
                createSensorProvider(sensorManager)), new NullProvider());
        this.gpsProvider = gpsProvider;
        this.passiveProvider = passiveProvider;
        this.stepDetectionProvider = stepDetectionProvider;
        this.networkProvider = networkProvider;
        this.lowPowerNlpProvider = lowPowerNlpProvider;
        this.activityRecognitionProvider = activityRecognitionProvider;
        this.gpsPulseProvider = gpsPulseProvider;
        this.appContext = appContext;
    }

    /**
     * Determine the set of requests for each power level, from the overall request set.
     */
    void applyRequests(boolean immediate) {
        // Sort the requests by priority
        highAccuracyRequests.clear();
        nonPassiveRequests.clear();
        passiveRequests.clear();
        // Rebuilt in full on every call, so the three lists only ever reflect the current request
        // set, screen state, forced flag and battery flag.
        for (Object o : requests) {
            LocationRequestInternal request = (LocationRequestInternal) o;
            // Priorities other than 100, 102 and 104 are dropped from every level.
            switch (request.c.b) {
                case 100:
                    highAccuracyRequests.add(request);
                    nonPassiveRequests.add(request);
                    break;
                case 102:
                    nonPassiveRequests.add(request);
                    break;
                case 104:
                    if (screenOn) {
                        passiveRequests.add(request);
                    } else {
                        // Re-weight the request to a no less than 5 min interval
                        com.android.cts.gms.location.LocationRequest newRequest
                                = new com.android.cts.gms.location.LocationRequest(request.c);
                        // A copy is changed, not the caller's request: with the screen off, a 60 s
                        // request becomes 300 s, and a 600 s one stays 600 s.
                        newRequest.a(Math.max(newRequest.c, 300000L));
                        LocationRequestInternal internalRequest
                                = LocationRequestInternal.a(newRequest);
                        // The copied internal fields are carried over so the re-weighted request
                        // still belongs to the same client.
                        internalRequest.d = request.d;
                        internalRequest.f = request.f;
                        internalRequest.g = request.g;
                        internalRequest.e = request.e;
                        nonPassiveRequests.add(internalRequest);
                    }
                    break;
                default:
                    break;
            }
        }

        // While forced, add the five minute request to the passive or the non-passive level
        if (forced) {
            if (screenOn) {
                // The same shared instance is added on every call, so it must never be mutated.
                passiveRequests.add(MIN_INTERVAL_REQUEST);
            } else {
                nonPassiveRequests.add(MIN_INTERVAL_REQUEST);
            }
        }

        // The empty check uses the application requests only, so a forced request alone never
        // starts the continuous scan.
        if (lowBattery && requests.iterator().hasNext()) {
            // While charging above the threshold, provide continuous results,
            // but don't add this if we have no requests.
            highAccuracyRequests.add(PASSIVE_SCAN_REQUEST);
            nonPassiveRequests.add(PASSIVE_SCAN_REQUEST);
        }

        // Settings are computed after all additions, so the forced and charging requests take part
        // in every comparison below.
        RequestSettings highAccuracySettings = RequestSettings.fromRequests(highAccuracyRequests);
        RequestSettings nonPassiveSettings = RequestSettings.fromRequests(nonPassiveRequests);
        RequestSettings passiveSettings = RequestSettings.fromRequests(passiveRequests);

        // See whether the non-passive settings are at least as strict as the passive ones
        boolean intervalsOk = nonPassiveSettings.intervalMs <= passiveSettings.intervalMs
                && nonPassiveSettings.minDistance <= passiveSettings.minDistance;
        // Example: non-passive 60 s and passive 300 s satisfy the interval test, and if the delays
        // also compare below, the passive level is emptied.
        boolean delayOk = nonPassiveSettings.maxDelayMs <= passiveSettings.maxDelayMs;
        // and if so, drop from the passive settings what the non-passive ones already cover
        if (intervalsOk && delayOk) {
            // Each branch keeps only the part of the passive settings that the non-passive ones do
            // not already cover.
            passiveSettings = RequestSettings.EMPTY;
        } else if (intervalsOk) {
            // The interval is set to the passive max delay and the distance to zero, so only the
            // delay part is kept.
            passiveSettings = new RequestSettings(passiveSettings.maxDelayMs, passiveSettings.maxDelayMs,
                    passiveSettings.flags, 0.0f, passiveSettings.delayOption, Collections.emptyList());
        } else if (delayOk) {
            // Keep the interval only, with no delay
            passiveSettings = new RequestSettings(
                    passiveSettings.intervalMs, Long.MAX_VALUE, passiveSettings.flags,
                    passiveSettings.minDistance, passiveSettings.intervalOption, Collections.emptyList());
        }

        // Has to run after the passive settings are trimmed, because the network and passive
        // handlers read this flag when their settings are applied below.
        anyProviderActive = highAccuracySettings.intervalMs <= nonPassiveSettings.intervalMs
                && highAccuracySettings.intervalMs <= passiveSettings.intervalMs;

        // The GPS level is applied first, so anyProviderActive is already up to date when the
        // other two handlers run.
        gpsController.setSettings(highAccuracySettings, immediate);
        networkController.setSettings(nonPassiveSettings, immediate);
        passiveController.setSettings(passiveSettings, immediate);
    }

    /**
     * Requests are only re-applied when the value really changes.
     */
    public void setForced(boolean forced, boolean immediate) {
        if (this.forced != forced) {
            this.forced = forced;
            applyRequests(immediate);
        }
    }

    /**
     * Re-applies the requests when the screen state changes.
     */
    public void onPowerSaveChanged(ProviderCallbacks state) {
        // Only screen changes lead to a re-apply, because the screen state decides where priority
        // 104 and the forced request are placed.
        boolean turningScreenOn = state.isScreenOn();
        if (turningScreenOn != screenOn) {
            screenOn = turningScreenOn;
            applyRequests(false);
        }
    }

    /**
     * A SensorPowerSource is used only when VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2) holds, and a DefaultPowerSource otherwise.
     */
    private static PowerSource createSensorProvider(SensorManager sensorManager) {
        return com.android.cts.gms.common.util.VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2)
                ? new com.google.android.location.activity.SensorPowerSource(sensorManager)
                : new com.google.android.location.activity.DefaultPowerSource();
    }

    // Called when the battery level or charging state changes
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as -1, so a missing level or scale leaves the percentage at -1,
        // which never reaches the threshold.
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            int   plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            int   level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int   scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            float batteryPercentage = -1.0f;

            if (level >= 0 && scale > 0) {
                // Example: level 45 with scale 50 gives 0.9, and the result is clamped to the
                // range 0..1.
                batteryPercentage = level / (float) scale;
                batteryPercentage = Math.max(0.0f, batteryPercentage);
                batteryPercentage = Math.min(1.0f, batteryPercentage);
            }

            // Saved so that a re-apply happens only on a real transition.
            boolean oldLowBattery = lowBattery;

            // Once the level dropped below the threshold while charging, this flag
            // is no longer updated.

            if (!batteryCritical) {
                // Only AC charging can turn the flag on, and any other plug value turns it off.
                switch (plugged) {
                    case BatteryManager.BATTERY_PLUGGED_AC:
                        // Charging on AC: compare the level with the full power threshold,
                        // with hysteresis when dropping below it.

                        float fullPowerLevel = (Float) LocationFlags.flpBatteryThresholdFullPower.get();

                        // Example: with a threshold of 0.9 and a hysteresis of 0.05, the flag
                        // turns on at 90% and turns off only below 85%.
                        if (batteryPercentage >= fullPowerLevel) {
                            lowBattery = true;
                        } else if (oldLowBattery && batteryPercentage < (fullPowerLevel
                                - (Float) LocationFlags.flpBatteryThresholdHysteresis.get())) {
                            lowBattery = false;
                            // From here on the flag stays false for the life of this receiver,
                            // because the block above is skipped.
                            batteryCritical = true;
                        }
                        break;
                    default:
                        lowBattery = false;
                }
            }

            if (lowBattery != oldLowBattery) {
                applyRequests(false);
            }
        } else if ("com.google.android.location.internal.server.ACTION_RESTARTED"
                .equals(intent.getAction())) {
            // The location server was restarted; refresh the network providers.
            networkProvider.refresh();
            // Both network-based providers are refreshed, since each one depends on the restarted
            // server.
            lowPowerNlpProvider.refresh();
        }
    }
}
