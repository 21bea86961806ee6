package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: whether pushed messages are filtered by distance, and the greatest distance in metres. Field numbers chosen.
 */
public final class LocationFilterSettings extends ExtendableMessageNano {
    /**
     * Null means the field is absent and nothing is written for it. The boxed type keeps absent
     * apart from false or 0.
     */
    public Boolean enabled = null;
    public Double maxDistance = null;

    public LocationFilterSettings() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                // Tag 17 is field 2 with wire type 1 (2 << 3 | 1). It carries eight little-endian
                // bytes holding the double's bit pattern.
                case 17:
                    this.maxDistance = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationFilterSettings)) {
            return false;
        }
        LocationFilterSettings other = (LocationFilterSettings) o;
        // Double.equals compares bit patterns. Two NaN distances are equal, while 0.0 and -0.0 are
        // not.
        return (this.enabled == null ? other.enabled == null : this.enabled.equals(other.enabled)) && (this.maxDistance == null ? other.maxDistance == null : this.maxDistance.equals(other.maxDistance)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = 31 * result + (this.maxDistance == null ? 0 : this.maxDistance.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.enabled != null) {
            output.writeBool(1, this.enabled.booleanValue());
        }
        if (this.maxDistance != null) {
            // Fields go out in ascending number, and the superclass then appends any kept unknown
            // fields.
            output.writeDouble(2, this.maxDistance.doubleValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.maxDistance != null) {
            // A double is always eight bytes, so this adds 1 + 8 = 9 whatever the value.
            size += CodedOutputByteBufferNano.computeTagSize(2) + 8;
        }
        return size;
    }
}
