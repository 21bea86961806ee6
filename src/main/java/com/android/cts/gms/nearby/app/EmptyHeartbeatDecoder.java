/*
 * Parses a reply payload into an EmptyHeartbeat, for use as the decoder argument to
 * NearbyMessageSender.sendRequest.
 */
package com.android.cts.gms.nearby.app;

import com.android.cts.gms.nearby.app.proto.EmptyHeartbeat;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

final class EmptyHeartbeatDecoder implements MessageDecoder {
    final NearbyMessageSender owner;

    EmptyHeartbeatDecoder(NearbyMessageSender owner) {
        this.owner = owner;
    }

    @Override
    public final MessageNano decode(byte[] input) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException, which PendingRequest passes to
        // the request's future instead of a message.
        return EmptyHeartbeat.parseFrom(input);
    }
}
