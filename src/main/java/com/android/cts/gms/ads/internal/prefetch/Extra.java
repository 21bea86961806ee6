/*
 * Runs when the loader hands over the JavaScript engine's bridge: it wires the manager's three
 * gmsg handlers to their paths and starts battery and connectivity receivers that feed the same
 * bridge. The receivers are stored on the manager so that Payload can later unregister them
 * through unregisterBattery and unregisterConnectivity; without that teardown they would stay
 * registered on the context.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.content.IntentFilter;

import com.android.cts.gms.ads.internal.js.JsBridge;
import com.android.cts.gms.ads.internal.prefetch.receiver.BatteryReceiver;
import com.android.cts.gms.ads.internal.prefetch.receiver.ConnectivityReceiver;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.future.Consumer;

final class Extra implements Consumer {
    final PrefetchManager manager;

    Extra(PrefetchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object value) {
        JsBridge jsBridge = (JsBridge) value;

        PrefetchManager manager = this.manager;
        AdLogger.info("Initializing javascript engine.");

        // Each path maps to one handler (asset fetch, ad load and HTTP proxy), and Payload removes
        // exactly these three pairs.
        jsBridge.register("/fetchAdContent", manager.assetHandler);
        jsBridge.register("/loadAd", manager.loadHandler);
        jsBridge.register("/fetchHttpRequest", manager.httpHandler);

        manager.batteryReceiver = new BatteryReceiver(jsBridge);
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction("android.intent.action.BATTERY_CHANGED");
        batteryFilter.addAction("android.intent.action.BATTERY_LOW");
        batteryFilter.addAction("android.intent.action.BATTERY_OKAY");
        batteryFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        batteryFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        // Registered on manager.context, so the same context must be used when unregistering.
        manager.context.registerReceiver(manager.batteryReceiver, batteryFilter);

        manager.connectivityReceiver = new ConnectivityReceiver(manager.context, jsBridge);
        IntentFilter connectivityFilter = new IntentFilter();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        manager.context.registerReceiver(manager.connectivityReceiver, connectivityFilter);

        AdLogger.info("Initialized javascript engine.");
    }
}
