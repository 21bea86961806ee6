package com.android.cts.gms.auth.registry;

import android.content.Context;

import org.apache.http.client.HttpClient;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the HTTP clients the auth code creates, with the application that created each.
 */
public final class ClientRegistry {
    private static final ClientRegistry instance = new ClientRegistry();
    /**
     * Weak keys let an entry go once its client is unreferenced elsewhere. The synchronized
     * wrapper lets any thread register.
     */
    private final Map<HttpClient, Context> clients =
            Collections.synchronizedMap(new WeakHashMap<HttpClient, Context>());

    public static ClientRegistry getInstance() {
        return instance;
    }

    /**
     * Registers the client; returns it, or null when it was registered already.
     */
    public HttpClient register(Context context, HttpClient client) {
        // A repeat registration still replaces the stored context, but it returns null.
        return clients.put(client, context) == null ? client : null;
    }
}
