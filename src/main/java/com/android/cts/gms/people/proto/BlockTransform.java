/*
 * Holds an optional Options sub-message and a label string, and converts them to and from the
 * protobuf wire format through the nano runtime. writeTo and computeSerializedSize must agree, and
 * both skip a null options and an empty label, so a default instance adds no bytes of its own.
 * mergeFrom reads tags until the input ends. It fills fields 3 and 4 and hands any other field to
 * the unknown-field handler.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class BlockTransform extends MessageNano {
    public Options options;
    public String label;

    public BlockTransform() {
        this.options = null;
        // label starts as the empty string rather than null because writeTo and
        // computeSerializedSize call label.equals("") and need a non-null value.
        this.label = "";
        // -1 marks the serialized size as not yet computed, so MessageNano works it out on first
        // request.
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BlockTransform)) {
            return false;
        }
        final BlockTransform other = (BlockTransform)o;
        if (this.options == null) {
            if (other.options != null) {
                return false;
            }
        }
        else if (!this.options.equals(other.options)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        }
        else if (!this.label.equals(other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.options == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.options.hashCode();
        }
        // Seeds the hash with 17*31 = 527 plus the options hash, then multiplies by 31 before
        // mixing in the label; with options null and an empty label (hash 0) the result is 527*31
        // = 16337.
        final int n = (hashCode + 527) * 31;
        int hashCode2;
        if (this.label == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.label.hashCode();
        }
        return n + hashCode2;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) {
        if (this.options != null) {
            output.writeMessage(3, this.options);
        }
        if (!this.label.equals("")) {
            output.writeString(4, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.options != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.options);
        }
        int n = computeSerializedSize;
        if (!this.label.equals("")) {
            n = computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.label);
        }
        return n;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                case 0: {
                    return this;
                }
                case 26: {
                    // Tag 26 is field 3 with wire type 2; an Options already present is reused, so
                    // repeated occurrences merge into it instead of replacing it.
                    if (this.options == null) {
                        this.options = new Options();
                    }
                    input.readMessage(this.options);
                    continue;
                }
                case 34: {
                    this.label = input.readString();
                    continue;
                }
            }
        }
    }
}
