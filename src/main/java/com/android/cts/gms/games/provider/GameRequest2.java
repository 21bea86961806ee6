package com.android.cts.gms.games.provider;

import android.content.Context;

import com.android.cts.gms.common.server.ClientContext;

/**
 * One request to the games data: the context it runs in, the calling client and the account the
 * data is kept under.
 */
public final class GameRequest2 {
    public final Context context;
    public final ClientContext clientContext;
    public final String accountName;
    /** Whether a conditional load (LoadConditionalDataOp) takes its all-data form; no caller sets it. */
    public boolean loadAll;
    /** Whether a load by ids (LoadIdsTask) takes its alternate form; no caller sets it. */
    public boolean useAlternate;

    private GameRequest2(Context context, ClientContext clientContext, String accountName) {
        this.context = context;
        this.clientContext = clientContext;
        this.accountName = accountName;
    }

    public static GameRequest2 create(Context context, ClientContext clientContext, String accountName) {
        return new GameRequest2(context, clientContext, accountName);
    }
}
