/*
 * Wraps one long timestamp in field 1 and converts it to and from protocol buffer wire format.
 * writeTo emits the field even when it holds its default of 0, and computeSerializedSize counts
 * that same term.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TimestampMessage extends MessageNano {
    public long timestamp;
    public TimestampMessage() {
        this.timestamp = 0L;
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
                // Tag 8 is field 1 with the varint wire type; a second occurrence overwrites the
                // first.
                case 8: {
                    this.timestamp = input.j();
                    continue;
                }
                // Unknown tags are skipped; one that cannot be skipped ends parsing and returns
                // the message.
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
        output.b(1, this.timestamp);
        super.writeTo(output);
    }
    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.timestamp);
    }
}
