/*
 * Loads one data holder per entry in codes and delivers them all together in a bundle keyed per
 * code. The array base task is sized by codes.length; it calls load once per operation index and
 * then calls deliver with the array of holders. Operation 0 opens a session whose id the later
 * loads and the final result reuse, so index 0 must be loaded before the others.
 */
package com.android.cts.gms.games.service.requests;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.ArgumentChecks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.provider.ResultFactory;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.internal.codes.Detail;
import com.android.cts.gms.games.service.RequestIdGenerator;
import com.android.cts.gms.games.service.tasks.ArrayServiceTask;

/**
 * Implementation of a task that loads one data holder per code and delivers
 * them together in a bundle.
 */
public final class MultiHolderLoadTask extends ArrayServiceTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final int defaultCode;

    private final int[] codes;

    /**
     * Starts at 1 and is replaced by the data source's session id when operation 0 loads; any load
     * before that uses 1.
     */
    private int sessionId;

    public MultiHolderLoadTask(
            GameRequest2 request, GameCallbacks callback, int defaultCode, int[] codes) {
        super(request.clientContext, codes.length);
        this.callback = callback;
        this.request = request;
        this.defaultCode = defaultCode;
        this.codes = codes;
        this.sessionId = 1;
    }

    @Override
    protected final DataHolder load(GameDataSource data, int operation) {
        ArgumentChecks.checkArgument(operation >= 0 && operation < codes.length);
        if (operation == 0) {
            this.sessionId = data.newSession(request, new RequestIdGenerator());
        }
        int code = codes[operation];
        // Code 0 stands for the default code given at construction. For example, codes {0, 7}
        // loads defaultCode and then code 7.
        if (code == 0) {
            return data.loadDefault(request, defaultCode, sessionId);
        }
        return data.loadByCode(request, code, sessionId);
    }

    @Override
    protected final void deliver(DataHolder[] holders) throws RemoteException {
        // Each holder is paired with its code by index, so the two arrays must have the same
        // length.
        ArgumentChecks.checkArgument(codes.length == holders.length);
        Bundle extras = new Bundle();
        int total = 0;
        for (int j = 0; j < codes.length; j++) {
            extras.putParcelable(Detail.keyFor(codes[j]), holders[j]);
            total += holders[j].h;
        }
        callback.onMultiHolder(ResultFactory.create(total, sessionId), extras);
    }
}
