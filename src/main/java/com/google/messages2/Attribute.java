/*
 * Attribute is a nano protobuf message with three optional fields, each null when absent: an int
 * kind that parsing limits to 0 or 1, a boolean active, and a long lastSeenMs, numbered 1 to 3.
 * mergeFrom reads them from varint tags 8, 16 and 24. writeTo and computeSerializedSize emit and
 * count the same three before the base class adds unknown data, and equals and hashCode compare
 * them plus that data.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Attribute extends ExtendableMessageNano {
    public Integer kind = null;
    public Boolean active = null;
    public Long lastSeenMs = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // The value is read into a local first so it can be checked before kind is
                    // touched.
                    int value = input.i();
                    // Unknown enum values are skipped
                    switch (value) {
                        case 0:
                        case 1:
                            this.kind = Integer.valueOf(value);
                            break;
                    }
                    // A rejected value leaves kind unchanged and is not handed to
                    // storeUnknownField, so it is not kept and will not be written back out.
                    break;
                case 16:
                    this.active = input.readBool();
                    break;
                case 24:
                    this.lastSeenMs = input.j();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Attribute() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Attribute)) {
            return false;
        }
        Attribute attribute = (Attribute) obj;
        if (this.kind == null) {
            if (attribute.kind != null) {
                return false;
            }
        } else if (!this.kind.equals(attribute.kind)) {
            return false;
        }
        if (this.active == null) {
            if (attribute.active != null) {
                return false;
            }
        } else if (!this.active.equals(attribute.active)) {
            return false;
        }
        if (this.lastSeenMs == null) {
            if (attribute.lastSeenMs != null) {
                return false;
            }
        } else if (!this.lastSeenMs.equals(attribute.lastSeenMs)) {
            return false;
        }
        if (unknownFieldDataEquals(attribute)) {
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int activeHash;
        // This is the same fold as the other messages, starting from 17 * 31 = 527. With kind 1
        // and both other fields absent, (1 + 527) * 31 = 16368. Adding 0 for active and
        // multiplying by 31 gives 507408. Adding 0 for lastSeenMs and multiplying again gives
        // 15729648, and then the unknown-field hash is added.
        int kindHash = ((this.kind == null ? 0 : this.kind.intValue()) + 527) * 31;
        if (this.active == null) {
            activeHash = 0;
        } else {
            activeHash = this.active.hashCode();
        }
        return (((activeHash + kindHash) * 31) + (this.lastSeenMs != null ? this.lastSeenMs.hashCode() : 0)) * 31
                + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.kind != null) {
            output.a(1, this.kind.intValue());
        }
        if (this.active != null) {
            output.writeBool(2, this.active.booleanValue());
        }
        if (this.lastSeenMs != null) {
            output.b(3, this.lastSeenMs.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.f(1, this.kind.intValue());
        }
        if (this.active != null) {
            this.active.booleanValue();
            // Field 2 has a one-byte tag, so a present active adds 2 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.lastSeenMs != null) {
            // lastSeenMs is the last field, so its size term is returned directly.
            return size + CodedOutputByteBufferNano.f(3, this.lastSeenMs.longValue());
        }
        return size;
    }
}
