/*
 * Holds the Context, PlacesServerClient and PlacesProtoConverter that the places tasks read
 * directly through package-private fields, and makes the ClientContext each request uses.
 */
package com.google.android.location.places.server;

import android.content.Context;
import android.os.Process;

import com.android.cts.gms.common.server.ClientContext;

/**
 * Places specific HTTP client.
 */
public final class PlacesClient {
    final Context context;
    final PlacesServerClient serverClient;
    final PlacesProtoConverter converter;

    public PlacesClient(Context context, PlacesServerClient client, PlacesProtoConverter converter) {
        this.context = context;
        serverClient = client;
        this.converter = converter;
    }

    /**
     * The same account name fills both account arguments, next to this process's uid and the
     * package name; a fresh context is made per call so each task sets its own scope on it.
     */
    final ClientContext newClientContext(String accountName) {
        return new ClientContext(Process.myUid(), accountName, accountName, context.getPackageName());
    }
}
