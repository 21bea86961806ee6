/*
 * Handles the server reply to a level-selector request and fills the local caches from it. The
 * HTTP response is parsed into a BatchRequest, re-encoded to bytes and merged into an a_2 message
 * so its fields can be read by number. Each reply is then written into the level-selector or level
 * cache under requestId, all at one timestamp taken from the model's clock. Conversion errors and
 * request failures are only logged, and no cache entry is written in those cases.
 */
package com.google.android.location.places;

import android.util.Log;

import com.google.android.location.cache.CachedLevelModel;
import com.google.android.location.cache.CachedModelCluster;
import com.google.android.location.cache.LocationCacheBundle;
import com.google.android.location.data.LevelModel;
import com.google.android.location.data.ModelCluster;
import com.google.android.location.data.ModelRequest;
import com.google.android.location.data.RequestType;
import com.google.android.location.config.LogConfig;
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

final class LevelSelectorCallback implements ResponseListener {
    final PlacesModel outer;
    /**
     * Key under which every cache entry from this response is stored.
     */
    final String requestId;

    LevelSelectorCallback(PlacesModel model, String requestId) {
        this.outer = model;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(Request request, Response httpResponse) {
        if (Log.isLoggable("Places", Log.DEBUG)) {
            LogUtil.debug("Places", "Level selector request completed");
        }
        BatchRequest response = PlacesRequestHandler.parseResponse(httpResponse);
        try {
            // Re-parses the nano proto as a a_2 by serializing it to bytes first; an
            // IOException here is only logged and nothing is cached.
            a_2 protoResponse = new a_2(ProtoFieldSpecs.fieldSpec46).mergeFrom(MessageNano.toByteArray(response));
            LocationCacheBundle cacheBundle = this.outer.cacheBundle;
            // The time is read once, so every entry written from this response carries the same
            // timestamp.
            long when = this.outer.clock.now();
            // The type of this ModelRequest decides which cache each reply below is written to.
            ModelRequest modelRequest = new ModelRequest(RequestType.LEVEL_SELECTOR, this.requestId);
            // A response that fails the validity check writes nothing to either cache.
            if (LocationCacheBundle.isValidResponse(protoResponse)) {
                // Field 2 holds the repeated replies, and they are handled in index order.
                int replyCount = protoResponse.repeatedCount(2);
                for (int i = 0; i < replyCount; i++) {
                    a_2 reply = protoResponse.getRepeated(2, i);
                    // A reply with status 23 stores an empty entry for the request.
                    if (reply.getInt(1) == 23) {
                        if (modelRequest.type == RequestType.LEVEL_SELECTOR) {
                            // The return ends the whole callback, so any replies after a status-23
                            // reply are not processed.
                            cacheBundle.levelSelectorCache.put(modelRequest.id, null, when);
                            return;
                        }
                        if (modelRequest.type == RequestType.LEVEL) {
                            cacheBundle.levelCache.put(modelRequest.id, null, when);
                            return;
                        }
                        if (LogConfig.errorEnabled) {
                            Log2.error("ModelState", "Unknown request type: " + modelRequest.type);
                        }
                        return;
                    }
                    // Field 6 of a reply carries the payload that holds the cluster or the model.
                    a_2 payload = reply.getMessage(6);
                    if (modelRequest.type == RequestType.LEVEL_SELECTOR) {
                        a_2 clusterMsg = payload.getMessage(2);
                        if (clusterMsg != null) {
                            // Both the decoded ModelCluster and its raw message are kept in the
                            // cache entry.
                            CachedModelCluster entry = new CachedModelCluster(ModelCluster.fromProto(clusterMsg), clusterMsg);
                            cacheBundle.levelSelectorCache.put(modelRequest.id, entry, when);
                        } else if (LogConfig.warnEnabled) {
                            Log2.warn("ModelState", "Malformed reply does not have model cluster.");
                        }
                    } else {
                        if (modelRequest.type != RequestType.LEVEL) {
                            if (LogConfig.errorEnabled) {
                                Log2.error("ModelState", "Unknown request type: " + modelRequest.type);
                            }
                            return;
                        }
                        a_2 modelMsg = payload.getMessage(3);
                        if (modelMsg != null) {
                            // As in the cluster branch, the entry holds the decoded LevelModel
                            // together with the message it came from.
                            CachedLevelModel entry = new CachedLevelModel(LevelModel.fromProto(modelMsg), modelMsg);
                            cacheBundle.levelCache.put(modelRequest.id, entry, when);
                        } else if (LogConfig.warnEnabled) {
                            Log2.warn("ModelState", "Malformed reply does not have model.");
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
            LogUtil.error("Places", "Level selector request failed.");
        }
    }
}
