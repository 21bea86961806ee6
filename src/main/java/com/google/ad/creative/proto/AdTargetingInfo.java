/*
 * Groups an optional enumerated kind, a plain int weight, a Long timestamp and two nested messages
 * (RootMessage and AdWrapper), and converts them to and from the protobuf wire format. mergeFrom
 * maps tags 8, 16, 24, 34 and 42 to fields 1 through 5, range-checks only kind, and merges
 * repeated nested fields into the existing objects. writeTo and computeSerializedSize follow the
 * same field order. AdFormat3 embeds one of these as its options field.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdTargetingInfo extends ExtendableMessageNano {

    public Integer kind = null;
    public Integer weight = null;
    public Long timestamp = null;
    public RootMessage location = null;
    public AdWrapper audience = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int kind = in.i();
                    // kind keeps only 0 to 4. A 5 or a negative value is consumed and dropped, and
                    // it is not kept among the unknown fields.
                    switch (kind) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = Integer.valueOf(kind);
                            break;
                        default:
                            break;
                    }
                    break;
                case 16:
                    // Unlike kind, weight has no range check, so any int read here is stored.
                    this.weight = in.i();
                    break;
                case 24:
                    this.timestamp = in.j();
                    break;
                case 34:
                    // location is created only when absent, so a second field-4 entry merges into
                    // the first instead of replacing it. audience below works the same way for
                    // field 5.
                    if (this.location == null) {
                        this.location = new RootMessage();
                    }
                    in.readMessage(this.location);
                    break;
                case 42:
                    if (this.audience == null) {
                        this.audience = new AdWrapper();
                    }
                    in.readMessage(this.audience);
                    break;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Starting with cachedSize -1 marks the size as not yet computed.
     */
    public AdTargetingInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdTargetingInfo)) {
            return false;
        }
        AdTargetingInfo other = (AdTargetingInfo) obj;
        // equals recurses into location and audience through their own equals, so nested content
        // decides the result, not object identity.
        return (this.kind == null ? other.kind == null : this.kind.equals(other.kind)) && (this.weight == null ? other.weight == null : this.weight.equals(other.weight)) && (this.timestamp == null ? other.timestamp == null : this.timestamp.equals(other.timestamp)) && (this.location == null ? other.location == null : this.location.equals(other.location)) && (this.audience == null ? other.audience == null : this.audience.equals(other.audience)) && (super.unknownFieldDataEquals(other));
    }

    @Override
    public final int hashCode() {
        // The five field hashes are folded left to right, starting from 17*31 = 527 and
        // multiplying by 31 at each step. A null field adds 0, and a nested message contributes
        // its own hashCode.
        int iHashCode = (((((((((this.kind == null ? 0 : this.kind.hashCode()) + 527) * 31) + (this.weight == null ? 0 : this.weight.hashCode())) * 31) + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31) + (this.audience == null ? 0 : this.audience.hashCode());
        return (iHashCode * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        if (this.kind != null) {
            out.a(1, this.kind.intValue());
        }
        if (this.weight != null) {
            out.a(2, this.weight.intValue());
        }
        if (this.timestamp != null) {
            out.b(3, this.timestamp.longValue());
        }
        if (this.location != null) {
            out.a(4, this.location);
        }
        if (this.audience != null) {
            out.a(5, this.audience);
        }
        // Unknown fields kept by mergeFrom are written after the known ones.
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.f(1, this.kind.intValue());
        }
        if (this.weight != null) {
            size += CodedOutputByteBufferNano.f(2, this.weight.intValue());
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.f(3, this.timestamp.longValue());
        }
        if (this.location != null) {
            size += CodedOutputByteBufferNano.b(4, this.location);
        }
        if (this.audience != null) {
            return size + CodedOutputByteBufferNano.b(5, this.audience);
        }
        return size;
    }
}
