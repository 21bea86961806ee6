/*
 * Helpers that turn the places servers' proto replies into app objects and build the small proto
 * parts the tasks send. Coordinates cross as integers scaled by 10^7 in both directions.
 * toPlacesResult and GetUserDataTask both rely on toUserDataEntry, which sorts each PlaceDetail by
 * kind into test data, aliases and here-content and collects loitering times for the geofences.
 * The only instance state is the Context, which createClientInfo uses to read the version code.
 */
package com.google.android.location.places.server;

import android.content.Context;
import android.os.Build;

import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.location.places.personalized.HereContent;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.location.places.personalized.internal.TestDataImpl;
import com.android.cts.gms.maps.model.LatLng;
import com.google.android.location.places.beacon.BeaconId;
import com.google.android.location.places.beacon.BeaconKey;
import com.google.android.location.places.beacon.nano.ObservedBeacon;
import com.google.android.location.places.beacon.nano.ObservedBeaconsResponse;
import com.google.android.location.places.nearby.PlaceGeofence;
import com.google.android.location.places.userdata.UserDataBundle;
import com.google.android.location.places.proto.EndpointPair;
import com.google.android.location.places.proto.FixedIntPair;
import com.google.android.location.places.proto.LabeledPairs;
import com.google.android.location.places.proto.PlaceDetail;
import com.google.android.location.places.proto.PlaceDetails;
import com.google.android.location.places.proto.PlaceQueryResult;
import com.google.android.location.places.proto.PlaceResponse2;
import com.google.android.location.places.proto.PlaceSection;
import com.google.android.location.places.proto.TypedCode;
import com.google.android.location.places.proto.TypedText;
import com.google.android.location.proto.ChannelInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Converters for proto messages.
 */
public final class PlacesProtoConverter {

    private final Context context;

    public PlacesProtoConverter(Context context) {
        this.context = context;
    }

    /**
     * Gives each type in UserDataType.d the default extras.count, then each TypedCode whose kind
     * matches a type's code g overwrites that type's value, and unmatched kinds are ignored. For
     * example, count 5 plus one entry with value 2 for type X maps X to 2 and the rest to 5.
     * response.extras and its header must be set.
     */
    public static PlacesResult toPlacesResult(PlaceResponse2 response) {
        Map<UserDataType, Integer> counts = new HashMap<>();
        PlaceQueryResult extras = response.extras;
        int defaultValue = extras.count;
        for (UserDataType val : (Set<UserDataType>) UserDataType.d) {
            counts.put(val, defaultValue);
        }
        for (TypedCode entry : extras.entries) {
            UserDataType userDataType = findUserDataType(entry.kind);
            if (userDataType != null) {
                counts.put(userDataType, entry.value);
            }
        }

        List<UserDataBundle> userDataBundles = new ArrayList<>();
        for (PlaceSection section : response.entries) {
            userDataBundles.add(toUserDataEntry(section));
        }
        // The single geofence comes from the header's location and radius and has no loitering
        // time.
        PlaceGeofence likelihood = new PlaceGeofence(
                fromProtoLatLng(extras.header.location), extras.header.radius);
        return new PlacesResult(userDataBundles, likelihood, counts);
    }

    /**
     * A null beacons field gives an empty list; otherwise each ObservedBeacon's type and data
     * become a BeaconId paired with its namespace, in reply order.
     */
    public static List<BeaconKey> toPredictions(ObservedBeaconsResponse response){
        List<BeaconKey> beaconKeys = new ArrayList<>();
        if (response.beacons != null) {
            for (ObservedBeacon beacon : response.beacons) {
                BeaconId beaconId = new BeaconId(beacon.beaconId.type, beacon.beaconId.data);
                beaconKeys.add(new BeaconKey(beaconId, beacon.namespace));
            }
        }
        return beaconKeys;
    }

    /**
     * Each ChannelInfo's minValue and maxValue become one substring entity, kept in array order.
     */
    static List<AutocompletePredictionEntity.SubstringEntity> toSubstrings(
            ChannelInfo[] channels) {
        List<AutocompletePredictionEntity.SubstringEntity> substrings = new ArrayList<
                AutocompletePredictionEntity.SubstringEntity>(channels.length);
        for (ChannelInfo entry : channels) {
            substrings.add(AutocompletePredictionEntity.SubstringEntity.a(
                    entry.minValue, entry.maxValue));
        }
        return substrings;
    }

    /**
     * A new PlaceDetails is made on each call, with mode set to the constant 1.
     */
    final PlaceDetails createClientInfo() {
        PlaceDetails summary = new PlaceDetails();
        summary.mode = 1;
        // The SDK level and this program's version code are sent as client info.
        summary.count = Build.VERSION.SDK_INT;
        summary.limit = com.android.cts.gms.common.util.CryptoUtil.getVersionCode(context);
        return summary;
    }

    /**
     * latLng.b goes to firstValue and latLng.c goes to secondValue, each through toE7;
     * fromProtoLatLng reads them back in the same order.
     */
    static FixedIntPair toProtoLatLng(LatLng latLng) {
        FixedIntPair protoLocation = new FixedIntPair();
        protoLocation.firstValue = toE7(latLng.b);
        protoLocation.secondValue = toE7(latLng.c);
        return protoLocation;
    }

    /**
     * Divides by 10^7 back to degrees, e.g. firstValue 374219999 gives 37.4219999.
     */
    private static LatLng fromProtoLatLng(FixedIntPair protoLocation) {
        return new LatLng(
                protoLocation.firstValue / 10000000.0,
                protoLocation.secondValue / 10000000.0);
    }

    /**
     * Rounds to the nearest integer before narrowing, so -122.0840575 becomes -1220840575 rather
     * than being truncated; magnitudes above 214.7483647 do not fit in an int.
     */
    private static int toE7(double d) {
        return (int) Math.round(d * 1.0E7d);
    }

    /**
     * Each name and value pair becomes one Action, in order, and the actions are wrapped together
     * with the label; an empty pairs array gives content with no actions.
     */
    private static HereContent toHereContent(LabeledPairs info) {
        int len = info.pairs.length;
        List<HereContent.Action> actions = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            actions.add(HereContent.Action.a(info.pairs[i].name, info.pairs[i].value));
        }
        return HereContent.a(info.label, actions);
    }

    /**
     * Null info gives the immutable empty list. Otherwise the circle comes only from the first
     * entry of likelihoodInfo.first.locations, which must exist. One geofence is made per distinct
     * loitering time, or a single geofence without a time if none was collected, e.g. times
     * {30000, 60000} give two geofences on the same circle.
     */
    private static List<PlaceGeofence> toPlaceLikelihoods(EndpointPair likelihoodInfo,
            Collection<Integer> loiteringTimes) {
        List<PlaceGeofence> placeLikelihoods;
        if (likelihoodInfo == null) {
            placeLikelihoods = Collections.emptyList();
        } else {
            placeLikelihoods = new ArrayList<>(loiteringTimes.size());
            LatLng center = fromProtoLatLng(likelihoodInfo.first.locations[0].location);
            float radius = likelihoodInfo.first.locations[0].radius;
            if (loiteringTimes.isEmpty()) {
                placeLikelihoods.add(new PlaceGeofence(center, radius));
            } else {
                for (int loiteringTime : loiteringTimes) {
                    placeLikelihoods.add(new PlaceGeofence(center, radius, loiteringTime));
                }
            }
        }
        return placeLikelihoods;
    }

    static UserDataBundle toUserDataEntry(PlaceSection section) {
        List<TestDataImpl> testDataList = new ArrayList<>();
        List<PlaceAlias> aliases = new ArrayList<>();
        List<HereContent> labels = new ArrayList<>();
        Set<Integer> loiteringTimes = new HashSet<>();
        for (PlaceDetail detail : section.items) {
            PlaceAlias alias;
            if (detail.count != null) {
                // The count is read as seconds and stored as milliseconds, e.g. 90 becomes 90000.
                // Duplicate times are dropped by the set, and the int cast only holds durations
                // below about 24.8 days.
                loiteringTimes.add((int) TimeUnit.SECONDS.toMillis(detail.count));
            }
            // Kinds other than 1, 6 and 7 add nothing beyond the loitering time taken above.
            switch (detail.kind) {
                case 1:
                    testDataList.add(TestDataImpl.a(detail.nameField.text));
                    break;
                case 6:
                    TypedText extra = detail.extra;
                    // Alias type 1 maps to PlaceAlias.a, type 2 to PlaceAlias.b, and type 3 to an
                    // alias built from the text; any other type is dropped.
                    switch (extra.type) {
                        case 1:
                            alias = PlaceAlias.a;
                            break;
                        case 2:
                            alias = PlaceAlias.b;
                            break;
                        case 3:
                            alias = PlaceAlias.a(extra.text);
                            break;
                        default:
                            alias = null;
                            break;
                    }
                    if (alias != null) {
                        aliases.add(alias);
                    }
                    break;
                case 7:
                    HereContent label = toHereContent(detail.info);
                    if (label != null) {
                        labels.add(label);
                    }
                    break;
            }
        }
        // All lists keep item order; the geofences come from section.detail and the collected
        // times.
        return new UserDataBundle(section.name, toPlaceLikelihoods(section.detail, loiteringTimes),
                testDataList, aliases, labels);
    }

    /**
     * Scans UserDataType.d linearly for the first type whose code g equals kind; null lets
     * toPlacesResult skip unknown kinds.
     */
    private static UserDataType findUserDataType(int kind) {
        for (UserDataType userDataType : (Set<UserDataType>) UserDataType.d) {
            if (userDataType.g == kind) {
                return userDataType;
            }
        }
        return null;
    }
}
