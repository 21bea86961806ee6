package com.android.cts.gms.games.broker;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.provider.GameRequest2;

/**
 * A request to the games data for a client's own account (its resolved account), for work that is
 * handed its context separately (PendingIntentSignInTask's access check).
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static GameRequest2 create(ClientContext clientContext) {
        // Passes null as the context; the request is for the client's resolved account only.
        return GameRequest2.create(null, clientContext, clientContext.getResolvedAccountName());
    }
}
