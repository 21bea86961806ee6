package com.android.cts.gms.games.service.tasks;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.provider.GameDataSource;

/**
 * A piece of the games service's work whose result is a status code (see BaseTask): GamesAsyncService
 * runs it off the binder, over a data source obtained for it.
 */
public abstract class BaseCallTask {
    /** A status code: no account could be signed in for the work. */
    private static final int STATUS_SIGN_IN_REQUIRED = 4;

    protected final ClientContext clientContext;

    protected BaseCallTask(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    /** Does the work and gives its status code. */
    protected abstract int load(Context context, GameDataSource dataSource) throws AuthException;

    /** Answers the client with the status code that load gave. */
    protected abstract void deliver(int result) throws RemoteException;

    /** Frees what the task holds once it has run or is dropped. */
    public void cancel() {
    }

    /**
     * Runs, then delivers; work that could not be authorized answers sign-in required. A client that
     * has gone away is only logged.
     */
    public final void execute(Context context, GameDataSource dataSource) {
        // Set on both paths below, so deliver always has a status to send.
        int result;
        try {
            result = load(context, dataSource);
        } catch (AuthException e) {
            DebugLog.logException("GamesAsyncService", "When authorizing ", e);
            // Only AuthException becomes sign-in required; any other exception from load skips
            // deliver.
            result = STATUS_SIGN_IN_REQUIRED;
        }
        try {
            // Runs after an auth failure too, so the client still gets a status.
            deliver(result);
        } catch (RemoteException e) {
            DebugLog.logException("GamesAsyncService", "When providing result ", e);
        }
    }
}
