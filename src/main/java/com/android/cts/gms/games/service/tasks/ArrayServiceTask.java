package com.android.cts.gms.games.service.tasks;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.provider.GameDataSource;

/**
 * A piece of the games service's work that loads a fixed number of holders, one per index from 0
 * up, in order, and hands them to the client together (see BaseTask).
 */
public abstract class ArrayServiceTask {
    protected final ClientContext clientContext;
    /**
     * The holder array's length; a count of 0 delivers an empty array without calling load.
     */
    private final int count;

    protected ArrayServiceTask(ClientContext clientContext, int count) {
        this.clientContext = clientContext;
        this.count = count;
    }

    /** Loads the holder of the given index. */
    protected abstract DataHolder load(GameDataSource dataSource, int index);

    /** Answers the client with the holders that load gave, in index order. */
    protected abstract void deliver(DataHolder[] holders) throws RemoteException;

    /** Frees what the task holds once it has run or is dropped. */
    public void cancel() {
    }

    /** Loads each index in order, then delivers; a client that has gone away is only logged. */
    public final void execute(Context context, GameDataSource dataSource) {
        DataHolder[] holders = new DataHolder[count];
        for (int i = 0; i < count; i++) {
            // Index i's holder goes in slot i; an exception from load ends the loop, and nothing
            // is delivered.
            holders[i] = load(dataSource, i);
        }
        try {
            deliver(holders);
        } catch (RemoteException e) {
            DebugLog.logException("GamesAsyncService", "When providing result ", e);
        }
    }
}
