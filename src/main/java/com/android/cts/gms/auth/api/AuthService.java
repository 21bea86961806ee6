package com.android.cts.gms.auth.api;

import com.android.cts.gms.common.server.ClientContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The auth proxy's per-client services: one BlockTransform for each ClientContext (its caller,
 * accounts, package and scopes), so repeated connections of the same client share it.
 */
public final class AuthService {
    /**
     * Keyed by ClientContext equality and never emptied, so entries live as long as the process.
     */
    private static final Map<ClientContext, BlockTransform> SERVICES =
            new HashMap<ClientContext, BlockTransform>();

    private AuthService() {
    }

    /**
     * Null when no service has been registered for this client.
     */
    public static synchronized BlockTransform lookup(ClientContext clientContext) {
        return SERVICES.get(clientContext);
    }

    public static synchronized void register(ClientContext clientContext, BlockTransform service) {
        SERVICES.put(clientContext, service);
    }
}
