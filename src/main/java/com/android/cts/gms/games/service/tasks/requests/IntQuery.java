package com.android.cts.gms.games.service.tasks.requests;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.internal.ListenerCallback;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

/**
 * A single integer query, with an associated listener.
 */
public final class IntQuery extends BaseCallTask {
    private final GameCallbacks callback;
    private final boolean hasCallback;
    private final ListenerCallback options;
    private final GameRequest2 request;
    private final String tag;
    private final int flags;

    /**
     * Create a new IntQuery.
     */
    public IntQuery(GameRequest2 request, GameCallbacks callback, String tag, int flags, ListenerCallback options) {
        // The request must be non-null, since its client context is read before any field is set.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.tag = tag;
        this.flags = flags;
        this.options = options;
        // The flag is fixed at construction so the data source learns whether a listener will
        // receive the result.
        hasCallback = callback != null;
    }

    /**
     * Run the given service operation on the given DataSource. Returns an integer value.
     */
    @Override // BaseCallTask
    protected final int load(Context context, GameDataSource dataSource) throws AuthException {
        // The tag and flags pass through unchanged; any AuthException propagates to the caller of
        // load.
        return dataSource.queryInt(request, tag, flags, options, hasCallback);
    }

    /**
     * Passes the integer provided by the service task to the callback, if there is one.
     */
    @Override // BaseCallTask
    protected final void deliver(int intValue) throws RemoteException {
        // A null callback is allowed here; the result is then dropped silently.
        if (callback != null) {
            callback.onNamedResult(intValue, tag);
        }
    }
}
