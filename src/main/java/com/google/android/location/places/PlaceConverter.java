package com.google.android.location.places;

import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.google.android.location.proto.ChannelInfo;
import com.google.android.location.proto.ScanReport2;

import java.util.ArrayList;
import java.util.List;

/**
 * Places server messages to the service's answers. Written from its callers (the autocomplete
 * cache's prediction serializer): a prediction's message as QuerySuggestionTask reads one (name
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
}
