/*
 * Result listener built on the owner's main looper with 5000 passed to ResultListener. It forwards
 * each result's string and code to GamesAsyncService.a together with the owner's client.
 */
package com.android.cts.gms.games.service;

import com.android.cts.gms.games.internal.ResultListener;

final class TimeoutHandler extends ResultListener {
    final GamesServiceImpl owner;

    public TimeoutHandler(GamesServiceImpl extra) {
        super(extra.context.getMainLooper(), 5000);
        this.owner = extra;
    }

    @Override
    protected final void onResult(String str, int i) {
        GamesAsyncService.a(GamesServiceImpl.getClientFor(this.owner), str, i);
    }
}
