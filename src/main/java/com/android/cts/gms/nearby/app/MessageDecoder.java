/*
 * Turns a reply payload into a protobuf message; PendingRequest calls it to complete a request's
 * future.
 */
package com.android.cts.gms.nearby.app;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

public interface MessageDecoder {
    MessageNano decode(byte[] input) throws InvalidProtocolBufferNanoException;
}
