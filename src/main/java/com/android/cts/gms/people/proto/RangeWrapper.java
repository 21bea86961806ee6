/*
 * Wraps one optional Span as field 1 of a protobuf nano message, giving Entry a nested range
 * value. A null range writes nothing, and a read creates a Span on demand.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RangeWrapper extends MessageNano {
    public Span range;

    public RangeWrapper() {
        this.range = null;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RangeWrapper)) {
            return false;
        }
        final RangeWrapper other = (RangeWrapper)o;
        if (this.range == null) {
            if (other.range != null) {
                return false;
            }
        }
        else if (!this.range.equals(other.range)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.range == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.range.hashCode();
        }
        // An empty wrapper hashes to 527; one wrapping a Span with start 1 and end 2 hashes to ((1
        // + 527) * 31 + 2) + 527 = 16897.
        return hashCode + 527;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) {
        if (this.range != null) {
            output.writeMessage(1, this.range);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        final int computeSerializedSize = super.computeSerializedSize();
        int n = computeSerializedSize;
        // computeMessageSize counts the field-1 tag, the length prefix and the Span's own bytes.
        if (this.range != null) {
            n = computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.range);
        }
        return n;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    // Unknown fields are skipped; a false result ends the parse and returns this
                    // message as filled so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // Tag 10 is field 1, length-delimited; an existing Span is kept, so a second
                    // occurrence merges its start and end into it.
                    if (this.range == null) {
                        this.range = new Span();
                    }
                    input.readMessage(this.range);
                    continue;
                }
            }
        }
    }
}
