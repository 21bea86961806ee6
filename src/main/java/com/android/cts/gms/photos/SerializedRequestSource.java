/*
 * Holds a built ProtoSyncRequest and turns it into bytes with MessageNano.toByteArray whenever
 * serialize is called, so each call serializes the request's current state.
 */
package com.android.cts.gms.photos;

import com.android.cts.gms.clearcut.MetricsSerializable;
import com.android.cts.gms.photos.proto.ProtoSyncRequest;
import com.google.protobuf.nano.MessageNano;

final class SerializedRequestSource implements MetricsSerializable {
    final PhotosClearcutLogger logger;
    final ProtoSyncRequest request;

    SerializedRequestSource(PhotosClearcutLogger photosClearcutLogger, ProtoSyncRequest protoSyncRequest) {
        this.logger = photosClearcutLogger;
        this.request = protoSyncRequest;
    }

    @Override
    public final byte[] serialize() {
        return MessageNano.toByteArray(this.request);
    }
}
