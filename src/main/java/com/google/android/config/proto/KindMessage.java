/*
 * Protobuf nano message with one enum-like field, kind, which mergeFrom keeps only when it is 0, 1
 * or 2, and which writeTo always emits, even when it is zero.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class KindMessage extends MessageNano {
    public int kind;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // A value outside 0 to 2 leaves kind unchanged; for example reading 5 after 1
                    // keeps kind at 1.
                    int value = input.readInt32();
                    // unknown enum values are ignored
                    switch (value) {
                        default:
                            break;
                        case 0:
                        case 1:
                        case 2:
                            this.kind = value;
                    }
            }
        }
    }

    public KindMessage() {
        this.kind = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // There is no presence check, so a default KindMessage still writes tag 8 and a 0 byte, 2
        // bytes in total.
        output.writeInt32(1, this.kind);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must stay in step with writeTo: one int32 field 1 plus whatever the base class adds.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
    }
}
