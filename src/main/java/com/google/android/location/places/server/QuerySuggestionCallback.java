/*
 * Callback for query suggestion tasks that forwards predictions to a PlacesSuggestionSink. On
 * success it sends code 0 with the list. On failure it sends code 7 with an empty list, first
 * logging the stack trace when debug logging is on for the Places tag.
 */
package com.google.android.location.places.server;

import android.util.Log;

import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.google.android.location.places.callback.PlacesSuggestionSink;
import com.google.android.location.util.LogUtil;

import java.util.Collections;
import java.util.List;

/**
 * Forwards result of place query suggestion to the client.
 */
public final class QuerySuggestionCallback implements ResultCallback<List<AutocompletePredictionEntity>> {

    private final PlacesSuggestionSink delegate;

    @Override
    public final void onSuccess(List<AutocompletePredictionEntity> results) {
        delegate.sendResult(0, results);
    }

    @Override
    public final void onFailure(Throwable error) {
        if (Log.isLoggable("Places", Log.DEBUG)) {
            Log.d("Places", String.format("%s: %s\n%s", LogUtil.logPrefix(),
                    "Query suggestion request callback failed",
                    Log.getStackTraceString(error)));
        }
        // The sink gets a non-null list on both paths; the error itself is only logged, never
        // passed on.
        delegate.sendResult(7, Collections.<AutocompletePredictionEntity>emptyList());
    }

    public QuerySuggestionCallback(PlacesSuggestionSink delegate) {
        this.delegate = delegate;
    }
}
