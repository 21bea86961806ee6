/*
 * Teardown counterpart to Extra: it removes the three gmsg handlers from the bridge and
 * unregisters the battery and connectivity receivers that Extra stored on the manager.
 */
package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.js.JsBridge;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.future.Consumer;

final class Payload implements Consumer {
    final PrefetchManager manager;

    Payload(PrefetchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object value) {
        JsBridge jsBridge = (JsBridge) value;

        PrefetchManager manager = this.manager;
        AdLogger.info("Uninitializing javascript engine.");

        jsBridge.unregister("/fetchAdContent", manager.assetHandler);
        jsBridge.unregister("/loadAd", manager.loadHandler);
        jsBridge.unregister("/fetchHttpRequest", manager.httpHandler);

        // Both calls return early when Extra never ran and the receiver field is still null.
        manager.unregisterConnectivity();
        manager.unregisterBattery();

        AdLogger.info("Uninitialized javascript engine.");
    }
}
