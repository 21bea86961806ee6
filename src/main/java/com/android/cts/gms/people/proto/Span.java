/*
 * Stores a start and end pair of int32 values as protobuf fields 1 and 2, omitting each one when
 * it is zero, and is nested inside RangeWrapper.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Span extends MessageNano {
    public int start;
    public int end;

    public Span() {
        this.start = 0;
        this.end = 0;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Span)) {
            return false;
        }
        final Span span = (Span)o;
        return this.start == span.start && this.end == span.end;
    }

    @Override
    public int hashCode() {
        // For start 1 and end 2 the hash is (1 + 527) * 31 + 2 = 16370.
        return ((this.start + 527) * 31 + this.end);
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) {
        // A zero start or end is not written, so a Span with both at zero has no bytes of its own
        // and parses back to zeros.
        if (this.start != 0) {
            output.writeInt32(1, this.start);
        }
        if (this.end != 0) {
            output.writeInt32(2, this.end);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.start != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(1, this.start);
        }
        // n2 adds the end field only under the same non-zero test that writeTo uses, keeping size
        // and output in step.
        int n2 = n;
        if (this.end != 0) {
            n2 = n + CodedOutputByteBufferNano.computeInt32Size(2, this.end);
        }
        return n2;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                case 0: {
                    return this;
                }
                // Tags 8 and 16 are fields 1 and 2 as varints; values are stored as read, with no
                // ordering required between start and end.
                case 8: {
                    this.start = input.readInt32();
                    continue;
                }
                case 16: {
                    this.end = input.readInt32();
                    continue;
                }
            }
        }
    }
}
