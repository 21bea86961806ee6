/*
 * Entry job for one prefetch load. It holds the manager, the request JSON, the result future, the
 * caller's Messenger and the request info, all of which LoadAction, FailureAction and ParseTask
 * read.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.os.Messenger;

import com.android.cts.gms.ads.internal.request.AdRequestInfoParcel;
import com.android.cts.gms.ads.internal.util.ResponseFuture;

import org.json.JSONObject;

public final class SyncException implements Runnable {
    final PrefetchManager manager;
    final JSONObject request;
    final ResponseFuture result;
    final Messenger messenger;
    final AdRequestInfoParcel requestInfo;

    public SyncException(PrefetchManager manager, JSONObject request, ResponseFuture result, Messenger messenger, AdRequestInfoParcel requestInfo) {
        this.manager = manager;
        this.request = request;
        this.result = result;
        this.messenger = messenger;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void run() {
        // LoadAction runs with the engine's bridge; FailureAction completes the result if the
        // dispatcher takes that path instead.
        this.manager.loader.dispatcher().submit(new LoadAction(this), new FailureAction(this));
    }
}
