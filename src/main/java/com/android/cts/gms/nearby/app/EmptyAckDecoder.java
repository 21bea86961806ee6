/*
 * Parses a reply payload into an EmptyAck, for use as the decoder argument to
 * NearbyMessageSender.sendRequest.
 */
package com.android.cts.gms.nearby.app;

import com.android.cts.gms.nearby.app.proto.EmptyAck;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

final class EmptyAckDecoder implements MessageDecoder {
    final NearbyMessageSender owner;

    EmptyAckDecoder(NearbyMessageSender owner) {
        this.owner = owner;
    }

    @Override
    public final MessageNano decode(byte[] input) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException, which PendingRequest passes to
        // the request's future.
        return EmptyAck.parseFrom(input);
    }
}
