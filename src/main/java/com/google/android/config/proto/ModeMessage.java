/*
 * Protobuf nano message with one enum-like field, mode, which mergeFrom keeps only when it is 1 or
 * 2. mode defaults to 1 and is written unconditionally.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ModeMessage extends MessageNano {
    public int mode;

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
                    // Any other value, including 0, is dropped; for example reading 3 after 2
                    // keeps mode at 2.
                    int value = input.readInt32();
                    // unknown enum values are ignored
                    switch (value) {
                        default:
                            break;
                        case 1:
                        case 2:
                            this.mode = value;
                    }
            }
        }
    }

    public ModeMessage() {
        // The default of 1 matches the lowest accepted value, so a fresh message writes field 1
        // with value 1, 2 bytes.
        this.mode = 1;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.mode);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Counts field 1 even at its default, matching writeTo.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
    }
}
