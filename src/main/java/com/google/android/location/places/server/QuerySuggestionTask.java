/*
 * Blocking Callable that asks the personalized places server for autocomplete predictions for one
 * query. PlacesRequestBuilder builds the LocationReport4 request from the query, bounds, filter
 * and params, and the request is sent as "getplacequeryresults" for the params' account. Each
 * ScanReport2 in the ReportEnvelope reply becomes one AutocompletePredictionEntity with its place
 * types and matched substrings, in reply order.
 */
package com.google.android.location.places.server;

import android.util.Log;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.location.places.AutocompleteFilter;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.volley.ac;
import com.google.android.location.LocationFlags;
import com.google.android.location.places.PlaceTypeConverter;
import com.google.android.location.places.PlacesRequestBuilder;
import com.google.android.location.proto.LocationReport4;
import com.google.android.location.proto.ReportEnvelope;
import com.google.android.location.proto.ScanReport2;
import com.google.android.location.util.LogUtil;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Retrieve query suggestions for given query from places server.
 */
public final class QuerySuggestionTask implements Callable<List<AutocompletePredictionEntity>> {

    private final PlacesClient client;
    private final String query;
    private final LatLngBounds bounds;
    private final AutocompleteFilter filter;
    private final PlacesParams params;

    @Override
    public final List<AutocompletePredictionEntity> call() throws ac {
        // Checked before the request is built; when run through TaskRunner, the thrown ac reaches
        // the callback's onFailure.
        if (!(Boolean) LocationFlags.personalizedPlacesServerEnabled.d()) {
            throw new ac("Communication with the server is not allowed.");
        }
        LocationReport4 request = PlacesRequestBuilder
                .buildAutocompleteRequest(client.context, bounds, query, filter, params);
        PlacesServerClient server = client.serverClient;
        ClientContext clientContext = client.newClientContext(params.accountName);
        if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "getQuerySuggestion - blocking");
        }
        clientContext.b((String) LocationFlags.personalizedPlacesAuthScope.d());
        // The return value of server.a is cast to ReportEnvelope; its entries must be non-null,
        // because their length is read next.
        ReportEnvelope response = (ReportEnvelope) server.a(clientContext, 1, "getplacequeryresults",
                MessageNano.toByteArray(request), new ReportEnvelope());
        ScanReport2[] batch = response.entries;
        List<AutocompletePredictionEntity> predictions = new ArrayList<>(batch.length);
        for (ScanReport2 entry : batch) {
            // A missing status falls back to 6, which is passed as the last argument of
            // AutocompletePredictionEntity.a.
            int placeTypeOuter = entry.status != null ? entry.status : 6;
            List<Integer> placeTypes = new ArrayList<>();
            // Null tags give an empty type list; otherwise each label is mapped by
            // PlaceTypeConverter.fromLabel, keeping order and duplicates.
            if (entry.tags != null) {
                for (String type : entry.tags) {
                    placeTypes.add(PlaceTypeConverter.fromLabel(type));
                }
            }
            // The matched substrings come from the entry's channels through toSubstrings.
            predictions.add(AutocompletePredictionEntity.a(
                    entry.name, entry.title, placeTypes,
                    PlacesProtoConverter.toSubstrings(entry.channels),
                    placeTypeOuter));
        }
        return predictions;
    }

    public QuerySuggestionTask(PlacesClient client, String query, LatLngBounds bounds,
            AutocompleteFilter filter, PlacesParams params) {
        this.client = client;
        this.query = query;
        this.bounds = bounds;
        this.filter = filter;
        this.params = params;
    }
}
