// Replacement of the places server (the real one can't be had here) that the places service asks over
// MASF: a request is the service's LocationReport, one sample per query, the query its first record;
// the answer a batch reply (BatchRequest: status 0, one reply per sample, the places as ScanReport
// records in the reply's ReportBatch, as the places cache writes a place). Keeps places in memory, put
// in through addPlace; answers a query for places by id with those it holds (one that holds none of
// the ids is answered status 5, not found) and a query for the places in bounds with those inside,
// nearest the centre first (for a point, those within 100 m of it; when a query text is sent other
// than "*", which the picker sends for every place, or coordinates, which its reverse geocoding sends
// for the point, only places whose name holds it). Another request (adding a place, a quota check) is unknown: 404.
package com.google.android.servers.places;

import com.google.android.location.proto.BatchRequest;
import com.google.android.location.proto.FixedIntPair;
import com.google.android.location.proto.LocationRecord;
import com.google.android.location.proto.LocationReport;
import com.google.android.location.proto.LocationReport2;
import com.google.android.location.proto.LocationReport4;
import com.google.android.location.proto.LocationSample;
import com.google.android.location.proto.PlaceInfo;
import com.google.android.location.proto.ReportBatch;
import com.google.android.location.proto.ScanReport;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlacesServer extends HttpReplacement {
    /** A query of coordinates ("lat, lng", as the picker's reverse geocoding sends) names no place. */
    private static final String COORDINATES = "-?[0-9.]+, -?[0-9.]+";

    private final Map<String, ScanReport> places = new LinkedHashMap<>();

    public PlacesServer() {
        super("/places");
    }

    /** Keeps a place (one of the same id is replaced). */
    public synchronized void addPlace(String id, String name, String address, double latitude, double longitude) {
        ScanReport place = new ScanReport();
        place.scanId = id;
        PlaceInfo info = new PlaceInfo();
        info.name = name;
        info.address = address;
        place.entries = new PlaceInfo[] {info};
        place.header = new LocationRecord();
        place.header.position = e7(latitude, longitude);
        places.put(id, place);
    }

    private static FixedIntPair e7(double latitude, double longitude) {
        FixedIntPair point = new FixedIntPair();
        point.first = (int) Math.round(latitude * 1e7);
        point.second = (int) Math.round(longitude * 1e7);
        return point;
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        LocationReport request = MessageNano.mergeFrom(new LocationReport(), body);
        BatchRequest reply = new BatchRequest();
        reply.type = 0;
        reply.items = new LocationSample[request.samples.length];
        for (int i = 0; i < request.samples.length; i++) {
            LocationReport2 sample = request.samples[i];
            if (sample.extras == null || sample.extras.items.length == 0) {
                return null;
            }
            LocationReport4 query = sample.extras.items[0];
            List<ScanReport> found = new ArrayList<>();
            LocationSample item = new LocationSample();
            item.type = 0;
            if (query.bluetooth != null) {
                for (String id : query.bluetooth.items) {
                    if (places.containsKey(id)) {
                        found.add(places.get(id));
                    }
                }
                item.type = found.isEmpty() ? 5 : 0;
            } else if (query.speed != null && query.speed.detail != null) {
                found = inBounds(query.speed.detail.first, query.speed.detail.second, query.speed.id);
            } else {
                return null;
            }
            item.gpsInfo = new ReportBatch();
            item.gpsInfo.records = found.toArray(new ScanReport[0]);
            reply.items[i] = item;
        }
        return MessageNano.toByteArray(reply);
    }

    private List<ScanReport> inBounds(FixedIntPair southwest, FixedIntPair northeast, String text) {
        final double lat = (southwest.first + northeast.first) / 2e7;
        final double lng = (southwest.second + northeast.second) / 2e7;
        boolean point = southwest.first.equals(northeast.first) && southwest.second.equals(northeast.second);
        List<ScanReport> found = new ArrayList<>();
        for (ScanReport place : places.values()) {
            FixedIntPair at = place.header.position;
            boolean inside = point ? metres(lat, lng, at) <= 100
                    : at.first >= southwest.first && at.first <= northeast.first
                            && at.second >= southwest.second && at.second <= northeast.second;
            if (inside && (text == null || text.equals("*") || text.matches(COORDINATES)
                    || place.entries[0].name.toLowerCase().contains(text.toLowerCase()))) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> metres(lat, lng, place.header.position)));
        return found;
    }

    /** The distance (m) from the point to the place's position, on a sphere of the earth's mean radius. */
    private static double metres(double lat, double lng, FixedIntPair at) {
        double dLat = Math.toRadians(at.first / 1e7 - lat);
        double dLng = Math.toRadians(at.second / 1e7 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(at.first / 1e7)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
