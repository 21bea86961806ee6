/*
 * Builds ResourceInfo nano protos for Places calls. createBaseRequest sets the request kind and a
 * header holding the key and client version, and each public builder then fills in details, items
 * or primary for one kind of call. attachLocation adds the device position, accuracy, fix source
 * and signal samples to an existing request. wrapRequest places a request inside a ServiceResponse
 * for logging. Coordinates are stored as degrees times 10^7, truncated to int.
 */
package com.google.android.location.places;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.metrics.proto.ServiceResponse;
import com.google.analytics.proto.common.CompositeRecord;
import com.google.analytics.proto.common.FixedPair;
import com.google.analytics.proto.common.LabeledEntry;
import com.google.analytics.proto.common.LayoutDetails;
import com.google.analytics.proto.common.NamedValue;
import com.google.analytics.proto.common.PageDetails;
import com.google.analytics.proto.common.RangeMessage;
import com.google.analytics.proto.common.ResourceInfo;
import com.google.analytics.proto.common.TaggedRecord;
import com.google.analytics.proto.common.TimedEntry;
import com.google.android.location.LocationFlags;
import com.google.android.location.reporting.messages.SignalSample;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public final class PlaceRequests {
    /**
     * Static and shared, and used only to sample whether the search query text goes into the
     * request.
     */
    private static Random random = new Random();

    public static ResourceInfo createNearbyRequest(LatLngBounds latLngBounds, String query, PlaceFilter placeFilter, PlacesParams params) {
        ResourceInfo request = createBaseRequest(1, params.clientPackageName, params.b);
        // Header type 1 is built from params.locale compared with the device's default locale.
        request.details = createRequestHeader(1, params.locale, Locale.getDefault().toString());
        request.details.layout = new LayoutDetails();
        // nextFloat returns a value in [0, 1), so a fraction of 0.25 logs the query on about a
        // quarter of calls, 0 never logs it and 1 always does.
        if (random.nextFloat() < ((Float) LocationFlags.placesSearchQueryLoggingFraction.get()).floatValue()) {
            request.details.layout.label = query;
        }
        request.details.layout.owner = boundsToProto(latLngBounds);
        request.details.summary = filterToProto(placeFilter);
        return request;
    }

    public static ResourceInfo createAddPlaceRequest(AddPlaceRequest addPlaceRequest, PlacesParams params) {
        ResourceInfo request = createBaseRequest(1, params.clientPackageName, params.b);
        // Add-place requests share kind 1 with nearby requests and are told apart by header type
        // 3.
        request.details = createRequestHeader(3, params.locale, Locale.getDefault().toString());
        request.details.tags = new CompositeRecord();
        request.details.tags.key = addPlaceRequest.b;
        request.details.tags.range = latLngToProto(addPlaceRequest.c);
        request.details.tags.prefix = addPlaceRequest.d;
        List placeTypes = addPlaceRequest.e;
        // A null or empty type list leaves aliases unset rather than writing an empty array.
        if (!(placeTypes == null || placeTypes.isEmpty())) {
            request.details.tags.aliases = new String[placeTypes.size()];
            for (int i = 0; i < placeTypes.size(); i++) {
                request.details.tags.aliases[i] = PlaceTypeConverter.toLabel(((Integer) placeTypes.get(i)).intValue());
            }
        }
        request.details.tags.suffix = addPlaceRequest.f;
        // g is written as its toString value only when it is non-null.
        if (addPlaceRequest.g != null) {
            request.details.tags.value = addPlaceRequest.g.toString();
        }
        return request;
    }

    public static ResourceInfo createPlaceIdsRequest(String apiKey, int clientVersion, List placeIds, List tags) {
        // placeIds and tags are paired by index, so the two lists must have the same size; the
        // message passed to cg.b reports both sizes.
        cg.b(placeIds.size() == tags.size(), "Inconsistent sizes! placeIds.size() = " + placeIds.size() + ", tags.size() = " + tags.size());
        // Unlike the other builders, this one takes the key and version directly instead of from
        // PlacesParams.
        ResourceInfo request = createBaseRequest(2, apiKey, clientVersion);
        request.items = new LabeledEntry[placeIds.size()];
        for (int i = 0; i < placeIds.size(); i++) {
            request.items[i] = new LabeledEntry();
            request.items[i].name = (String) placeIds.get(i);
            request.items[i].label = (String) tags.get(i);
        }
        return request;
    }

    public static ResourceInfo createReportRequest(PlaceReport placeReport, PlacesParams params) {
        ResourceInfo request = createBaseRequest(3, params.clientPackageName, params.b);
        request.primary = new LabeledEntry();
        request.primary.name = placeReport.placeId;
        request.primary.label = placeReport.tag;
        // Known source strings map to fixed type codes and anything else maps to 0; a null source
        // makes the String switch throw NullPointerException.
        switch (placeReport.source) {
            case "userReported":
                request.primary.type = 1;
                break;
            case "inferredGeofencing":
                request.primary.type = 33;
                break;
            case "inferredRadioSignals":
                request.primary.type = 34;
                break;
            case "inferredReverseGeocoding":
                request.primary.type = 35;
                break;
            default:
                request.primary.type = 0;
                break;
        }
        return request;
    }

    public static void attachLocation(ResourceInfo request, Location location, List signals) {
        if (location != null) {
            FixedPair body = new FixedPair();
            // Degrees are scaled by 10^7 and truncated toward zero, so 37.42199999 becomes
            // 374219999; the largest value, 180 degrees, gives 1.8e9, which fits in an int.
            body.first = (int) (location.getLatitude() * 1.0E7d);
            body.second = (int) (location.getLongitude() * 1.0E7d);
            request.body = body;
            // score is set only when the fix reports an accuracy, and otherwise it keeps its proto
            // default.
            if (location.hasAccuracy()) {
                request.score = location.getAccuracy();
            }
            Bundle locationExtra = location.getExtras();
            // The fix source comes from the "locationType" extra: gps 1, wifi 2, cell 3, anything
            // else 0; a missing or empty extra leaves priority unset.
            if (locationExtra != null && locationExtra.containsKey("locationType")) {
                String locationType = locationExtra.getString("locationType");
                if (!TextUtils.isEmpty(locationType)) {
                    cg.a(locationType, "locationType is null or empty");
                    int priority;
                    switch (locationType) {
                        case "gps":
                            priority = 1;
                            break;
                        case "wifi":
                            priority = 2;
                            break;
                        case "cell":
                            priority = 3;
                            break;
                        default:
                            priority = 0;
                            break;
                    }
                    request.priority = priority;
                }
            }
        }
        // Each SignalSample becomes a TimedEntry with longValue as timestamp and firstInt as
        // count; a null list leaves entries unset, and an empty list gives a zero-length array.
        if (signals != null) {
            request.entries = new TimedEntry[signals.size()];
            for (int i = 0; i < signals.size(); i++) {
                SignalSample sample = (SignalSample) signals.get(i);
                request.entries[i] = new TimedEntry();
                request.entries[i].timestamp = sample.longValue;
                request.entries[i].count = sample.firstInt;
            }
        }
    }

    public static ServiceResponse wrapRequest(ResourceInfo requestInfo) {
        ServiceResponse request = new ServiceResponse();
        request.status = 1;
        request.requestInfo = requestInfo;
        return request;
    }

    public static ResourceInfo createBaseRequest(int kind, String apiKey, int clientVersion) {
        ResourceInfo request = new ResourceInfo();
        request.kind = kind;
        request.header = new NamedValue();
        request.header.text = apiKey;
        request.header.count = clientVersion;
        return request;
    }

    /**
     * The title is always clientInfo, and url is set to the locale only when clientInfo is
     * non-null and differs from it: "fr" against "en_US" sets url to "en_US", while equal values
     * leave it unset.
     */
    private static PageDetails createRequestHeader(int type, String clientInfo, String locale) {
        PageDetails header = new PageDetails();
        header.status = type;
        header.title = clientInfo;
        if (!(clientInfo == null || clientInfo.equals(locale))) {
            header.url = locale;
        }
        return header;
    }

    public static TaggedRecord filterToProto(PlaceFilter filter) {
        TaggedRecord request = new TaggedRecord();
        // Entries of filter.f are converted to labels in the set's iteration order, and an empty
        // set leaves tags unset.
        if (!filter.f.isEmpty()) {
            int index = 0;
            request.tags = new String[filter.f.size()];
            for (Integer placeType : (Set<Integer>) filter.f) {
                int index2 = index + 1;
                request.tags[index] = PlaceTypeConverter.toLabel(placeType.intValue());
                index = index2;
            }
        }
        request.enabled = filter.countryRestricted;
        return request;
    }

    public static RangeMessage boundsToProto(LatLngBounds latLngBounds) {
        RangeMessage request = new RangeMessage();
        // Corner c of the bounds goes into secondary and corner b into primary.
        request.secondary = latLngToProto(latLngBounds.c);
        request.primary = latLngToProto(latLngBounds.b);
        return request;
    }

    private static FixedPair latLngToProto(LatLng latLng) {
        FixedPair pair = new FixedPair();
        // Uses the same 10^7 scaling and truncation as attachLocation.
        pair.first = (int) (latLng.b * 1.0E7d);
        pair.second = (int) (latLng.c * 1.0E7d);
        return pair;
    }
}
