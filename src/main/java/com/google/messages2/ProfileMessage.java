/*
 * ProfileMessage is a nano protobuf message with five optional fields, numbered 1 to 5 and null
 * when absent: two nested messages, header and details, two booleans, and a 64-bit updatedAt.
 * parseFrom builds a fresh instance and fills it through mergeFrom. writeTo and
 * computeSerializedSize emit and count the fields in numeric order before the base class adds
 * unknown data, and equals and hashCode compare all five plus that data.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ProfileMessage extends ExtendableMessageNano {
    public ClientOptions header = null;
    /**
     * details is the clientlog Record, not the Record in this package.
     */
    public com.google.messages.clientlog.Record details = null;
    public Boolean enabled = null;
    public Boolean verified = null;
    public Long updatedAt = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Nested messages are created once and reused, so a repeated tag merges into
                    // the existing instance; the boolean and updatedAt tags overwrite instead.
                    if (this.header == null) {
                        this.header = new ClientOptions();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    if (this.details == null) {
                        this.details = new com.google.messages.clientlog.Record();
                    }
                    input.readMessage(this.details);
                    break;
                case 24:
                    this.enabled = input.readBool();
                    break;
                case 32:
                    this.verified = input.readBool();
                    break;
                // Tag 41 is field 5 with wire type 1, a fixed eight-byte value.
                case 41:
                    this.updatedAt = input.l();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ProfileMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileMessage)) {
            return false;
        }
        ProfileMessage profileMessage = (ProfileMessage) obj;
        if (this.header == null) {
            if (profileMessage.header != null) {
                return false;
            }
        } else if (!this.header.equals(profileMessage.header)) {
            return false;
        }
        if (this.details == null) {
            if (profileMessage.details != null) {
                return false;
            }
        } else if (!this.details.equals(profileMessage.details)) {
            return false;
        }
        if (this.enabled == null) {
            if (profileMessage.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(profileMessage.enabled)) {
            return false;
        }
        if (this.verified == null) {
            if (profileMessage.verified != null) {
                return false;
            }
        } else if (!this.verified.equals(profileMessage.verified)) {
            return false;
        }
        if (this.updatedAt == null) {
            if (profileMessage.updatedAt != null) {
                return false;
            }
        } else if (!this.updatedAt.equals(profileMessage.updatedAt)) {
            return false;
        }
        if (unknownFieldDataEquals(profileMessage)) {
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int headerHash = this.header == null ? 0 : this.header.hashCode();
        // The nested expression is the same fold as the other messages: start at 17, then apply
        // hash * 31 + fieldHash for header, details, enabled, verified and updatedAt, then the
        // unknown data, wrapping on int overflow. With header and details absent, the running
        // value after details is (527 * 31) * 31 = 506447.
        int afterDetails = ((this.details == null ? 0 : this.details.hashCode()) + ((headerHash + 527) * 31)) * 31;
        int afterEnabled = (this.enabled == null ? 0 : this.enabled.hashCode()) + afterDetails;
        return (((this.updatedAt == null ? 0 : this.updatedAt.hashCode()) + (((this.verified == null ? 0 : this.verified.hashCode()) + (afterEnabled * 31)) * 31)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.details != null) {
            output.writeMessage(2, this.details);
        }
        if (this.enabled != null) {
            output.writeBool(3, this.enabled.booleanValue());
        }
        if (this.verified != null) {
            output.writeBool(4, this.verified.booleanValue());
        }
        if (this.updatedAt != null) {
            // updatedAt, field 5, is written last, after the two flags and before the base class
            // data.
            output.c(5, this.updatedAt.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.details);
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // Fields 3 and 4 have one-byte tags, so each present flag adds 2 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.verified != null) {
            this.verified.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (this.updatedAt != null) {
            this.updatedAt.longValue();
            // Field 5 has a one-byte tag, so a present updatedAt adds 1 + 8 = 9 bytes, returned
            // directly as the last term.
            return size + CodedOutputByteBufferNano.computeTagSize(5) + 8;
        }
        return size;
    }

    /**
     * A new instance per call means no field values carry over from an earlier parse; the whole
     * array is read as one message.
     */
    public static ProfileMessage parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ProfileMessage(), data);
    }
}
