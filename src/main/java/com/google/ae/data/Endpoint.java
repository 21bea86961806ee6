/*
 * Holds four string fields as a protocol buffer nano message and converts them to and from the
 * protobuf wire format. mergeFrom reads tagged fields into the public fields, and writeTo and
 * computeSerializedSize emit the same fields under numbers 1 to 4. equals and hashCode compare all
 * four by value. Fields left at their empty-string default are skipped on output, so a fresh
 * instance writes none of these fields.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Endpoint extends MessageNano {
    /**
     * Shared zero-length array, created on first request; it is volatile so a thread that sees it
     * non-null also sees the finished array.
     */
    private static volatile Endpoint[] emptyArray;

    public String id;
    public String name;
    public String address;
    public String label;

    /**
     * Uses double-checked locking on the library's lazy-init lock, so every caller after the first
     * gets the same instance; EndpointGroup uses it as the default for its repeated endpoints.
     */
    public static Endpoint[] emptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new Endpoint[0];
                }
            }
        }
        return emptyArray;
    }

    public Endpoint() {
        this.id = "";
        this.name = "";
        this.address = "";
        this.label = "";
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags combine the field number and wire type as (number << 3) | type: 10, 18, 26 and
            // 34 are fields 1 to 4 with type 2 (length-delimited), the numbers writeTo uses. Tag 0
            // ends the message, and a field that appears twice keeps the later value.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.id = input.readString();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 26:
                    this.address = input.readString();
                    break;
                case 34:
                    this.label = input.readString();
                    break;
                default:
                    // Unrecognized tags go to the library; when it returns false, parsing stops
                    // and the partly filled message is returned.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint endpoint = (Endpoint) obj;
        // Fields are public and may be set to null, so each comparison treats two nulls as equal
        // and a null against a non-null as different.
        if (this.id == null) {
            if (endpoint.id != null) {
                return false;
            }
        } else if (!this.id.equals(endpoint.id)) {
            return false;
        }
        if (this.name == null) {
            if (endpoint.name != null) {
                return false;
            }
        } else if (!this.name.equals(endpoint.name)) {
            return false;
        }
        if (this.address == null) {
            if (endpoint.address != null) {
                return false;
            }
        } else if (!this.address.equals(endpoint.address)) {
            return false;
        }
        if (this.label == null) {
            if (endpoint.label != null) {
                return false;
            }
        } else if (!this.label.equals(endpoint.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 17/31 accumulation, where 527 is 17 * 31. With all four fields empty each
        // String hash is 0, so the result is 527 * 31 * 31 * 31 = 15699857.
        int labelHash = 0;
        int hashCode = this.id == null ? 0 : this.id.hashCode();
        int idPart = (hashCode + 527) * 31;
        int hashCode2 = ((this.name == null ? 0 : this.name.hashCode()) + idPart) * 31;
        int hashCode3 = (this.address == null ? 0 : this.address.hashCode()) + hashCode2;
        if (this.label != null) {
            labelHash = this.label.hashCode();
        }
        return (hashCode3 * 31) + labelHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Empty strings are the default and are not written. writeTo and computeSerializedSize
        // must use the same skip conditions, or the cached size will not match the bytes written.
        if (!this.id.equals("")) {
            output.writeString(1, this.id);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (!this.address.equals("")) {
            output.writeString(3, this.address);
        }
        if (!this.label.equals("")) {
            output.writeString(4, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size, then adds each non-empty field under the same
        // conditions writeTo checks.
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.id.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.id);
        }
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (!this.address.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.address);
        }
        // The label term is added in the return expression instead of a separate if, with the same
        // result.
        return !this.label.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.label) : computeSerializedSize;
    }
}
