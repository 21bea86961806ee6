/*
 * Wraps one boolean in field 1 and converts it to and from protocol buffer wire format. writeTo
 * emits the field whether it is true or false, so computeSerializedSize returns the same size for
 * both values.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class FlagMessage extends MessageNano {
    public boolean enabled;
    public FlagMessage() {
        this.enabled = false;
        // A negative cachedSize marks the size as not yet computed.
        this.cachedSize = -1;
    }
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 with the varint wire type, which is how a bool is encoded.
                case 8: {
                    this.enabled = input.d();
                    continue;
                }
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        output.writeBool(1, this.enabled);
        super.writeTo(output);
    }
    @Override
    protected final int computeSerializedSize() {
        // The added 1 is the single byte a bool value takes on the wire, so the total does not
        // depend on enabled.
        return super.computeSerializedSize() + (CodedOutputByteBufferNano.c(1) + 1);
    }
    /**
     * Throws InvalidProtocolBufferNanoException on malformed data.
     */
    public static FlagMessage parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FlagMessage(), data);
    }
}
