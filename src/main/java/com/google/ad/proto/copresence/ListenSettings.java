package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: listening for Wi-Fi tokens, actively and passively. Field numbers chosen.
 */
public final class ListenSettings extends ExtendableMessageNano {
    public Boolean wifiActiveEnabled = null;
    public Boolean wifiPassiveEnabled = null;

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public ListenSettings() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // A tag is the field number shifted left by three, ORed with the wire type: 8 is field
            // 1 as a varint and 16 is field 2 as a varint.
            int tag = input.readTag();
            switch (tag) {
                // readTag gives 0 at the end of input, which ends the merge.
                case 0:
                    return this;
                case 8:
                    this.wifiActiveEnabled = Boolean.valueOf(input.readBool());
                    break;
                case 16:
                    this.wifiPassiveEnabled = Boolean.valueOf(input.readBool());
                    break;
                default:
                    // Other tags are kept, so they are written back unchanged. This includes a
                    // known field number sent with another wire type. A false result means an
                    // end-group tag, which also stops the merge.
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
        if (!(o instanceof ListenSettings)) {
            return false;
        }
        ListenSettings other = (ListenSettings) o;
        return (this.wifiActiveEnabled == null ? other.wifiActiveEnabled == null : this.wifiActiveEnabled.equals(other.wifiActiveEnabled)) && (this.wifiPassiveEnabled == null ? other.wifiPassiveEnabled == null : this.wifiPassiveEnabled.equals(other.wifiPassiveEnabled)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.wifiActiveEnabled == null ? 0 : this.wifiActiveEnabled.hashCode());
        result = 31 * result + (this.wifiPassiveEnabled == null ? 0 : this.wifiPassiveEnabled.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.wifiActiveEnabled != null) {
            output.writeBool(1, this.wifiActiveEnabled.booleanValue());
        }
        if (this.wifiPassiveEnabled != null) {
            output.writeBool(2, this.wifiPassiveEnabled.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // This must agree byte for byte with writeTo. A bool under fields 1 to 15 takes one tag
        // byte plus one value byte, so each set field adds 2.
        int size = super.computeSerializedSize();
        if (this.wifiActiveEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.wifiPassiveEnabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        return size;
    }
}
