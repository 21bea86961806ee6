/*
 * Stores an optional flag and three optional small enumerated integers, each checked against its
 * own allowed range when parsed from the protobuf wire format. mergeFrom maps tags 8, 16, 24 and
 * 32 to fields 1 through 4 and drops out-of-range enum values. writeTo emits the non-null fields
 * in field order, followed by the unknown fields. computeSerializedSize must mirror writeTo byte
 * for byte, so that a buffer sized from it holds the whole output.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdSettings extends ExtendableMessageNano {

    public Boolean enabled = null;
    public Integer mode = null;
    public Integer priority = null;
    public Integer sizeLimit = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.enabled = in.d();
                    break;
                case 16:
                    int mode = in.i();
                    // mode accepts 0 to 4. A value such as 5 is consumed and ignored, so mode
                    // keeps its previous value.
                    switch (mode) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.mode = Integer.valueOf(mode);
                            break;
                        default:
                            break;
                    }
                    break;
                case 24:
                    int priority = in.i();
                    // priority accepts 0 to 7; 8 or a negative number leaves the field unchanged.
                    switch (priority) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.priority = Integer.valueOf(priority);
                            break;
                        default:
                            break;
                    }
                    break;
                case 32:
                    int sizeLimit = in.i();
                    // sizeLimit accepts 0 to 5 only. Anything else is dropped and is not stored as
                    // an unknown field.
                    switch (sizeLimit) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.sizeLimit = Integer.valueOf(sizeLimit);
                            break;
                        default:
                            break;
                    }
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
     * A cachedSize of -1 marks the serialized size as not yet computed, so the first size request
     * runs computeSerializedSize.
     */
    public AdSettings() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdSettings)) {
            return false;
        }
        AdSettings other = (AdSettings) obj;
        return (this.enabled == null ? other.enabled == null : this.enabled.equals(other.enabled)) && (this.mode == null ? other.mode == null : this.mode.equals(other.mode)) && (this.priority == null ? other.priority == null : this.priority.equals(other.priority)) && (this.sizeLimit == null ? other.sizeLimit == null : this.sizeLimit.equals(other.sizeLimit)) && (super.unknownFieldDataEquals(other));
    }

    @Override
    public final int hashCode() {
        // The enum fields contribute their int value directly, which equals Integer.hashCode for
        // the same number. With every field null the fold gives 527*31*31 = 506447, then
        // 506447*31*31 = 486695567, plus the unknown-field hash.
        int iHashCode = ((((this.enabled == null ? 0 : this.enabled.hashCode()) + 527) * 31) + (this.mode == null ? 0 : this.mode.intValue())) * 31;
        int iHashCode2 = this.priority == null ? 0 : this.priority.intValue();
        return ((((iHashCode + iHashCode2) * 31) + (this.sizeLimit == null ? 0 : this.sizeLimit.intValue())) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        if (this.enabled != null) {
            out.writeBool(1, this.enabled.booleanValue());
        }
        if (this.mode != null) {
            out.a(2, this.mode.intValue());
        }
        if (this.priority != null) {
            out.a(3, this.priority.intValue());
        }
        if (this.sizeLimit != null) {
            out.a(4, this.sizeLimit.intValue());
        }
        // super.writeTo appends the unknown fields kept by mergeFrom, so data this class does not
        // recognize survives a read-write round trip.
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A boolean's varint payload always takes one byte, hence the constant 1 added for
            // field 1.
            size += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.f(2, this.mode.intValue());
        }
        if (this.priority != null) {
            size += CodedOutputByteBufferNano.f(3, this.priority.intValue());
        }
        if (this.sizeLimit != null) {
            return size + CodedOutputByteBufferNano.f(4, this.sizeLimit.intValue());
        }
        return size;
    }
}
