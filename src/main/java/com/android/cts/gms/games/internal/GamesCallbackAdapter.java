/*
 * Extends ResultHandler so that each createHelper call returns a new ClientEventIncrementer built
 * around the GamesClientImpl passed to the constructor.
 */
package com.android.cts.gms.games.internal;

final class GamesCallbackAdapter extends com.android.cts.gms.games.internal.ResultHandler {

    final GamesClientImpl outer;

    GamesCallbackAdapter(GamesClientImpl outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final com.android.cts.gms.games.internal.ResultListener createHelper() {
        return new ClientEventIncrementer(outer);
    }

}
