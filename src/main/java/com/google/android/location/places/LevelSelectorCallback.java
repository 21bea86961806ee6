package com.google.android.location.places;

import android.util.Log;

import com.google.android.location.cache.CachedLevelModel;
import com.google.android.location.cache.CachedModelCluster;
import com.google.android.location.cache.LocationCacheBundle;
import com.google.android.location.data.LevelModel;
import com.google.android.location.data.ModelCluster;
import com.google.android.location.data.ModelRequest;
import com.google.android.location.data.RequestType;
import com.google.android.location.diagnostics.LogLevels;
import com.google.android.location.logging.core.LocationLog;
import com.google.android.location.proto.BatchRequest;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util.LogUtil;
import com.google.j2me.common.io.protocol.ProtoMessage;
import com.google.network.protocol.Request;
import com.google.network.protocol.Response;
import com.google.network.protocol.ResponseListener;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Handles the batch reply for one level-selector request and caches each reply under the request
 * id, stamped with the model clock's time.
 */
final class LevelSelectorCallback implements ResponseListener {
    final PlacesModel outer;
    final String requestId;

    LevelSelectorCallback(PlacesModel model, String requestId) {
        this.outer = model;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(Request request, Response httpResponse) {
        if (Log.isLoggable("Places", 3)) {
            LogUtil.debug("Places", "Level selector request completed");
        }
        BatchRequest response = PlacesRequestHandler.parseResponse(httpResponse);
        try {
            // Re-parses the nano proto as a ProtoMessage by serializing it to bytes first; an
            // IOException here is only logged and nothing is cached.
            ProtoMessage protoResponse = new ProtoMessage(ProtoFieldSpecs.fieldSpec46).mergeFrom(MessageNano.toByteArray(response));
            LocationCacheBundle cacheBundle = this.outer.cacheBundle;
            long when = this.outer.clock.currentTime();
            // The request type is always LEVEL_SELECTOR here, so the LEVEL and unknown-type
            // branches below never run from this callback.
            ModelRequest modelRequest = new ModelRequest(RequestType.LEVEL_SELECTOR, this.requestId);
            if (LocationCacheBundle.isValidResponse(protoResponse)) {
                int replyCount = protoResponse.repeatedCount(2);
                for (int i = 0; i < replyCount; i++) {
                    ProtoMessage reply = protoResponse.getRepeated(2, i);
                    // A reply with status 23 stores an empty entry for the request.
                    if (reply.getInt(1) == 23) {
                        // Caching null records that the request got an answer, and the return
                        // stops processing of any later replies in the batch.
                        if (modelRequest.type == RequestType.LEVEL_SELECTOR) {
                            cacheBundle.levelSelectorCache.put(modelRequest.id, null, when);
                            return;
                        }
                        if (modelRequest.type == RequestType.LEVEL) {
                            cacheBundle.levelCache.put(modelRequest.id, null, when);
                            return;
                        }
                        if (LogLevels.errorEnabled) {
                            LocationLog.error("ModelState", "Unknown request type: " + modelRequest.type);
                        }
                        return;
                    }
                    // Only field 2 of the payload is read for level selectors and field 3 for
                    // levels; a missing message is logged and leaves the cache unchanged.
                    ProtoMessage payload = reply.getMessage(6);
                    if (modelRequest.type == RequestType.LEVEL_SELECTOR) {
                        ProtoMessage clusterMsg = payload.getMessage(2);
                        if (clusterMsg != null) {
                            CachedModelCluster entry = new CachedModelCluster(ModelCluster.fromProto(clusterMsg), clusterMsg);
                            cacheBundle.levelSelectorCache.put(modelRequest.id, entry, when);
                        } else if (LogLevels.warnEnabled) {
                            LocationLog.warn("ModelState", "Malformed reply does not have model cluster.");
                        }
                    } else {
                        if (modelRequest.type != RequestType.LEVEL) {
                            if (LogLevels.errorEnabled) {
                                LocationLog.error("ModelState", "Unknown request type: " + modelRequest.type);
                            }
                            return;
                        }
                        ProtoMessage modelMsg = payload.getMessage(3);
                        if (modelMsg != null) {
                            CachedLevelModel entry = new CachedLevelModel(LevelModel.fromProto(modelMsg), modelMsg);
                            cacheBundle.levelCache.put(modelRequest.id, entry, when);
                        } else if (LogLevels.warnEnabled) {
                            LocationLog.warn("ModelState", "Malformed reply does not have model.");
                        }
                    }
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("Places", 6)) {
                LogUtil.error("Places", "Error converting nano proto to J2ME.", e);
            }
        }
    }

    @Override
    public final void onFailure(Request request, Exception exception) {
        if (Log.isLoggable("Places", 6)) {
            LogUtil.error("Places", "Level selector request failed.");
        }
    }
}
