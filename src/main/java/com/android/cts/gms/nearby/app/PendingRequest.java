/*
 * Holds the future and decoder for one outstanding request; on reply it decodes the bytes and
 * passes the logged message to the future.
 */
package com.android.cts.gms.nearby.app;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.q.a.a.a.a.a.f_2;

final class PendingRequest implements ResponseHandler {
    final NearbyMessageSender owner;
    final f_2 future;
    final MessageDecoder decoder;

    PendingRequest(NearbyMessageSender owner, f_2 future, MessageDecoder decoder) {
        this.owner = owner;
        this.future = future;
        this.decoder = decoder;
    }

    @Override
    public final void onResponse(byte[] data) {
        try {
            future.a(NearbyMessageSender.logReceived(decoder.decode(data)));
        } catch (InvalidProtocolBufferNanoException tunnelled) {
            future.a(tunnelled);
        }
    }
}
