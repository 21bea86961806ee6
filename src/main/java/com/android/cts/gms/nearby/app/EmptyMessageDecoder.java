/*
 * Parses a reply payload into an EmptyMessage; NearbyMessageSender.sendRequestDefault uses it for
 * message 2 replies.
 */
package com.android.cts.gms.nearby.app;

import com.android.cts.gms.nearby.app.proto.EmptyMessage;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

final class EmptyMessageDecoder implements MessageDecoder {
    final NearbyMessageSender owner;

    EmptyMessageDecoder(NearbyMessageSender owner) {
        this.owner = owner;
    }

    @Override
    public final MessageNano decode(byte[] input) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException, which PendingRequest passes to
        // the request's future.
        return EmptyMessage.parseFrom(input);
    }
}
