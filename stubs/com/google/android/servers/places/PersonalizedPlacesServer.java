// Replacement of the personalized places server, on this machine and in memory: it keeps the
// labeled places posted to writelabeledplace (a place id with its home or work alias and label)
// and answers getuserdata with them: for the alias data type each kept place, or only the asked
// ids, as a section with its alias; other data types have nothing kept, so no section. It answers
// getplacequeryresults (autocomplete for the account) from the same places: each kept place whose
// label holds the query (ignoring case) is a prediction, its label the description, with the
// matched part; the kept places have no types or positions, so a query asking for types finds
// none and the bounds select nothing. It answers getplaces (the personal places of the asked user
// data types around a location, for a subscription) with the same alias sections as getuserdata,
// the area it covered (a circle of COVERED_RADIUS_M around the asked location) and when to ask
// again (REFRESH_SECONDS for every type).
package com.google.android.servers.places;

import com.google.android.location.places.proto.NamedValue2;
import com.google.android.location.places.proto.PlaceDetail;
import com.google.android.location.places.proto.PlaceDetails2;
import com.google.android.location.places.proto.PlaceQueryResult;
import com.google.android.location.places.proto.PlaceResponse;
import com.google.android.location.places.proto.PlaceResponse2;
import com.google.android.location.places.proto.PlaceScore;
import com.google.android.location.places.proto.PlaceSection;
import com.google.android.location.places.proto.PlaceSummary;
import com.google.android.location.places.proto.TypeFilter;
import com.google.android.location.places.proto.TypedText;
import com.google.android.location.proto.ChannelInfo;
import com.google.android.location.proto.LocationReport4;
import com.google.android.location.proto.ReportEnvelope;
import com.google.android.location.proto.ScanReport2;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PersonalizedPlacesServer extends HttpReplacement {
    /** The user data type of aliases (the client's UserDataType "alias"). */
    private static final int ALIAS_TYPE = 1;
    /** A place detail of kind 6 carries an alias. */
    private static final int ALIAS_DETAIL = 6;

    /** The radius of the area a getplaces answer covers (chosen). */
    static final float COVERED_RADIUS_M = 1000f;
    /** When the client should ask getplaces again, in seconds (chosen). */
    static final int REFRESH_SECONDS = 24 * 60 * 60;

    /** The labeled places by place id, in the order they were first written. */
    private final Map<String, NamedValue2> labeledPlaces = new LinkedHashMap<>();

    public PersonalizedPlacesServer() {
        super("/places/");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "writelabeledplace":
                NamedValue2 place = MessageNano.mergeFrom(new NamedValue2(), body);
                if (place.name == null || place.kind == null) {
                    throw new IllegalArgumentException("a labeled place needs an id and an alias");
                }
                labeledPlaces.put(place.name, place);
                return new byte[0];
            case "getuserdata":
                return MessageNano.toByteArray(userData(MessageNano.mergeFrom(new PlaceDetails2(), body)));
            case "getplaces":
                return MessageNano.toByteArray(places(MessageNano.mergeFrom(new PlaceResponse(), body)));
            case "getplacequeryresults":
                return MessageNano.toByteArray(predictions(MessageNano.mergeFrom(new LocationReport4(), body)));
            default:
                return null;
        }
    }

    private PlaceResponse2 places(PlaceResponse request) {
        if (request.header == null) {
            throw new IllegalArgumentException("getplaces needs a location");
        }
        PlaceScore covered = new PlaceScore();
        covered.location = request.header;
        covered.radius = COVERED_RADIUS_M;
        PlaceQueryResult extras = new PlaceQueryResult();
        extras.header = covered;
        extras.count = REFRESH_SECONDS;
        PlaceResponse2 response = new PlaceResponse2();
        response.entries = aliasSections(request.items, new String[0]);
        response.extras = extras;
        return response;
    }

    private PlaceSummary userData(PlaceDetails2 request) {
        PlaceSummary summary = new PlaceSummary();
        summary.entries = aliasSections(request.places, request.tags);
        return summary;
    }

    /** A section for each kept place (of the asked ids, if any) when aliases are asked. */
    private PlaceSection[] aliasSections(TypeFilter[] types, String[] ids) {
        boolean aliases = false;
        for (TypeFilter filter : types) {
            aliases |= filter.type != null && filter.type == ALIAS_TYPE;
        }
        List<String> asked = Arrays.asList(ids);
        List<PlaceSection> sections = new ArrayList<>();
        for (NamedValue2 place : labeledPlaces.values()) {
            if (!aliases || (!asked.isEmpty() && !asked.contains(place.name))) {
                continue;
            }
            TypedText alias = new TypedText();
            alias.type = place.kind;
            alias.text = place.label;
            PlaceDetail detail = new PlaceDetail();
            detail.kind = ALIAS_DETAIL;
            detail.extra = alias;
            PlaceSection section = new PlaceSection();
            section.name = place.name;
            section.items = new PlaceDetail[] {detail};
            sections.add(section);
        }
        return sections.toArray(new PlaceSection[0]);
    }

    private ReportEnvelope predictions(LocationReport4 request) {
        if (request.speed == null || request.speed.id == null) {
            throw new IllegalArgumentException("a query result request needs a query");
        }
        String query = request.speed.id.toLowerCase(Locale.ROOT);
        boolean typed = request.speed.extra != null && request.speed.extra.labels.length > 0;
        List<ScanReport2> entries = new ArrayList<>();
        for (NamedValue2 place : labeledPlaces.values()) {
            int start = place.label == null ? -1 : place.label.toLowerCase(Locale.ROOT).indexOf(query);
            if (typed || start < 0) {
                continue;
            }
            ChannelInfo matched = new ChannelInfo();
            matched.minValue = start;
            matched.maxValue = query.length();
            ScanReport2 entry = new ScanReport2();
            entry.name = place.label;
            entry.title = place.name;
            entry.channels = new ChannelInfo[] {matched};
            entries.add(entry);
        }
        ReportEnvelope envelope = new ReportEnvelope();
        envelope.entries = entries.toArray(new ScanReport2[0]);
        return envelope;
    }
}
