/*
 * Holds up to three optional sub-messages (a Record, an EmptyMessage2 and a Meta) under field
 * numbers 1, 2 and 3, and moves them to and from the protobuf wire format through the nano
 * runtime. A null field means absent: writeTo and computeSerializedSize both skip nulls, and
 * mergeFrom creates a field's object only when its tag appears. computeSerializedSize has to count
 * exactly the bytes writeTo emits. Fields this class does not declare are kept by the base class
 * as unknown data and take part in equality, hashing and output.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Bundle2 extends ExtendableMessageNano {
    public Record primary;
    public EmptyMessage2 secondary;
    public Meta tertiary;

    public Bundle2() {
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Bundle2)) {
            return false;
        }
        Bundle2 bundle2 = (Bundle2) obj;
        // Each field is compared null-safely, and the unknown field data is checked only once all
        // three declared fields match.
        if ((this.primary == null ? bundle2.primary == null : this.primary.equals(bundle2.primary)) && ((this.secondary == null ? bundle2.secondary == null : this.secondary.equals(bundle2.secondary)) && (this.tertiary == null ? bundle2.tertiary == null : this.tertiary.equals(bundle2.tertiary)))) {
            return unknownFieldDataEquals(bundle2);
        }
        return false;
    }

    public final int hashCode() {
        // The hash is seeded with 17 * 31 = 527, and each later field is folded in after
        // multiplying by 31, so the order of these steps changes the result.
        int hashCode = (this.primary == null ? 0 : this.primary.hashCode()) + 527;
        hashCode = (hashCode * 31) + (this.secondary == null ? 0 : this.secondary.hashCode());
        hashCode = (hashCode * 31) + (this.tertiary == null ? 0 : this.tertiary.hashCode());
        return (hashCode * 31) + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.primary != null) {
            output.writeMessage(1, this.primary);
        }
        if (this.secondary != null) {
            output.writeMessage(2, this.secondary);
        }
        if (this.tertiary != null) {
            output.writeMessage(3, this.tertiary);
        }
        // Unknown fields go out after the declared ones.
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.primary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.primary);
        }
        if (this.secondary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.secondary);
        }
        if (this.tertiary != null) {
            // Returning here gives the same total as falling through to the final return.
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, this.tertiary);
        }
        return computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type. An existing
                // Record is reused, so a second occurrence merges into the first instead of
                // replacing it.
                case 10:
                    if (this.primary == null) {
                        this.primary = new Record();
                    }
                    input.readMessage(this.primary);
                    break;
                case 18:
                    if (this.secondary == null) {
                        this.secondary = new EmptyMessage2();
                    }
                    input.readMessage(this.secondary);
                    break;
                case 26:
                    if (this.tertiary == null) {
                        this.tertiary = new Meta();
                    }
                    input.readMessage(this.tertiary);
                    break;
                // Any other tag is stored as unknown data; when storeUnknownField returns false
                // the parse stops and returns what has been read.
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
