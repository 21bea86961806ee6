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
 *
 * The specific operation run for this integer task is determined by a variable.
 */
public final class SwitchedIntQuery extends BaseCallTask {
    private final GameCallbacks callback;
    private final int operation;
    private final GameRequest2 request;
    private final String name;
    private final ListenerCallback options;

    /**
     * Create a new SwitchedIntQuery.
     */
    public SwitchedIntQuery(GameRequest2 request, GameCallbacks callback, int operation, String name, ListenerCallback options) {
        super(request.clientContext);
        this.callback = callback;
        this.operation = operation;
        this.request = request;
        this.name = name;
        this.options = options;
    }

    /**
     * Run the given service operation on the given DataSource. Returns an integer value.
     */
    @Override // BaseCallTask
    protected final int load(Context context, GameDataSource dataSource) throws AuthException {
        int result;

        // Only operations 1 and 2 are accepted; any other value fails on run, not at construction.
        switch(operation) {
            case 0x1:
                result = dataSource.queryIntByName(request, name, options);
                break;
            case 0x2:
                result = dataSource.queryIntByNameAlt(request, name, options);
                break;
            default:
                // Throwing here means an unknown operation never reaches the data source or the
                // callback.
                throw new IllegalArgumentException("unknown operation " + operation);
        }
        return result;
    }

    /**
     * Passes the integer provided by the service task to the callback, if there is one.
     */
    @Override // BaseCallTask
    protected final void deliver(int intValue) throws RemoteException {
        // The name echoed back is the same one used for the query, so the listener can match the
        // result.
        if (callback != null) {
            callback.onNamedResult(intValue, name);
        }
    }
}
