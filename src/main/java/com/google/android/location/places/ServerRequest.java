package com.google.android.location.places;

import com.android.cts.gms.location.places.internal.PlacesParams;
import com.google.android.location.places.callback.PlacesSuggestionSink;
import com.google.network.protocol.Request;
import com.google.network.protocol.Response;
import com.google.network.protocol.ResponseListener;

/**
 * An autocomplete request to the places server over MASF: its answer or failure is kept and the
 * request handler completes it on its thread. Used by the places binder's autocomplete without an
 * account, the result runnables.
 */
public final class ServerRequest implements ResponseListener {
    final PlacesRequestHandler service;
    final PlacesParams params;
    final PlacesSuggestionSink sink;
    final PlacesApiType type;
    final AutocompleteRequest request;
    /** The answer from MASF, null when there was none. */
    Response response;
    /** The failure from MASF, null when there was none. */
    Exception failure;

    public ServerRequest(PlacesRequestHandler service, PlacesParams params, PlacesSuggestionSink sink,
            PlacesApiType type, AutocompleteRequest request) {
        this.service = service;
        this.params = params;
        this.sink = sink;
        this.type = type;
        this.request = request;
    }

    @Override
    public final void onResponse(Request request, Response response) {
        this.response = response;
        service.handler.post(new SearchResultRunnable(this));
    }

    @Override
    public final void onFailure(Request request, Exception e) {
        this.failure = e;
        service.handler.post(new AutocompleteResultRunnable(this));
    }
}
