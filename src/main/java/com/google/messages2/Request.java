/*
 * Gathers seven optional fields (a ClientOptions header, two Label2 values, a LogRequest, an
 * Address2, a String name and an Attribute) under field numbers 1 to 7, and moves them to and from
 * the protobuf wire format through the nano runtime. Declaration order and field-number order
 * differ: target is field 6 but sits third among the fields. equals and hashCode follow the
 * declaration order, while writeTo, computeSerializedSize and mergeFrom follow field-number order.
 * parse decodes a whole byte array into a new instance.
 */
package com.google.messages2;

import com.google.clientlog.Label2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Request extends ExtendableMessageNano {
    public ClientOptions header;
    /**
     * origin (field 2) and target (field 6) share the type Label2 and differ only by field number.
     */
    public Label2 origin;
    public Label2 target;
    /**
     * Named with its full package to tell it apart from any other LogRequest in scope.
     */
    public com.google.client.log.LogRequest detail;
    public Address2 meta;
    public String name;
    public Attribute extra;

    public Request() {
        this.header = null;
        this.origin = null;
        this.target = null;
        this.detail = null;
        this.meta = null;
        this.name = null;
        this.extra = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Request)) {
            return false;
        }
        Request request = (Request) obj;
        // Each field is compared null-safely in declaration order; unknown data is checked only
        // when all seven match.
        if ((this.header == null ? request.header == null : this.header.equals(request.header)) && ((this.origin == null ? request.origin == null : this.origin.equals(request.origin)) && ((this.target == null ? request.target == null : this.target.equals(request.target)) && ((this.detail == null ? request.detail == null : this.detail.equals(request.detail)) && ((this.meta == null ? request.meta == null : this.meta.equals(request.meta)) && ((this.name == null ? request.name == null : this.name.equals(request.name)) && (this.extra == null ? request.extra == null : this.extra.equals(request.extra)))))))) {
            return unknownFieldDataEquals(request);
        }
        return false;
    }

    public final int hashCode() {
        // Follows the declaration order, so target is folded in third even though it is field 6;
        // the result only has to agree with equals, which uses the same fields.
        int hashCode = (this.header == null ? 0 : this.header.hashCode()) + 527;
        hashCode = (hashCode * 31) + (this.origin == null ? 0 : this.origin.hashCode());
        hashCode = (hashCode * 31) + (this.target == null ? 0 : this.target.hashCode());
        hashCode = (hashCode * 31) + (this.detail == null ? 0 : this.detail.hashCode());
        hashCode = (hashCode * 31) + (this.meta == null ? 0 : this.meta.hashCode());
        hashCode = (hashCode * 31) + (this.name == null ? 0 : this.name.hashCode());
        hashCode = (hashCode * 31) + (this.extra == null ? 0 : this.extra.hashCode());
        return (hashCode * 31) + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.origin != null) {
            output.writeMessage(2, this.origin);
        }
        // Output runs in field-number order, so detail (field 3) comes before target (field 6)
        // despite the declaration order.
        if (this.detail != null) {
            output.writeMessage(3, this.detail);
        }
        if (this.meta != null) {
            output.writeMessage(4, this.meta);
        }
        if (this.name != null) {
            output.writeString(5, this.name);
        }
        if (this.target != null) {
            output.writeMessage(6, this.target);
        }
        if (this.extra != null) {
            output.writeMessage(7, this.extra);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.origin != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.origin);
        }
        if (this.detail != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.detail);
        }
        if (this.meta != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.meta);
        }
        if (this.name != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.name);
        }
        // Counted in the same position as in writeTo, keeping the two methods in step.
        if (this.target != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, this.target);
        }
        if (this.extra != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(7, this.extra);
        }
        return computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new ClientOptions();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    if (this.origin == null) {
                        this.origin = new Label2();
                    }
                    input.readMessage(this.origin);
                    break;
                case 26:
                    if (this.detail == null) {
                        this.detail = new com.google.client.log.LogRequest();
                    }
                    input.readMessage(this.detail);
                    break;
                case 34:
                    if (this.meta == null) {
                        this.meta = new Address2();
                    }
                    input.readMessage(this.meta);
                    break;
                // Tag 42 is field 5, length-delimited; the name is replaced on each occurrence, so
                // the last one wins.
                case 42:
                    this.name = input.readString();
                    break;
                // Tag 50 is (6 << 3) | 2, field 6, which fills target, not origin.
                case 50:
                    if (this.target == null) {
                        this.target = new Label2();
                    }
                    input.readMessage(this.target);
                    break;
                // Tag 58 is field 7; an existing Attribute is reused, so repeated occurrences
                // merge into it.
                case 58:
                    if (this.extra == null) {
                        this.extra = new Attribute();
                    }
                    input.readMessage(this.extra);
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static Request parse(byte[] data) {
        // MessageNano.mergeFrom reads the entire array into the fresh instance and returns it.
        return mergeFrom(new Request(), data);
    }
}
