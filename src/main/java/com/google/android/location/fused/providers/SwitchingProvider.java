/*
 * Fronts three GPS-style providers and forwards its request state to one: the hardware provider
 * when allowed, the pulse provider for intervals above a configured threshold, and the plain GPS
 * provider otherwise. On a switch the old provider is disabled and stopped before the new one gets
 * the enabled flag, interval, clients and trigger and is started or stopped to match.
 */
package com.google.android.location.fused.providers;

import android.os.Build;
import com.android.cts.gms.common.util.VersionUtil;
import com.google.android.location.LocationFlags;
import com.google.android.location.fused.service.FusedService;

public final class SwitchingProvider extends TimedProvider {
    private TimedProvider activeProvider;
    private final GpsProvider gpsProvider;
    private final GpsPulseProvider gpsPulseProvider;
    private final HardwareFlpProvider hardwareProvider;

    public SwitchingProvider(GpsProvider gpsProvider, GpsPulseProvider gpsPulseProvider, HardwareFlpProvider hardwareFlpProvider) {
        this.gpsProvider = gpsProvider;
        this.gpsPulseProvider = gpsPulseProvider;
        this.hardwareProvider = hardwareFlpProvider;
        this.activeProvider = gpsProvider;
        // The hardware provider begins disabled, set to GPS without network and with its power
        // value reset, and is enabled only when selected.
        this.hardwareProvider.setEnabled(false);
        this.hardwareProvider.setGpsSource(true);
        this.hardwareProvider.setNetworkSource(false);
        this.hardwareProvider.resetMaxPower();
    }

    @Override
    protected final void onStateChanged() {
        TimedProvider timedProvider;
        if (shouldUseHardware()) {
            timedProvider = this.hardwareProvider;
        } else if (this.intervalMs > ((Long) LocationFlags.flpMinIntervalToPulseGpsMs.get()).longValue()) {
            timedProvider = this.gpsPulseProvider;
            // The delay is copied in before the pulse provider starts, so its pulsing state arms
            // the first alarm with it.
            this.gpsPulseProvider.initialDelayMs = ((Long) LocationFlags.flpInitialPulseDelayMs.get()).longValue();
        } else {
            timedProvider = this.gpsProvider;
        }
        if (timedProvider != this.activeProvider) {
            this.activeProvider.setEnabled(false);
            this.activeProvider.stop();
            this.activeProvider = timedProvider;
        }
        timedProvider.setEnabled(this.enabled);
        timedProvider.setIntervalMs(this.intervalMs);
        timedProvider.setClients(this.clients);
        // Assigning trigger directly does not mark the child dirty; TimedProvider.start forces a
        // flush when it is set.
        timedProvider.trigger = this.trigger;
        if (this.requested) {
            timedProvider.start();
        } else {
            timedProvider.stop();
        }
    }

    private boolean shouldUseHardware() {
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP) && this.hardwareProvider.service.isConnected()) {
            boolean allowedByMode;
            switch (((Integer) LocationFlags.flpHalMode.get()).intValue()) {
                case 3:
                case 4:
                    allowedByMode = true;
                    break;
                case 6:
                    allowedByMode = FusedService.isWhitelisted((String) LocationFlags.flpHalBoardForegroundWhitelist.get());
                    break;
                default:
                    allowedByMode = false;
                    break;
            }
            if (allowedByMode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Describes only the hardware or plain GPS provider, so while pulsing it shows the GPS
        // provider's state.
        if (shouldUseHardware()) {
            return this.hardwareProvider.toString();
        }
        return this.gpsProvider.toString();
    }
}
