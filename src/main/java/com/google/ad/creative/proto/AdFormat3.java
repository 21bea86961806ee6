/*
 * Pairs an optional enumerated type with an optional nested AdTargetingInfo options field and
 * serializes them in the protobuf wire format. mergeFrom loops over tags, keeps type only if it is
 * one of the listed values, and merges a repeated options field into one instance. writeTo and
 * computeSerializedSize walk the same fields in the same order. equals and hashCode cover both
 * fields plus any retained unknown fields.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdFormat3 extends ExtendableMessageNano {

    public Integer type = null;
    public AdTargetingInfo options = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int type = in.i();
                    // Only 0 through 13 are stored. Any other value, such as 14, is read and
                    // discarded, which leaves type as it was (null if never set), and it is not
                    // kept among the unknown fields.
                    switch (type) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            this.type = Integer.valueOf(type);
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    // Reusing the existing options object merges a repeated field 2 into it.
                    if (this.options == null) {
                        this.options = new AdTargetingInfo();
                    }
                    in.readMessage(this.options);
                    break;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdFormat3() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdFormat3)) {
            return false;
        }
        AdFormat3 other = (AdFormat3) obj;
        return (this.type == null ? other.type == null : this.type.equals(other.type)) && (this.options == null ? other.options == null : this.options.equals(other.options)) && (super.unknownFieldDataEquals(other));
    }

    @Override
    public final int hashCode() {
        // Hashing starts from 17 * 31 = 527, with null counted as 0. With both fields null the
        // running value is 527*31 = 16337, then 16337*31 = 506447, before the unknown-field hash
        // is added.
        int iHashCode = ((this.type == null ? 0 : this.type.hashCode()) + 527) * 31;
        int i = this.options == null ? 0 : this.options.hashCode();
        return ((iHashCode + i) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        if (this.type != null) {
            out.a(1, this.type.intValue());
        }
        if (this.options != null) {
            out.a(2, this.options);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.type != null) {
            size += CodedOutputByteBufferNano.f(1, this.type.intValue());
        }
        if (this.options != null) {
            // Returning early on the last field gives the same total as falling through.
            return size + CodedOutputByteBufferNano.b(2, this.options);
        }
        return size;
    }
}
