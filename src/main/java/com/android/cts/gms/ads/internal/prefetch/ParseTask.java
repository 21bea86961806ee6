/*
 * Waits for the engine's reply to one load and completes the request's result future. An empty
 * JSON object or any thrown error gives AdResponseParcel(0); otherwise AdResponseBuilder turns the
 * JSON text into the response.
 */
package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.request.AdRequestInfoParcel;
import com.android.cts.gms.ads.internal.request.AdResponseParcel;
import com.android.cts.gms.ads.internal.request.response.AdResponseBuilder;
import com.android.cts.gms.ads.internal.util.ResponseFuture;

import java.util.concurrent.Future;

import org.json.JSONObject;

final class ParseTask implements Runnable {
    final LoadAction owner;
    final Future future;

    ParseTask(LoadAction loadAction, Future future) {
        this.owner = loadAction;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            // Blocks until the future is completed; a failed or interrupted get falls through to
            // the catch and yields AdResponseParcel(0).
            JSONObject jsonObject = (JSONObject) this.future.get();

            if (jsonObject.length() == 0) {
                this.owner.task.result.set(new AdResponseParcel(0));
                return;
            }

            ResponseFuture result = this.owner.task.result;
            PrefetchManager manager = this.owner.task.manager;
            AdRequestInfoParcel requestInfo = this.owner.task.requestInfo;

            result.set(jsonObject == null ? new AdResponseParcel(3) : AdResponseBuilder.build(manager.context, requestInfo, jsonObject.toString()));
        } catch (Throwable t) {
            this.owner.task.result.set(new AdResponseParcel(0));
        }
    }
}
