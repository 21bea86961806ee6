/*
 * Holds an optional Long eventTime and an optional nested AdSource, and converts them to and from
 * the protobuf wire format. mergeFrom reads tags until the input ends, filling or merging fields
 * and parking unrecognized ones in unknownFieldData. writeTo emits the set fields and then those
 * unknown ones, and computeSerializedSize must count exactly the same bytes. A null field means
 * absent on both paths, and equals and hashCode include the unknown data, so a message that is
 * read and written back still compares equal.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdEvent2 extends ExtendableMessageNano {

    public Long eventTime = null;
    public AdSource source = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            // Tags follow the protobuf rule tag = field number shifted left 3 plus wire type: 8 is
            // field 1 as a varint, and 18 is field 2 as a length-delimited value.
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.eventTime = in.j();
                    break;
                case 18:
                    // An existing source is reused, so a second occurrence of field 2 merges into
                    // it instead of replacing it.
                    if (this.source == null) {
                        this.source = new AdSource();
                    }
                    in.readMessage(this.source);
                    break;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdEvent2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdEvent2)) {
            return false;
        }
        AdEvent2 other = (AdEvent2) obj;
        return (this.eventTime == null ? other.eventTime == null : this.eventTime.equals(other.eventTime)) && (this.source == null ? other.source == null : this.source.equals(other.source)) && (super.unknownFieldDataEquals(other));
    }

    @Override
    public final int hashCode() {
        int iHashCode = ((this.eventTime == null ? 0 : this.eventTime.hashCode()) + 527) * 31;
        int i = this.source == null ? 0 : this.source.hashCode();
        return ((iHashCode + i) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        if (this.eventTime != null) {
            out.b(1, this.eventTime.longValue());
        }
        if (this.source != null) {
            out.a(2, this.source);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.eventTime != null) {
            size += CodedOutputByteBufferNano.f(1, this.eventTime.longValue());
        }
        if (this.source != null) {
            return size + CodedOutputByteBufferNano.b(2, this.source);
        }
        return size;
    }
}
