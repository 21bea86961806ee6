/*
 * Protobuf nano message with major, minor and patch integers. All three are read by tag, none is
 * range-checked, and every one is written even when it is zero.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Version extends MessageNano {
    public int major;
    public int minor;
    public int patch;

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
                    // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; if a tag repeats, the
                    // later value overwrites the earlier one.
                    this.major = input.readInt32();
                    break;
                case 16:
                    this.minor = input.readInt32();
                    break;
                case 24:
                    this.patch = input.readInt32();
            }
        }
    }

    public Version() {
        this.major = 0;
        this.minor = 0;
        this.patch = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // With no presence checks, a fresh Version writes 3 fields of 2 bytes each, 6 bytes in
        // total.
        output.writeInt32(1, this.major);
        output.writeInt32(2, this.minor);
        output.writeInt32(3, this.patch);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // For example, 1.2.300 takes 2 + 2 + 3 = 7 bytes, since 300 needs a two-byte varint.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.major) + CodedOutputByteBufferNano.computeInt32Size(2, this.minor) + CodedOutputByteBufferNano.computeInt32Size(3, this.patch);
    }
}
