package com.android.cts.gms.games.service;

import android.content.Context;

import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.common.util.CryptoUtil;

/**
 * Runs the games sign-in work (SignInTask, each in a SignInServiceCallback) off the binder, one
 * queued task per start, over a data source obtained for it.
 */
public final class GamesSignInIntentService extends ServiceBase {
    static final String SIGN_IN = "com.android.cts.gms.games.service.SIGN_IN";
    /**
     * Static so that enqueue, which has no service instance, and the running service share one
     * queue.
     */
    private static final OperationQueue queue = new OperationQueue();

    public GamesSignInIntentService() {
        super("SignInIntentService", queue);
    }

    static void enqueue(Context context, SignInTask task) {
        queue.add(new SignInServiceCallback(task));
        // The task is queued before the start, and each enqueue makes one start for it.
        context.startService(CryptoUtil.newIntent(SIGN_IN));
    }
}
