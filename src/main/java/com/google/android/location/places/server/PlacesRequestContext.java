/*
 * Holds the Context and BeaconServerClient that ObservedBeaconsTask reads, using the context only
 * for its package name, together with a PlacesProtoConverter.
 */
package com.google.android.location.places.server;

import android.content.Context;

/**
 * Places specific RequestContext.
 */
public final class PlacesRequestContext {
    final Context context;
    final BeaconServerClient serverClient;
    private final PlacesProtoConverter converter;

    public PlacesRequestContext(Context context, BeaconServerClient client, PlacesProtoConverter
            converter) {
        this.context = context;
        this.serverClient = client;
        this.converter = converter;
    }
}
