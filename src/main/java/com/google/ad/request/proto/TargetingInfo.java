/*
 * Holds a protobuf-nano message whose only known field is an optional AdUnit header (field 1). It
 * writes and sizes that header plus any unknown data the superclass keeps. mergeFrom merges header
 * bytes into an existing instance and stores all other tags as unknown fields.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TargetingInfo extends ExtendableMessageNano {
    public AdUnit header = null;

    public TargetingInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Adds the header's size only when the header is set; otherwise the result is just the
        // superclass's size.
        return this.header != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.header) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type. Reusing an existing
                // header makes repeated entries merge rather than replace.
                case 10:
                    if (this.header == null) {
                        this.header = new AdUnit();
                    }
                    input.readMessage(this.header);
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
