/*
 * Builds a Feature2 around a single FeatureProto of a given type, with an optional payload and a
 * condition stamped with the current time if none was set.
 */
package com.android.cts.gms.contextmanager;

public final class FeatureBuilder {
    public final FeatureProto proto = new FeatureProto();

    public FeatureBuilder(int type) {
        this.proto.type = type;
    }

    public final FeatureBuilder withPayload(byte[] payload) {
        this.proto.payload = payload;
        return this;
    }

    public final Feature2 build() {
        // A condition that is already present is left untouched; otherwise the same current time
        // is passed as both time arguments.
        if (this.proto.condition == null) {
            FeatureProto featureProto = this.proto;
            long currentTimeMillis = System.currentTimeMillis();
            featureProto.condition = ContextTime.create(1, currentTimeMillis, currentTimeMillis);
        }
        return new Feature2(this.proto, (byte) 0);
    }
}
