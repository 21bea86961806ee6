/*
 * Describes an item by three enum-like integers and two strings, encoded in protobuf nano form as
 * fields 1 to 5. mergeFrom checks each enum field against its own accepted set and silently drops
 * numbers outside it, so an unknown value on the wire keeps whatever the field already held.
 * writeTo and computeSerializedSize apply the same skip-if-default tests in the same order, so the
 * size they compute matches the bytes written, and empty strings and zero integers stay off the
 * wire. equals and hashCode treat a null string as equal only to null.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ItemDescriptor extends MessageNano {
    public int kind = 0;
    public String label = "";
    public int state = 0;
    public String detail = "";
    public int priority = 0;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // kind accepts 0 through 6; for example, a 9 on the wire is read and
                    // discarded.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.kind = value;
                            break;
                    }
                    break;
                // Tags 18 and 34 are fields 2 and 4 with length-delimited wire type, each holding
                // a UTF-8 string.
                case 18:
                    this.label = input.readString();
                    break;
                case 24:
                    // state accepts only 0 and 1.
                    int value2 = input.readInt32();
                    switch (value2) {
                        case 0:
                        case 1:
                            this.state = value2;
                            break;
                    }
                    break;
                case 34:
                    this.detail = input.readString();
                    break;
                case 40:
                    // priority accepts 0 through 4.
                    int value3 = input.readInt32();
                    switch (value3) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.priority = value3;
                            break;
                    }
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ItemDescriptor() {
        // Marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemDescriptor)) {
            return false;
        }
        ItemDescriptor otherItemDescriptor = (ItemDescriptor) o;
        return this.kind == otherItemDescriptor.kind && (this.label == null ? otherItemDescriptor.label == null : this.label.equals(otherItemDescriptor.label)) && this.state == otherItemDescriptor.state && (this.detail == null ? otherItemDescriptor.detail == null : this.detail.equals(otherItemDescriptor.detail)) && this.priority == otherItemDescriptor.priority;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int hashCode() {
        // A 31-multiplier chain seeded with 17 in which null strings contribute 0; an all-default
        // instance gives 527 * 31 = 16337, then 506447, then 15699857, then 486695567 before the
        // final priority of 0 is added.
        int result = (this.kind + 527) * 31;
        int result2 = (((result + (this.label == null ? 0 : this.label.hashCode())) * 31) + this.state) * 31;
        int detailHash = 0;
        if (this.detail != null) {
            detailHash = this.detail.hashCode();
        }
        return ((result2 + detailHash) * 31) + this.priority;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.kind != 0) {
            output.writeInt32(1, this.kind);
        }
        // Requires label and detail to be non-null, since each is tested with equals against "".
        if (!this.label.equals("")) {
            output.writeString(2, this.label);
        }
        if (this.state != 0) {
            output.writeInt32(3, this.state);
        }
        if (!this.detail.equals("")) {
            output.writeString(4, this.detail);
        }
        if (this.priority != 0) {
            output.writeInt32(5, this.priority);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        // Each test mirrors the matching test in writeTo; changing one without the other makes the
        // cached size disagree with the bytes written.
        int size = super.computeSerializedSize();
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.state != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.state);
        }
        if (!this.detail.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.detail);
        }
        if (this.priority != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(5, this.priority);
        }
        return size;
    }
}
