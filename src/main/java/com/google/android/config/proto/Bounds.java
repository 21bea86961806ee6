/*
 * Holds a start and an end integer as a protobuf nano message. mergeFrom fills the two fields from
 * the wire, writeTo always emits both of them, and computeSerializedSize counts exactly the bytes
 * writeTo produces.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Bounds extends MessageNano {
    public int end;
    public int start;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tag 8 is field 1 with varint wire type (1 << 3 | 0), so it carries start, and tag 16 is
        // field 2, end; if a field appears twice, the later value wins.
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    // a field that cannot be skipped ends the message
                case 0:
                    return this;
                case 8:
                    this.start = input.readInt32();
                    break;
                case 16:
                    this.end = input.readInt32();
            }
        }
    }

    public Bounds() {
        this.start = 0;
        this.end = 0;
        // -1 marks the serialized size as not yet computed, so the library works it out the first
        // time it is asked for.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.start);
        output.writeInt32(2, this.end);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Both fields are counted even when zero; for example start 0 and end 300 take 2 + 3 = 5
        // bytes, because 300 needs a two-byte varint.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.start) + CodedOutputByteBufferNano.computeInt32Size(2, this.end);
    }
}
