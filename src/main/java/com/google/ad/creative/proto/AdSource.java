/*
 * Describes a source by an optional enumerated type and an optional name, with parsing and writing
 * in the protobuf wire format. mergeFrom checks the type against its accepted set and keeps the
 * last name seen. writeTo and computeSerializedSize handle the fields in the same order, and
 * equals and hashCode cover both fields plus unknown data. AdEvent2 holds one of these as its
 * field 2.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdSource extends ExtendableMessageNano {

    public Integer sourceType = null;
    public String sourceName = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int type = in.i();
                    // Accepted values are 0, 1, 2 and 4 through 7. A 3, an 8 or any other value is
                    // read and ignored, leaving sourceType at its prior value.
                    switch (type) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.sourceType = Integer.valueOf(type);
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    // A repeated field 2 overwrites the earlier name rather than adding to it.
                    this.sourceName = in.e();
                    break;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdSource() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdSource)) {
            return false;
        }
        AdSource other = (AdSource) obj;
        // Two messages are equal only if each field is null in both or equal in both, and their
        // unknown-field data matches.
        return (this.sourceType == null ? other.sourceType == null : this.sourceType.equals(other.sourceType)) && (this.sourceName == null ? other.sourceName == null : this.sourceName.equals(other.sourceName)) && (super.unknownFieldDataEquals(other));
    }

    @Override
    public final int hashCode() {
        int iHashCode = ((this.sourceType == null ? 0 : this.sourceType.hashCode()) + 527) * 31;
        int i = this.sourceName == null ? 0 : this.sourceName.hashCode();
        return ((iHashCode + i) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        if (this.sourceType != null) {
            out.a(1, this.sourceType.intValue());
        }
        if (this.sourceName != null) {
            out.writeString(2, this.sourceName);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.sourceType != null) {
            size += CodedOutputByteBufferNano.f(1, this.sourceType.intValue());
        }
        if (this.sourceName != null) {
            // An early return on the last field gives the same total as falling through.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.sourceName);
        }
        return size;
    }
}
