/*
 * Moves connection requests off the binder call. offerRequest enqueues a ValidateServiceOperation
 * on a static queue and then starts the service, whose constructor hands that same queue to
 * ServiceBase.
 */
package com.android.cts.gms.nearby.connection.service;

import android.content.Context;

import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.nearby.connection.service.operation.ValidateServiceOperation;

public final class NearbyConnectionsAsyncService extends ServiceBase {
    /**
     * Static, so the caller that enqueues and the service instance created later by startService
     * share one queue.
     */
    private static final OperationQueue queue = new OperationQueue();

    public static void offerRequest(Context context, GmsCallbacks callbacks, int callingUid, String packageName) {
        queue.offer(new ValidateServiceOperation(callbacks, callingUid, packageName));
        context.startService(CryptoUtil.intentFor("com.android.cts.gms.nearby.connection.service.INTENT"));
    }

    public NearbyConnectionsAsyncService() {
        super("NearbyConnectionsAsyncService", queue);
    }
}
