/*
 * Pairs a long duration in field 1 with a string label in field 2, and converts them to and from
 * protocol buffer wire format. Both fields are written on every call, and computeSerializedSize
 * counts the same two terms.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class NamedDuration extends MessageNano {
    public long duration;
    public String label;
    public NamedDuration() {
        this.duration = 0L;
        this.label = "";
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
                // Tag 8 is field 1 as a varint, and tag 18 is field 2 length-delimited (2 << 3 |
                // 2); a later occurrence overwrites an earlier one.
                case 8: {
                    this.duration = input.j();
                    continue;
                }
                case 18: {
                    this.label = input.readString();
                    continue;
                }
                // Unknown tags are skipped; one that cannot be skipped ends parsing with the
                // fields read so far.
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
        output.b(1, this.duration);
        output.writeString(2, this.label);
        super.writeTo(output);
    }
    @Override
    protected final int computeSerializedSize() {
        // Must add the same terms that writeTo writes, or the reported size and the output bytes
        // will disagree.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.duration) + CodedOutputByteBufferNano.computeStringSize(2, this.label);
    }
}
