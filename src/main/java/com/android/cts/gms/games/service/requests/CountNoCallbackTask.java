/*
 * Counts entries for a key with neither a service holder nor a callback. Load asks the data source
 * directly and deliver discards the count, so the only effect is whatever the data source itself
 * does during the count.
 */
package com.android.cts.gms.games.service.requests;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

/**
 * Implementation for a count with no reply.
 */
public final class CountNoCallbackTask extends BaseCallTask {

    private final GameRequest2 request;

    private final String key;

    public CountNoCallbackTask(GameRequest2 request, String key) {
        super(request.clientContext);
        this.request = request;
        this.key = key;
    }

    @Override
    protected final int load(Context context, GameDataSource data) {
        return data.countNoCallback(request, key);
    }

    @Override
    protected final void deliver(int count) {
    }
}
