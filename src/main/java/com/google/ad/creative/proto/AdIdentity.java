/*
 * Carries two optional strings and an optional Long, read from and written to the protobuf wire
 * format. mergeFrom decodes tags 10 and 18 (fields 1 and 2, length-delimited) into id and label,
 * and tag 24 (field 3, varint) into createdTime. A later occurrence of a field overwrites an
 * earlier one, and unrecognized tags go to unknownFieldData. writeTo and computeSerializedSize
 * skip null fields so an unset value costs no bytes, and the two must agree on each field they
 * count.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdIdentity extends ExtendableMessageNano {

    public String id = null;
    public String label = null;
    public Long createdTime = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                // A zero tag ends the loop; protobuf reserves field number 0, so no real field
                // produces it.
                case 0:
                    return this;
                case 10:
                    this.id = in.e();
                    break;
                case 18:
                    this.label = in.e();
                    break;
                case 24:
                    this.createdTime = in.j();
                    break;
                default:
                    // When storeUnknownField reports false, parsing stops here and returns what
                    // has been read so far.
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdIdentity() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdIdentity)) {
            return false;
        }
        AdIdentity other = (AdIdentity) obj;
        return (this.id == null ? other.id == null : this.id.equals(other.id)) && (this.label == null ? other.label == null : this.label.equals(other.label)) && (this.createdTime == null ? other.createdTime == null : this.createdTime.equals(other.createdTime)) && (super.unknownFieldDataEquals(other));
    }

    @Override
    public final int hashCode() {
        // The three field hashes are folded as ((17*31 + h(id))*31 + h(label))*31 +
        // h(createdTime), then once more with the unknown-field hash; a null field counts as 0.
        int iHashCode = ((((this.id == null ? 0 : this.id.hashCode()) + 527) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31;
        int i = this.createdTime == null ? 0 : this.createdTime.hashCode();
        return ((iHashCode + i) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        if (this.id != null) {
            out.writeString(1, this.id);
        }
        if (this.label != null) {
            out.writeString(2, this.label);
        }
        if (this.createdTime != null) {
            out.b(3, this.createdTime.longValue());
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.createdTime != null) {
            return size + CodedOutputByteBufferNano.f(3, this.createdTime.longValue());
        }
        return size;
    }
}
