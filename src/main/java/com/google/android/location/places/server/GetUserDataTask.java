/*
 * Blocking Callable that requests one type of user data from the personalized places server and
 * returns one UserDataBundle per section of the reply. Its PlaceDetails2 request holds client
 * info, an optional bounding box, the optional place ids as tags and a single TypeFilter for the
 * requested type. The message is sent as "getuserdata" with a ClientContext for the given account.
 * Each PlaceSection of the PlaceSummary reply is then converted by
 * PlacesProtoConverter.toUserDataEntry, keeping the server's order.
 */
package com.google.android.location.places.server;

import android.util.Log;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.volley.ac;
import com.google.android.location.LocationFlags;
import com.google.android.location.places.userdata.UserDataBundle;
import com.google.android.location.places.proto.KeyValuePair;
import com.google.android.location.places.proto.PlaceDetails2;
import com.google.android.location.places.proto.PlacePair;
import com.google.android.location.places.proto.PlaceSection;
import com.google.android.location.places.proto.PlaceSummary;
import com.google.android.location.places.proto.TypeFilter;
import com.google.android.location.util.LogUtil;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fetch user data through the place server client. A non-empty list of place ids is sent
 * along with the request.
 */
public final class GetUserDataTask implements Callable<List<UserDataBundle>>{

    private final PlacesClient client;
    private final String accountName;
    private final UserDataType dataType;
    private final LatLngBounds bounds;
    private final List<String> placeIds;

    public GetUserDataTask(PlacesClient client, String accountName, UserDataType dataType,
            LatLngBounds bounds, List<String> placeIds) {
        this.client = client;
        this.accountName = accountName;
        this.dataType = dataType;
        this.bounds = bounds;
        this.placeIds = placeIds;
    }

    @Override
    public final List<UserDataBundle> call() throws ac {
        PlacesClient client = this.client;
        String accountName = this.accountName;
        UserDataType dataType = this.dataType;
        LatLngBounds bounds = this.bounds;
        List placeIds = this.placeIds;
        // The flag check comes first, so when the server is disabled the call throws ac before any
        // message is built.
        if (!(Boolean) LocationFlags.personalizedPlacesServerEnabled.d()) {
            throw new ac("Communication with the server is not allowed.");
        }
        PlacesProtoConverter converter = client.converter;
        PlaceDetails2 request = new PlaceDetails2();
        request.header = converter.createClientInfo();

        // With null bounds, metadata keeps the value a new PlaceDetails2 starts with; otherwise
        // bounds.b becomes primary and bounds.c becomes secondary, both scaled by 10^7.
        if (bounds != null) {
            PlacePair boundingBox = new PlacePair();
            boundingBox.primary = PlacesProtoConverter.toProtoLatLng(bounds.b);
            boundingBox.secondary = PlacesProtoConverter.toProtoLatLng(bounds.c);
            request.metadata = boundingBox;
        }
        // A null list and an empty list both leave tags at its starting value instead of setting a
        // zero-length array.
        if (placeIds != null && !placeIds.isEmpty()) {
            request.tags = (String[]) placeIds.toArray(new String[placeIds.size()]);
        }
        TypeFilter filter = new TypeFilter();
        filter.type = dataType.g;
        KeyValuePair[] keyValuePairs = new KeyValuePair[0];
        filter.items = keyValuePairs;
        // Exactly one type filter is sent here, unlike GetPlacesTask, which sends one per
        // subscribed type.
        TypeFilter[] typeQueryArray = {filter};
        request.places = typeQueryArray;

        PlacesServerClient server = client.serverClient;
        ClientContext clientContext = client.newClientContext(accountName);
        if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "getUserData - blocking");
        }
        clientContext.b((String) LocationFlags.personalizedPlacesAuthScope.d());
        // The return value of server.a is cast to PlaceSummary; this call blocks until it returns.
        PlaceSummary response = (PlaceSummary) server.a(clientContext, 1, "getuserdata",
                MessageNano.toByteArray(request), new PlaceSummary());
        List<UserDataBundle> userDataBundles = new ArrayList<>();
        // An entries array of length zero yields an empty list rather than null.
        for (PlaceSection section : response.entries) {
            userDataBundles.add(PlacesProtoConverter.toUserDataEntry(section));
        }
        return userDataBundles;
    }
}
