/*
 * A protocol buffer nano message with a bytes field 1 (data) and a string field 2 (label), plus
 * any unknown fields that ExtendableMessageNano keeps. writeTo and computeSerializedSize each skip
 * a field that still equals its initial value, and the two must agree on which bytes they count.
 * mergeFrom reads tags in a loop and overwrites each field as it appears. It stops at tag 0, or at
 * a tag that the superclass will not store.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class BlobMessage extends ExtendableMessageNano {
    public byte[] data = WireFormatNano.h;

    public String label = "";

    /**
     * With unknownFieldData null no unknown fields are held yet, and a cachedSize of -1 marks the
     * serialized size as not yet computed.
     */
    public BlobMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BlobMessage)) {
            return false;
        }
        BlobMessage other = (BlobMessage) obj;
        // Arrays.equals compares data by content, so two distinct arrays holding the same bytes
        // are treated as equal.
        return Arrays.equals(this.data, other.data) && (this.label != null ? this.label.equals(
                other.label) : other.label == null) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Each part is folded in as previous * 31 + part, starting from 527 (17 * 31), so equal
        // messages always give equal hashes.
        return ((((Arrays.hashCode(this.data) + 527) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Comparing by content rather than by reference means a different array whose bytes match
        // WireFormatNano.h is also left out.
        if (!Arrays.equals(this.data, WireFormatNano.h)) {
            output.writeBytes(1, this.data);
        }
        if (!this.label.equals("")) {
            output.writeString(2, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (!Arrays.equals(this.data, WireFormatNano.h)) {
            i += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
        }
        // This must count exactly what writeTo emits, since the two share the same skip
        // conditions.
        return !this.label.equals("") ? i + CodedOutputByteBufferNano.computeStringSize(2, this.label) : i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field << 3 | 2);
                // a later occurrence replaces the earlier value.
                case 10:
                    this.data = input.f();
                    continue;
                case 18:
                    this.label = input.e();
                    continue;
                default:
                    // If storeUnknownField returns false the loop ends, and the message is
                    // returned with whatever was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
