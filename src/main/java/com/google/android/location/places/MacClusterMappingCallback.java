/*
 * Handles the server reply to a MAC-to-cluster mapping request. The response is converted into an
 * a_2 message, and for each reply's payload every listed MAC address is paired with the id of the
 * cluster it appears under. Each pair is then written into the location model cache with the
 * timestamp given at construction. An IOException or a failed request is only logged.
 */
package com.google.android.location.places;

import android.util.Log;

import com.google.android.location.cache.LocationCacheBundle;
import com.google.android.location.proto.BatchRequest;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util.LogUtil;
import com.google.android.location.util.log.Log2;
import com.google.network.protocol.Request;
import com.google.network.protocol.Response;
import com.google.network.protocol.ResponseListener;
import com.google.protobuf.nano.MessageNano;
import com.google.s.a.b.b.a_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class MacClusterMappingCallback implements ResponseListener {
    final PlacesModel outer;
    /**
     * Time attached to every cache entry written from this response, supplied by the creator
     * rather than read when the response arrives.
     */
    final long timestamp;

    MacClusterMappingCallback(PlacesModel model, long timestamp) {
        this.outer = model;
        this.timestamp = timestamp;
    }

    @Override
    public final void onResponse(Request request, Response httpResponse) {
        if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "Mac to cluster mapping request completed");
        }
        BatchRequest response = PlacesRequestHandler.parseResponse(httpResponse);
        try {
            a_2 protoResponse = new a_2(ProtoFieldSpecs.fieldSpec46).mergeFrom(MessageNano.toByteArray(response));
            LocationCacheBundle cacheBundle = this.outer.cacheBundle;
            long when = this.timestamp;
            if (LocationCacheBundle.isValidResponse(protoResponse)) {
                // Replies without a payload in field 6 are skipped, and the other replies are
                // still processed.
                for (int j = 0; j < protoResponse.repeatedCount(2); j++) {
                    a_2 subMsg = protoResponse.getRepeated(2, j).getMessage(6);
                    if (subMsg != null) {
                        // A new map is built for each reply; if one MAC is listed under two
                        // clusters, the later one wins, so MAC m under cluster A and then B maps
                        // to B.
                        Map macToClusterMapping = new HashMap();
                        for (int k = 0; k < subMsg.repeatedCount(1); k++) {
                            a_2 clusterMsg = subMsg.getRepeated(1, k);
                            // Field 1 of each cluster message is its id, and the repeated field 2
                            // lists the MACs that belong to it.
                            String clusterId = clusterMsg.getString(1);
                            for (int i = 0; i < clusterMsg.repeatedCount(2); i++) {
                                macToClusterMapping.put(clusterMsg.getString(2, i), clusterId);
                            }
                        }
                        Iterator it = macToClusterMapping.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            // Each MAC is written as the key with its cluster id as the value, all
                            // at the same timestamp.
                            cacheBundle.locationModel.put(entry.getKey(), entry.getValue(), when);
                        }
                    }
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("Places", Log.ERROR)) {
                LogUtil.error("Places", "Error converting nano proto to J2ME.", e);
            }
        }
    }

    @Override
    public final void onFailure(Request request, Exception exception) {
        if (Log.isLoggable("Places", Log.ERROR)) {
            LogUtil.error("Places", "Mac to cluster mapping request failed.");
        }
    }
}
