/*
 * Holds a protobuf-nano message with an optional AdUnit header (field 1) and an optional int32
 * version (field 2), and converts it to and from the wire format. Sizing and writing cover the
 * same non-null fields in the same order, followed by whatever unknown data the superclass keeps.
 * mergeFrom reads tags until the input ends and merges header bytes into an existing instance.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class AdInfo extends ExtendableMessageNano {
    public AdUnit header = null;
    /**
     * Boxed so that null marks field 2 as absent; a set value of 0 is still written.
     */
    public Integer version = null;

    public AdInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.version != null) {
            output.writeInt32(2, this.version.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.version != null) {
            // The version size is added last and returned directly, after the header size.
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.version.intValue());
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new AdUnit();
                    }
                    input.readMessage(this.header);
                    break;
                // Tag 16 is field 2 with the varint wire type (2 << 3 | 0); a later entry
                // overwrites an earlier one.
                case 16:
                    this.version = Integer.valueOf(input.readInt32());
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
