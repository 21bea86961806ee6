package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the extra switch, whether it persists, and its value. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class Extra extends ExtendableMessageNano {
    /**
     * All three fields are nullable. Null is left out of the output and is distinct from false or
     * from any string.
     */
    public Boolean enabled = null;
    public Boolean persistent = null;
    public String value = null;

    public Extra() {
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
                    // readBool treats any nonzero varint as true.
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                case 16:
                    this.persistent = Boolean.valueOf(input.readBool());
                    break;
                // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), a length-prefixed UTF-8 string.
                // A varint sent at field 3 (tag 24) falls to default and is kept as unknown,
                // leaving value unchanged.
                case 26:
                    this.value = input.readString();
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
        if (!(o instanceof Extra)) {
            return false;
        }
        Extra other = (Extra) o;
        return (this.enabled == null ? other.enabled == null : this.enabled.equals(other.enabled)) && (this.persistent == null ? other.persistent == null : this.persistent.equals(other.persistent)) && (this.value == null ? other.value == null : this.value.equals(other.value)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = 31 * result + (this.persistent == null ? 0 : this.persistent.hashCode());
        result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.enabled != null) {
            output.writeBool(1, this.enabled.booleanValue());
        }
        if (this.persistent != null) {
            output.writeBool(2, this.persistent.booleanValue());
        }
        if (this.value != null) {
            output.writeString(3, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A bool always encodes as one varint byte. Its size is therefore the tag size plus 1,
        // with no call on the value.
        if (this.enabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.persistent != null) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.value != null) {
            // Counts the tag, the length varint and the UTF-8 bytes. Four ASCII characters at
            // field 3 count 1 + 1 + 4 = 6.
            size += CodedOutputByteBufferNano.computeStringSize(3, this.value);
        }
        return size;
    }
}
