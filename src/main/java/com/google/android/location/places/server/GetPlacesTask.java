/*
 * Blocking Callable that asks the personalized places server for places near one LatLng, limited
 * to the user data types in the subscription's filter. It builds a PlaceResponse holding the
 * location as integers scaled by 10^7, one TypeFilter per type and client info. It sends that
 * message as the "getplaces" call through the PlacesClient's server client under an account-bound
 * ClientContext. It then converts the PlaceResponse2 reply into a PlacesResult, waiting for
 * server.a to return before it does.
 */
package com.google.android.location.places.server;

import android.util.Log;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.maps.model.LatLng;
import com.android.volley.ac;
import com.google.android.location.LocationFlags;
import com.google.android.location.places.Subscription;
import com.google.android.location.places.proto.KeyValuePair;
import com.google.android.location.places.proto.PlaceResponse;
import com.google.android.location.places.proto.PlaceResponse2;
import com.google.android.location.places.proto.TypeFilter;
import com.google.android.location.util.LogUtil;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Get places from the server for given location and subscription.
 */
public final class GetPlacesTask implements Callable<PlacesResult> {

    private final PlacesClient client;
    private final Subscription subscription;
    private final LatLng location;

    public GetPlacesTask(PlacesClient client,
            Subscription subscription, LatLng location) {
        this.client = client;
        this.subscription = subscription;
        this.location = location;
    }

    @Override
    public final PlacesResult call() throws ac {
        PlacesClient client = this.client;
        Subscription subscription = this.subscription;
        LatLng location = this.location;
        // The check runs before any message is built, so if the enabled flag's value is false the
        // call throws ac and nothing is sent.
        if (!(Boolean) LocationFlags.personalizedPlacesServerEnabled.d()) {
            throw new ac("Communication with the server is not allowed.");
        }
        PlacesProtoConverter converter = client.converter;
        Set<UserDataType> types = subscription.getFilter().g;
        // Sized to the number of subscribed types; an empty set still produces a request, just
        // with an empty items array.
        List<TypeFilter> typeFilters = new ArrayList<>(types.size());
        for (UserDataType type : types) {
            TypeFilter item = new TypeFilter();
            item.type = type.g;
            // Each filter carries only the type code g and an empty key-value array, so no
            // per-type options are sent.
            KeyValuePair[] keyValuePairs = new KeyValuePair[0];
            item.items = keyValuePairs;
            typeFilters.add(item);
        }

        PlaceResponse protoRequest = new PlaceResponse();
        // Coordinates are scaled by 10^7 and rounded, e.g. 37.4219999 becomes 374219999.
        protoRequest.header = PlacesProtoConverter.toProtoLatLng(location);
        protoRequest.items = typeFilters.toArray(new TypeFilter[typeFilters.size()]);
        protoRequest.summary = converter.createClientInfo();
        PlacesServerClient server = client.serverClient;
        // The account comes from the subscription's params and fills both account slots of the
        // ClientContext.
        ClientContext clientContext = client.newClientContext(subscription.getParams().accountName);
        if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "getPlaces - blocking");
        }
        // The scope string from personalizedPlacesAuthScope is given to clientContext.b before the
        // server call, on the context made just above for this call only.
        clientContext.b((String) LocationFlags.personalizedPlacesAuthScope.d());
        // The request bytes and an empty PlaceResponse2 are passed to server.a with the name
        // "getplaces", and the return value is cast to PlaceResponse2 for conversion.
        PlaceResponse2 response = (PlaceResponse2) server.a(clientContext, 1, "getplaces",
                MessageNano.toByteArray(protoRequest), new PlaceResponse2());
        return PlacesProtoConverter.toPlacesResult(response);
    }
}
