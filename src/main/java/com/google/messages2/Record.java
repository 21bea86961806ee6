/*
 * Carries three optional scalars: a Long under field 1, a String under field 2 and a Long under
 * field 3. Each is boxed or nullable so that null can mean absent, and writeTo and
 * computeSerializedSize skip null fields in the same order. mergeFrom replaces a field each time
 * its tag appears, so the last occurrence wins, and it keeps unrecognized tags as unknown data.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Record extends ExtendableMessageNano {
    /**
     * Null means absent; a zero value is still written, because only null is skipped.
     */
    public Long timestamp;
    public String label;
    public Long count;

    public Record() {
        this.timestamp = null;
        this.label = null;
        this.count = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            return false;
        }
        Record record = (Record) obj;
        // Boxed values compare through Long.equals and String.equals, so equal contents in
        // distinct objects match.
        if ((this.timestamp == null ? record.timestamp == null : this.timestamp.equals(record.timestamp)) && ((this.label == null ? record.label == null : this.label.equals(record.label)) && (this.count == null ? record.count == null : this.count.equals(record.count)))) {
            return unknownFieldDataEquals(record);
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (this.timestamp == null ? 0 : this.timestamp.hashCode()) + 527;
        hashCode = (hashCode * 31) + (this.label == null ? 0 : this.label.hashCode());
        hashCode = (hashCode * 31) + (this.count == null ? 0 : this.count.hashCode());
        return (hashCode * 31) + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.timestamp != null) {
            // Field 1 and field 3 are written with different calls, and computeSerializedSize
            // below has to use the size term that matches each one.
            output.a(1, this.timestamp.longValue());
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.count != null) {
            output.b(3, this.count.longValue());
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.timestamp != null) {
            // Each size term here must match the write call used for the same field in writeTo, or
            // the cached size and the bytes written will disagree.
            computeSerializedSize += CodedOutputByteBufferNano.e(1, this.timestamp.longValue());
        }
        if (this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.count != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(3, this.count.longValue());
        }
        return computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is (1 << 3) | 0, field 1 with the varint wire type, and tag 24 is field 3
                // with the same wire type.
                case 8:
                    this.timestamp = Long.valueOf(input.j());
                    break;
                // Tag 18 is field 2, length-delimited; the string is replaced, not appended.
                case 18:
                    this.label = input.readString();
                    break;
                case 24:
                    this.count = Long.valueOf(input.j());
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
