/*
 * Groups a Record, an EmptyMessage2, an Address2, a raw byte array and a Meta under field numbers
 * 1, 3, 4, 5 and 6, and encodes and decodes them in the protobuf wire format through the nano
 * runtime. Field number 2 is not declared, so a tag for it on input is kept as unknown data and
 * written back out by the base class. Every field starts null and stays null unless set or read.
 * computeSerializedSize and writeTo test the same fields in the same order and have to stay in
 * step.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.util.Arrays;

public final class Container extends ExtendableMessageNano {
    public Record info;
    public EmptyMessage2 detail;
    public Address2 meta;
    /**
     * Compared by content in equals and hashed by content in hashCode, not by array identity.
     */
    public byte[] data;
    public Meta extra;

    public Container() {
        this.info = null;
        this.detail = null;
        this.meta = null;
        this.data = null;
        this.extra = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Container)) {
            return false;
        }
        Container container = (Container) obj;
        // The byte array goes through Arrays.equals, so two distinct arrays with the same bytes
        // count as equal, and two null arrays match as well.
        if ((this.info == null ? container.info == null : this.info.equals(container.info)) && ((this.detail == null ? container.detail == null : this.detail.equals(container.detail)) && ((this.meta == null ? container.meta == null : this.meta.equals(container.meta)) && Arrays.equals(this.data, container.data) && (this.extra == null ? container.extra == null : this.extra.equals(container.extra))))) {
            return unknownFieldDataEquals(container);
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (this.info == null ? 0 : this.info.hashCode()) + 527;
        hashCode = (hashCode * 31) + (this.detail == null ? 0 : this.detail.hashCode());
        hashCode = (hashCode * 31) + (this.meta == null ? 0 : this.meta.hashCode());
        // Arrays.hashCode gives 0 for a null array, which matches how the null sub-messages are
        // hashed.
        hashCode = (hashCode * 31) + Arrays.hashCode(this.data);
        hashCode = (hashCode * 31) + (this.extra == null ? 0 : this.extra.hashCode());
        return (hashCode * 31) + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.info != null) {
            output.writeMessage(1, this.info);
        }
        if (this.detail != null) {
            // Field numbers skip 2, so the output goes 1, 3, 4, 5, 6.
            output.writeMessage(3, this.detail);
        }
        if (this.meta != null) {
            output.writeMessage(4, this.meta);
        }
        if (this.data != null) {
            // Written as a length-delimited bytes field, sized by computeBytesSize below.
            output.writeBytes(5, this.data);
        }
        if (this.extra != null) {
            output.writeMessage(6, this.extra);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.info != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
        }
        if (this.detail != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.detail);
        }
        if (this.meta != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.meta);
        }
        if (this.data != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(5, this.data);
        }
        if (this.extra != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(6, this.extra);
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
                    if (this.info == null) {
                        this.info = new Record();
                    }
                    input.readMessage(this.info);
                    break;
                // Tag 26 is field 3 ((3 << 3) | 2); there is no case for tag 18 (field 2), so it
                // falls to the default branch.
                case 26:
                    if (this.detail == null) {
                        this.detail = new EmptyMessage2();
                    }
                    input.readMessage(this.detail);
                    break;
                case 34:
                    if (this.meta == null) {
                        this.meta = new Address2();
                    }
                    input.readMessage(this.meta);
                    break;
                // Tag 42 is field 5. Unlike the sub-messages, the byte array is replaced on each
                // occurrence, so the last one in the input wins.
                case 42:
                    this.data = input.readBytes();
                    break;
                case 50:
                    if (this.extra == null) {
                        this.extra = new Meta();
                    }
                    input.readMessage(this.extra);
                    break;
                // Unknown tags are kept for re-encoding; a false result from storeUnknownField
                // ends the parse.
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
