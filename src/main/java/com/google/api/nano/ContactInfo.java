/*
 * Carries four optional contact strings as fields 1 to 4 and serializes them with the nano
 * protobuf runtime. An empty string is treated as unset: writeTo and computeSerializedSize both
 * skip it, so the two stay in step, and an empty field is simply absent from the wire. When a
 * string field appears more than once in the input, the later occurrence overwrites the earlier
 * one.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ContactInfo extends ExtendableMessageNano<ContactInfo> {
    /**
     * The string fields default to "" rather than null. writeTo and computeSerializedSize call
     * equals on each of them, so they must not be null when serialized.
     */
    public String name = "";
    public String email = "";
    public String phone = "";
    public String address = "";

    public ContactInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (!this.email.equals("")) {
            output.writeString(2, this.email);
        }
        if (!this.phone.equals("")) {
            output.writeString(3, this.phone);
        }
        if (!this.address.equals("")) {
            output.writeString(4, this.address);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each string costs a tag byte, a length varint and its UTF-8 bytes; for example, a name
        // "Ann" adds 1 + 1 + 3 = 5 bytes.
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (!this.email.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.email);
        }
        if (!this.phone.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.phone);
        }
        if (!this.address.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.address);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, length-delimited.
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.email = input.readString();
                    break;
                case 26:
                    this.phone = input.readString();
                    break;
                case 34:
                    this.address = input.readString();
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
