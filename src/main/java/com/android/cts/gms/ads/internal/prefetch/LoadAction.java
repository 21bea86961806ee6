/*
 * Runs with the engine's JsBridge to start one prefetched ad load. It makes sure the request JSON
 * has a request_id, parks a ResponseFuture under that id in PendingLoads, registers the caller's
 * Messenger for asset fetches, then emits getAd to the engine. ParseTask waits on the future and
 * turns the reply into the final AdResponseParcel.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.os.Message;
import android.text.TextUtils;

import com.android.cts.gms.ads.internal.js.JsBridge;
import com.android.cts.gms.ads.internal.request.AdResponseParcel;
import com.android.cts.gms.ads.internal.util.AdFutureFactory;
import com.android.cts.gms.ads.internal.util.ResponseFuture;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.future.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;

final class LoadAction implements Consumer {
    final SyncException task;

    LoadAction(SyncException syncException) {
        this.task = syncException;
    }

    @Override
    public final void accept(Object value) {
        JsBridge jsBridge = (JsBridge) value;

        // A missing or empty id gets a random UUID written back into the request, so the id sent
        // to the engine matches the key used in both maps below.
        String requestId = this.task.request.optString("request_id", null);
        if (TextUtils.isEmpty(requestId)) {
            requestId = UUID.randomUUID().toString();
            try {
                this.task.request.put("request_id", requestId);
            } catch (JSONException e) {
                this.task.result.set(new AdResponseParcel(0));
                return;
            }
        }

        ResponseFuture future = new ResponseFuture();
        // Registered before the emit, so that a reply arriving right away still finds its future.
        this.task.manager.loadHandler.pending.put(requestId, future);

        HtmlAssetHandler assetHandler = this.task.manager.assetHandler;
        BlockTransform cipher = new BlockTransform(this.task.messenger);
        AdLogger.info("Cleaning up messengers.");

        // Probe every registered messenger; those that fail to deliver are dropped.
        List stale = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) assetHandler.fetchers.entrySet()) {
            try {
                ((CipherState) entry.getValue()).send(new Message());
            } catch (Throwable t) {
                stale.add(entry.getKey());
            }
        }
        // Keys are removed after the loop so that the map is not changed while its entries are
        // being iterated.
        for (Object key : stale) {
            assetHandler.fetchers.remove(key);
        }

        if (!TextUtils.isEmpty(requestId)) {
            assetHandler.fetchers.put(requestId, cipher);
        }

        jsBridge.emit("google$afma$prefetch$AdManagerInstance$getAd", this.task.request);

        AdFutureFactory.submit(new ParseTask(this, future));
    }
}
