package com.android.cts.gms.games.service.tasks;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.provider.GameDataSource;

/**
 * A piece of the games service's work for a client: it loads or changes the games data and hands
 * the resulting holder to the client. GamesAsyncService runs it off the binder, over a data source
 * obtained for it.
 */
public abstract class BaseTask {
    protected final ClientContext clientContext;

    protected BaseTask(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    /**
     * The connect tasks pass an option (false) that the load tasks leave at its default; no file
     * shows what it changes, so the work runs the same either way.
     */
    protected BaseTask(ClientContext clientContext, boolean option) {
        this(clientContext);
    }

    /** Loads (or changes, then loads) the holder the client is answered with. */
    protected abstract DataHolder load(Context context, GameDataSource dataSource);

    /** Answers the client with the holder that load gave. */
    protected abstract void deliver(DataHolder holder) throws RemoteException;

    /** Frees what the task holds once it has run or is dropped. */
    public void cancel() {
    }

    /** Loads, then delivers; a client that has gone away is only logged. */
    public final void execute(Context context, GameDataSource dataSource) {
        // The holder goes to deliver as load gave it, null included; an exception from load skips
        // deliver.
        DataHolder holder = load(context, dataSource);
        try {
            deliver(holder);
        } catch (RemoteException e) {
            DebugLog.logException("GamesAsyncService", "When providing result ", e);
        }
    }
}
