/*
 * Holds one optional nested Payload message as protobuf field 1 and converts it to and from the
 * wire format through the nano runtime. mergeFrom fills the field from a byte stream, and
 * computeSerializedSize and writeTo must agree byte for byte on what is written. equals and
 * hashCode both cover the payload plus any unknown fields kept from parsing.
 */
package com.google.android.location.proto;

public final class LocationHolder2 extends com.google.protobuf.nano.ExtendableMessageNano {
    public com.google.android.location.proto.common.Payload payload = null;

    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type; an existing payload is
                // reused, so a repeated occurrence merges into it instead of replacing it.
                case 10:
                    if (this.payload == null) {
                        this.payload = new com.google.android.location.proto.common.Payload();
                    }
                    input.readMessage(this.payload);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return this.payload != null ? computeSerializedSize + com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.payload) : computeSerializedSize;
    }

    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.payload != null) {
            output.writeMessage(1, this.payload);
        }
        super.writeTo(output);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationHolder2)) {
            return false;
        }
        LocationHolder2 locationHolder2 = (LocationHolder2) obj;
        return (this.payload == null ? locationHolder2.payload == null : this.payload.equals(locationHolder2.payload)) && unknownFieldDataEquals(locationHolder2);
    }

    public final int hashCode() {
        // 527 is 17*31, so a null payload contributes 527*31 = 16337 before the unknown-field hash
        // is added.
        return (((this.payload == null ? 0 : this.payload.hashCode()) + 527) * 31) + unknownFieldDataHashCode();
    }

    public LocationHolder2() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }
}
