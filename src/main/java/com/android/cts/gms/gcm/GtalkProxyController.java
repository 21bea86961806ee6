package com.android.cts.gms.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.gcm.logging.LogEventBuilder;
import com.android.cts.gms.gcm.logging.SwitchEventBuilder;
import com.android.cts.gms.playlog.PlayLogger;

/**
 * Controller for components that proxy GTalk
 */
public final class GtalkProxyController {
    /** Configuration flag enabling the GTalk proxy. */
    public static final ConfigFlag proxyEnabledFlag =
            ConfigFlag.of("gcm_enable_gtalk_proxy", false);

    /** Whether this controller has been initialized. */
    private static boolean initialized = false;

    /** Whether GTalk service is supposed to proxy GTalk connections. */
    private static boolean gtalkEnabled = false;

    /** Whether the Google Services Framework should handle GTalk service requests. */
    private static boolean gsfEnabled = true;

    /** Amount of time to wait for activity before disabling GSF. */
    private static final ConfigFlag disablePeriodFlag =
            ConfigFlag.of("gcm_gtalk_disable_period", 604800L /* 1 week */);

    /** Only update last usage state on GTalk activity after this much time. */
    private static final ConfigFlag usedUpdatePeriodFlag =
            ConfigFlag.of("gcm_gtalk_used_update_period", 43200L /* 12 hours */);

    /** Preference key for the last usage timestamp of GTalk service. */
    private static String lastUsedKey = "gtalk_last_used";

    /** Preference key for the persisted proxy switch state. */
    private static String proxySwitchKey = "gtalk_proxy_switch_gms";

    /** Timestamp of the last GTalk service usage. */
    private static long lastUsedTime = -1;

    /**
     * Called with push false to read the flag and possibly switch modes; a set push flag forces
     * the proxy off. State lives in statics, so only the first call after process start
     * initializes it.
     */
    static void updateProxyState(Context context, boolean push) {
        // The proxy is only active on API levels 14 through 17.
        boolean supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH &&
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1;
        if (!supported) {
            return;
        }

        // A first call with push set only marks the controller initialized, leaving gtalkEnabled
        // false and the component state untouched.
        if (!initialized) {
            if (!push) {
                // Initialize state, and switch to proxy mode if configured and
                // GTalk hasn't been used for a while.
                gtalkEnabled = (Boolean) proxyEnabledFlag.get();
                if (gtalkEnabled) {
                    long currentTime = System.currentTimeMillis();
                    SharedPreferences prefs = AppSettings.getPreferences(context);
                    lastUsedTime = prefs.getLong(lastUsedKey, -1);
                    if (lastUsedTime < 0) {
                        // Set the last-used state if unknown, so that we don't disable right away
                        recordLastUsed(prefs, currentTime);
                    } else {
                        // The flag is in seconds; the default 604800 becomes 604,800,000 ms, so
                        // GSF is disabled after a week with no recorded use.
                        long maxUnusedDelta = (Long) disablePeriodFlag.get() * 1000;
                        if (currentTime - lastUsedTime > maxUnusedDelta) {
                            Log.i("GCM", "GTalk not used, disabling GSF");
                            gsfEnabled = false;
                            // gsfEnabled is not restored from the preference, so every process
                            // start begins with GSF enabled until this check runs.
                            persistProxySwitch(context, true);
                        }
                    }
                }
                // Runs even when the flag is off, so a stale enabled component from an earlier run
                // is disabled.
                setProxyServiceState(context, gtalkEnabled);
            }
            initialized = true;
        } else {
            // Remember previous state.
            boolean oldGtalkEnabled = gtalkEnabled;

            // A set push flag turns the proxy off.
            gtalkEnabled = push ? false : ((Boolean) proxyEnabledFlag.get()).booleanValue();

            // If GTalk is newly enabled, set the last-used state for the GTalk period.
            if (!oldGtalkEnabled && gtalkEnabled) {
                // Starts a fresh idle period; without it an old timestamp could disable GSF on the
                // next process start.
                recordLastUsed(AppSettings.getPreferences(context), System.currentTimeMillis());
            }

            // If enabled state changed, enable or disable GTalk service.
            if (oldGtalkEnabled != gtalkEnabled) {
                setProxyServiceState(context, gtalkEnabled);
            }
        }
    }

    /**
     * True unless proxy mode is on and GSF was switched off for inactivity.
     */
    static boolean isProxyNeeded() {
        // Connect to GSF for GTalk if one of the following is true:
        // -- Proxy mode is not enabled.
        // -- GTalk use triggered GSF re-enable.
        return !gtalkEnabled || gsfEnabled;
    }

    static void onGtalkUsed(Context context) {
        // Update last-used state if period has expired.
        long currentTime = System.currentTimeMillis();
        // Throttles preference writes: with the 43200 s default, at most one write per 12 hours of
        // activity.
        long updatePeriod = (Long) usedUpdatePeriodFlag.get() * 1000;
        // lastUsedTime is -1 when the controller never loaded it, so the first use always records.
        if (currentTime - lastUsedTime > updatePeriod) {
            recordLastUsed(AppSettings.getPreferences(context), currentTime);
        }

        // Re-enable GSF if it wasn't already on.
        if (!gsfEnabled) {
            Log.i("GCM", "GTalk used, re-enabling GSF");
            gsfEnabled = true;
            // Starting GcmService lets it reconnect to GSF now that isProxyNeeded() returns true
            // again.
            context.startService(new Intent(context, GcmService.class));

            // Persist and log the switch back.
            persistProxySwitch(context, false);
        }
    }

    /** Records that we're switching mode and logs the event. */
    private static void persistProxySwitch(Context context, boolean on) {
        SharedPreferences prefs = AppSettings.getPreferences(context);
        // Comparing with the stored value logs a switch event only on a real change, not on each
        // process start.
        boolean oldProxied = prefs.getBoolean(proxySwitchKey, false);
        if (on != oldProxied) {
            prefs.edit().putBoolean(proxySwitchKey, on).apply();
            SwitchEventBuilder eb = new SwitchEventBuilder()
                    .setSwitchType(on ? 2 : 1);
            LogEventBuilder leb = new LogEventBuilder().setSwitchEvent(eb);
            PlayLogger playLogger = new PlayLogger(context, 43);
            playLogger.logEvent(null /* accountName */, leb.toByteArray());
            playLogger.stop();
        }
    }

    /** Enables or disables the proxy service, based on the specified state. */
    private static void setProxyServiceState(Context context, boolean enabled) {
        if (Log.isLoggable("GCM", Log.DEBUG)) {
            Log.d("GCM", "Setting GTalkProxyService enable state to " + enabled);
        }
        int newState = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        PackageManager pm = context.getPackageManager();
        ComponentName name = new ComponentName(context, ProxyGTalkService.class);
        // Flags 0 means the change may kill the app to apply the new component state.
        pm.setComponentEnabledSetting(name, newState, 0 /* flags */);
    }

    /**
     * Sets the timestamp of the last service usage, and stores it to disk.
     * Also updates the cached timestamp.
     */
    private static void recordLastUsed(SharedPreferences prefs, long time) {
        if (Log.isLoggable("GCM", Log.DEBUG)) {
            Log.d("GCM", "Setting GTalk last used timestamp to " + time);
        }
        // apply() writes asynchronously; the cached value is updated right away so later checks in
        // this process see it.
        prefs.edit().putLong(lastUsedKey, time).apply();
        lastUsedTime = time;
    }
}
