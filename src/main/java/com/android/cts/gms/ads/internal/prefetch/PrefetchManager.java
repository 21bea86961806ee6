/*
 * Holds the state shared by the prefetch pipeline: the asset, load and HTTP gmsg handlers, the ad
 * request loader and the battery and connectivity receivers. The loader is given Extra and
 * Payload, which register and remove the handlers and receivers on the engine's bridge.
 * SyncException jobs reach the loader and the handlers through this object.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.content.Context;

import com.android.cts.gms.ads.internal.config.AdComponents;
import com.android.cts.gms.ads.internal.loader.AdRequestLoader;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.prefetch.receiver.BatteryReceiver;
import com.android.cts.gms.ads.internal.prefetch.receiver.ConnectivityReceiver;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;

@AdSdkKeep
public final class PrefetchManager {
    /**
     * Null until Extra runs; Extra sets it and unregisterBattery reads it.
     */
    BatteryReceiver batteryReceiver;
    final HtmlAssetHandler assetHandler;
    final PendingLoads loadHandler;
    final AdRequestLoader loader;
    private final VersionInfoParcel versionInfo;
    ConnectivityReceiver connectivityReceiver;
    final Status2 httpHandler;
    private final AdComponents components;
    final Context context;

    public PrefetchManager(Context context, VersionInfoParcel versionInfo, AdComponents components) {
        this.context = context;
        this.loadHandler = new PendingLoads();
        this.versionInfo = versionInfo;
        this.httpHandler = new Status2(context, this.versionInfo);
        this.assetHandler = new HtmlAssetHandler();
        this.components = components;

        // The loader gets its own VersionInfoParcel built from 0, 0, false; the versionInfo passed
        // in goes only to Status2.
        this.loader = new AdRequestLoader(
            context,
            new VersionInfoParcel(0, 0, false),
            this.components.settings,
            new Extra(this),
            new Payload(this)
        );
    }

    /** Stops the ads engine: its handlers and receivers go (Payload). */
    public void release() {
        loader.release();
    }

    public void unregisterConnectivity() {
        if (connectivityReceiver == null) {
            return;
        }
        try {
            // Throwables are swallowed, so unregistering a receiver that is no longer registered
            // does not propagate.
            context.unregisterReceiver(connectivityReceiver);
        } catch (Throwable t) {}
    }

    public void unregisterBattery() {
        if (batteryReceiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(batteryReceiver);
        } catch (Throwable t) {}
    }
}
