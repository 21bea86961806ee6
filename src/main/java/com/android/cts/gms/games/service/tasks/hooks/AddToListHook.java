/*
 * When run, this service operation hands its stored request and list of holders to
 * GameDataSource.addHolders. cancel has an empty body.
 */
package com.android.cts.gms.games.service.tasks.hooks;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.ServiceOp;

import java.util.ArrayList;

/**
 * An AddToListHook.
 */
public final class AddToListHook implements ServiceOp {
    /**
     * The list is stored by reference, not copied, so changes the caller makes before run are what
     * addHolders sees.
     */
    private final ArrayList holders;
    private final GameRequest2 request;

    /**
     * Creates a new AddToListHook.
     */
    public AddToListHook(GameRequest2 request, ArrayList holders) {
        this.request = request;
        this.holders = holders;
    }

    /**
     * Execute this operation.
     */
    @Override // ServiceOp
    public final void run(Context context, GameDataSource game) {
        game.addHolders(this.request, this.holders);
    }

    /**
     * Finishes. Does nothing.
     */
    @Override // ServiceOp
    public final void cancel() {}
}
