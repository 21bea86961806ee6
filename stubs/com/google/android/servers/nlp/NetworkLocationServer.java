// Replacement of the network location server (the real one can't be had here), in memory. At
// "collect" it keeps the collection uploads the engine sends (ProtoFieldSpecs.fieldSpec43): each
// access point of an upload's Wi-Fi scan is kept as seen at the upload's GPS fix. At "lookup" it
// answers the network locator's request for access points (MessageTypes.GLS_LOOKUP) with a
// MessageTypes.GLS_REPLY: each access point it has seen, placed at the mean of the fixes it was
// seen at, with their mean accuracy; access points it has not seen are left out of the reply.
package com.google.android.servers.nlp;

import com.google.android.location.protocol.MessageTypes;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.servers.HttpReplacement;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NetworkLocationServer extends HttpReplacement {
    /** Each access point's sightings by MAC: {latitude E7, longitude E7, accuracy m}. */
    public final Map<Long, List<long[]>> sightings = new HashMap<>();

    public NetworkLocationServer() {
        super("/nlp");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (path.equals("collect")) {
            return collect(new ProtoMessage(ProtoFieldSpecs.fieldSpec43).mergeFrom(body));
        } else if (path.equals("lookup")) {
            return lookup(new ProtoMessage(MessageTypes.GLS_LOOKUP).mergeFrom(body));
        }
        return null;
    }

    private byte[] collect(ProtoMessage upload) {
        int kept = 0;
        for (int i = 0; i < upload.getCount(4); i++) {
            ProtoMessage element = upload.getMessage(4, i);
            if (!element.has(3) || !element.has(2)) {
                continue;
            }
            ProtoMessage fix = element.getMessage(3);
            ProtoMessage latLng = fix.getMessage(1);
            long[] seenAt = {latLng.getLong(1), latLng.getLong(2), fix.getLong(3)};
            ProtoMessage scan = element.getMessage(2);
            for (int j = 0; j < scan.getCount(2); j++) {
                Long mac = scan.getMessage(2, j).getLong(1);
                sightings.computeIfAbsent(mac, k -> new ArrayList<>()).add(seenAt);
                kept++;
            }
        }
        if (kept == 0) {
            throw new IllegalArgumentException("upload without a scan at a fix");
        }
        return String.valueOf(kept).getBytes();
    }

    private byte[] lookup(ProtoMessage request) throws Exception {
        if (request.getCount(2) == 0) {
            throw new IllegalArgumentException("lookup without access points");
        }
        ProtoMessage element = new ProtoMessage(MessageTypes.GLS_REPLY_ELEMENT);
        element.setLong(1, 0L);
        for (int i = 0; i < request.getCount(2); i++) {
            long mac = request.getMessage(2, i).getLong(1);
            List<long[]> seen = sightings.get(mac);
            if (seen == null) {
                continue;
            }
            long lat = 0;
            long lng = 0;
            long accuracy = 0;
            for (long[] sighting : seen) {
                lat += sighting[0];
                lng += sighting[1];
                accuracy += sighting[2];
            }
            ProtoMessage latLng = new ProtoMessage(ProtoFieldSpecs.latLng);
            latLng.setLong(1, lat / seen.size());
            latLng.setLong(2, lng / seen.size());
            ProtoMessage position = new ProtoMessage(MessageTypes.GLS_POSITION);
            position.setMessage(1, latLng);
            position.setLong(3, Math.max(1L, accuracy / seen.size()));
            // One sighting is a medium guess, two or more a confident one.
            position.setLong(4, seen.size() > 1 ? 90L : 70L);
            ProtoMessage wifi = new ProtoMessage(MessageTypes.GLS_WIFI);
            wifi.setLong(1, mac);
            ProtoMessage result = new ProtoMessage(MessageTypes.GLS_RESULT);
            result.setMessage(1, position);
            result.setMessage(2, wifi);
            element.addMessage(3, result);
        }
        ProtoMessage reply = new ProtoMessage(MessageTypes.GLS_REPLY);
        reply.setLong(1, 0L);
        reply.addMessage(2, element);
        return reply.toByteArray();
    }
}
