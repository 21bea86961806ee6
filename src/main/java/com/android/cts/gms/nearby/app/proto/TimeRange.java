/*
 * Holds a start and an end time as two long fields and converts them to and from protocol buffer
 * wire format. Both fields are always written, and computeSerializedSize counts the same two
 * terms; nothing here checks how the start relates to the end.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TimeRange extends MessageNano {
    public long startTime;
    public long endTime;
    public TimeRange() {
        this.startTime = 0L;
        this.endTime = 0L;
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
                // Tag 8 is field 1 and tag 16 is field 2 (2 << 3 | 0), both varints; a repeated
                // field keeps its last value.
                case 8: {
                    this.startTime = input.j();
                    continue;
                }
                case 16: {
                    this.endTime = input.j();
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
        output.b(1, this.startTime);
        output.b(2, this.endTime);
        super.writeTo(output);
    }
    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.startTime) + CodedOutputByteBufferNano.f(2, this.endTime);
    }
}
