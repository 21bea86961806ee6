package com.google.android.location.places;

import com.android.cts.gms.location.places.internal.PlacesParams;
import com.google.android.location.places.callback.PlacesSuggestionSink;
import com.google.network.protocol.Request;
import com.google.network.protocol.Response;
import com.google.network.protocol.ResponseListener;

import java.util.Collections;

/**
 * An autocomplete request to the places server over MASF: its end is handed to the suggestion
 * sink on the request handler's thread. A failure is a network error (status 7); an answer, which
 * no reader in the tree parses, an internal error (8). Written from its caller (the places
 * binder's autocomplete without an account).
 */
public final class ServerRequest implements ResponseListener {
    final PlacesRequestHandler handler;
    final PlacesParams params;
    final PlacesSuggestionSink sink;
    final PlacesApiType type;
    final AutocompleteRequest request;

    public ServerRequest(PlacesRequestHandler handler, PlacesParams params, PlacesSuggestionSink sink,
            PlacesApiType type, AutocompleteRequest request) {
        this.handler = handler;
        this.params = params;
        this.sink = sink;
        this.type = type;
        this.request = request;
    }

    @Override
    public final void onResponse(Request request, Response response) {
        end(8);
    }

    @Override
    public final void onFailure(Request request, Exception e) {
        end(7);
    }

    private void end(final int status) {
        handler.handler.post(new Runnable() {
            @Override
            public void run() {
                sink.onResult(status, Collections.emptyList());
            }
        });
    }
}
