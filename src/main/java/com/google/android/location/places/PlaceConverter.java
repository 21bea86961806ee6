package com.google.android.location.places;

import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.proto.ChannelInfo;
import com.google.android.location.proto.FixedIntPair;
import com.google.android.location.proto.PlaceInfo;
import com.google.android.location.proto.ScanReport;
import com.google.android.location.proto.ScanReport2;

import java.util.ArrayList;
import java.util.List;

/**
 * Places server messages to the service's answers. Used by the autocomplete cache's prediction
 * serializer: a prediction's message as QuerySuggestionTask reads one (name
 * the description, title the place id, tags the type labels, channels the matched substrings,
 * status the personalization, 6 when missing).
 */
final class PlaceConverter {
    private PlaceConverter() {
    }

    /** The prediction of the message; null for none. */
    static AutocompletePredictionEntity fromProto(ScanReport2 proto) {
        if (proto == null) {
            return null;
        }
        List<Integer> placeTypes = new ArrayList<>();
        for (String label : proto.tags) {
            placeTypes.add(PlaceTypeConverter.fromLabel(label));
        }
        List<AutocompletePredictionEntity.SubstringEntity> substrings = new ArrayList<>();
        for (ChannelInfo channel : proto.channels) {
            substrings.add(AutocompletePredictionEntity.SubstringEntity.a(channel.minValue, channel.maxValue));
        }
        return AutocompletePredictionEntity.a(proto.name, proto.title, placeTypes, substrings,
                proto.status != null ? proto.status : 6);
    }

    /** A position as degrees times 10^7 (latitude first). */
    static FixedIntPair toProto(LatLng latLng) {
        FixedIntPair point = new FixedIntPair();
        point.first = (int) Math.round(latLng.latitude * 1e7);
        point.second = (int) Math.round(latLng.longitude * 1e7);
        return point;
    }

    private static LatLng toLatLng(FixedIntPair point) {
        return point == null || point.first == null || point.second == null ? null
                : new LatLng(point.first / 1e7, point.second / 1e7);
    }

    /** The place a cached record holds (PlaceSerializer2 writes it); null for none. */
    static PlaceImpl fromProto(ScanReport proto) {
        if (proto == null) {
            return null;
        }
        List<Integer> placeTypes = new ArrayList<>();
        for (String label : proto.tags) {
            placeTypes.add(PlaceTypeConverter.fromLabel(label));
        }
        PlaceInfo info = proto.entries.length > 0 ? proto.entries[0] : new PlaceInfo();
        LatLng latLng = proto.header == null ? null : toLatLng(proto.header.position);
        LatLngBounds viewport = null;
        if (proto.header != null && proto.header.range != null) {
            LatLng southwest = toLatLng(proto.header.range.first);
            LatLng northeast = toLatLng(proto.header.range.second);
            if (southwest != null && northeast != null) {
                viewport = new LatLngBounds(southwest, northeast);
            }
        }
        return new PlaceImpl(proto.scanId, placeTypes, info.name, info.address, latLng, viewport,
                Boolean.TRUE.equals(proto.enabled), null);
    }
}
