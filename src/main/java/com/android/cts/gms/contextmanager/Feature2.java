/*
 * Wraps a FeatureProto and derives a FeatureKey from its details message when first asked.
 * Instances come from FeatureBuilder through the package-private constructor, or from serialized
 * bytes. When those bytes fail to parse, the error is logged if the tag allows it and proto is
 * left null. create serializes any nano message as the payload of a new feature of the given type.
 */
package com.android.cts.gms.contextmanager;

import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

public final class Feature2 {
    public final FeatureProto proto;
    public ContextTime metadata;
    private FeatureKey keyCache;

    /**
     * The byte parameter is unused; it only gives this package-private entry point a signature
     * distinct from the private constructor.
     */
    Feature2(FeatureProto featureProto, byte ignored) {
        this(featureProto);
    }

    private Feature2(FeatureProto featureProto) {
        this.proto = Preconditions.checkNotNull(featureProto);
        this.metadata = null;
        this.keyCache = null;
    }

    public Feature2(byte[] bytes) {
        FeatureProto baseProto;
        try {
            baseProto = FeatureProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferNanoException e) {
            if (Log.isLoggable("ctxmgr", Log.ERROR)) {
                ContextLogger.error("Feature", "Could not parse feature proto.", e);
            }
            baseProto = null;
        }
        this.proto = baseProto;
        this.metadata = null;
        this.keyCache = null;
    }

    /**
     * The first key built from details is cached and returned from then on. While details is null,
     * the method returns null and checks again on each call.
     */
    public final FeatureKey getKey() {
        if (this.keyCache != null) {
            return this.keyCache;
        }
        if (this.proto.details != null) {
            this.keyCache = new FeatureKey(this.proto.details);
            return this.keyCache;
        }
        return null;
    }

    public static Feature2 create(int type, MessageNano proto) {
        return new FeatureBuilder(type).withPayload(MessageNano.toByteArray(proto)).build();
    }
}
